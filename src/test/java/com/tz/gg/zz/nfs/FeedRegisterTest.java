package com.tz.gg.zz.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.tz.gg.zz.nfs.types.FeedRegister;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.FeedFactory;
import unnamed.NewsArticle;
import unnamed.NewsItemBase;

/** Feed server articles become news rows: one picture or three, by media count; a tap reports the item. */
@RunWith(RobolectricTestRunner.class)
public class FeedRegisterTest {

    private static NewsArticle article(String title, String images) {
        NewsArticle a = new NewsArticle();
        a.setTitle(title);
        a.setFrom("src");
        a.setRawImages(images);
        a.setUrl("http://127.0.0.1/" + title);
        a.processData();
        return a;
    }

    @Test
    public void articlesBindAsNewsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NewsItemBase> clicked = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        new FeedRegister().register(adapter, (feed, view) -> clicked.add(feed));
        adapter.setItems(FeedFactory.from(Arrays.asList(
                article("one", "http://127.0.0.1/a.png"),
                article("three", "http://127.0.0.1/a.png|http://127.0.0.1/b.png|http://127.0.0.1/c.png"))));

        FrameLayout parent = new FrameLayout(activity);
        int oneType = adapter.getItemViewType(0);
        int threeType = adapter.getItemViewType(1);
        assertEquals(false, oneType == threeType);

        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, threeType);
        adapter.bindViewHolder(holder, 1);
        assertEquals("three", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        holder.itemView.performClick();
        assertEquals(1, clicked.size());
        assertSame(adapter.getItems().get(1), clicked.get(0));
        assertEquals("http://127.0.0.1/three", clicked.get(0).getOutsideUrl());
    }
}
