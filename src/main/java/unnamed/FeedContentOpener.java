/*
 * Opens a news feed item when asked by the feed UI, by fetching the current Context from an
 * ActivityProvider and passing the item to NewsFeedHelper. Nothing happens when that Context is
 * not a FragmentActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.zz.nfs.detail.NewsFeedHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedContentOpener implements FeedOpener {
    public final ActivityProvider activityProvider;

    public FeedContentOpener(@NotNull ActivityProvider activityProvider) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.activityProvider = activityProvider;
    }

    @Override
    public void openFeedContent(@NotNull NewsItemBase feed, @Nullable View view) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        // The context is fetched on every call, not stored, so it reflects the provider's current
        // state.
        Context context = this.activityProvider.getContext();
        // A plain Context or null fails this test, and the click is dropped without an error.
        if (context instanceof FragmentActivity) {
            NewsFeedHelper.INSTANCE.newsFeedClick((FragmentActivity) context, feed);
        }
    }
}
