/*
 * Exercises BigCardPreLoader and the card view model on top of it, with the positions news_landing
 * and card_msg configured through TestAdConfig. The preloader is a single shared object, so setUp
 * drains its cache before each test. The tests check that a card takes a loaded ad and shows it,
 * and that a forced load failure caches nothing and lets a later preload start. They also check
 * that five load requests leave three ads cached.
 */
package com.tz.gg.zz.cardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dn.vi.app.base.app.AppMod;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.appproxy.ad.AdCaching;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.cardscreen.adcards.AdCardsViewModel;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.ad.common.ADRender;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.ViewGroupAdContainer;

/**
 * The card-screen ads: preloaded through AppAds (the waterfall's source 7, Ads7Component), kept
 * until a card takes one, then shown in the card's container with the native template.
 */
@RunWith(RobolectricTestRunner.class)
public class BigCardPreLoaderTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        TestRouter.init(RuntimeEnvironment.getApplication());
        // Both positions are configured with the same arguments; news_landing is the one the card
        // view model ends up showing.
        TestAdConfig.positions(
                new ADConfig.ADPosition("news_landing", "msg", 100),
                new ADConfig.ADPosition("card_msg", "msg", 100));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The preloader is a process-wide object: start each test with nothing cached.
        while (BigCardPreLoader.INSTANCE.popOneCachedAdOrNull() != null) {
            // drained
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardViewModelTakesACachedAdThatShowsInTheCard() {
        // A private ViewModelStore, cleared at the end so the view model's onCleared runs.
        ViewModelStore store = new ViewModelStore();
        AdCardsViewModel vm = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(AdCardsViewModel.class);
        vm.load2();
        idle();

        List<AdCaching> cards = vm.getDatas().getValue();
        assertNotNull(cards);
        assertEquals(1, cards.size());
        AdCaching card = cards.get(0);
        assertTrue(card.getLoaded());
        // The card was loaded for news_landing, and the shown title below repeats that position
        // name.
        assertEquals("news_landing", card.getPosition());

        FrameLayout frame = new FrameLayout(activity);
        List<AdRender<?>> renders = new ArrayList<>();
        // The Kotlin callback collects the render the card shows and must return Unit.INSTANCE.
        card.show(new ViewGroupAdContainer(frame), r -> { renders.add(r); return Unit.INSTANCE; });
        idle();

        assertEquals(1, frame.getChildCount());
        TextView title = frame.findViewById(com.tz.gg.zz.adsmodule.R.id.title);
        assertEquals("news_landing", title.getText().toString());
        assertEquals(AdState.EXPOSED, renders.get(0).getState());
        store.clear();
    }

    @Test
    public void failedLoadCachesNothingAndFreesItsSlot() {
        // The failure flag is reset in finally so a thrown load cannot leave card_msg failing for
        // later tests.
        ADRender.setLoadFailure("card_msg", true);
        try {
            BigCardPreLoader.INSTANCE.load2("card_msg");
            idle();
        } finally {
            ADRender.setLoadFailure("card_msg", false);
        }
        // Nothing from the failed load is cached.
        assertNull(BigCardPreLoader.INSTANCE.popOneCachedAdOrNull());

        // preloadOne only starts a load while none is in flight: the failed one has let go.
        BigCardPreLoader.INSTANCE.preloadOne("card_msg");
        idle();
        AdCaching cached = BigCardPreLoader.INSTANCE.popOneCachedAdOrNull();
        assertNotNull(cached);
        assertTrue(cached.getLoaded());
    }

    @Test
    public void atMostThreeLoadsAreInFlight() {
        // Five requests are made before the looper runs, so they overlap.
        for (int i = 0; i < 5; i++) {
            BigCardPreLoader.INSTANCE.load2("card_msg");
        }
        idle();
        // Integer.valueOf keeps assertEquals on objects, matching the LiveData's boxed value;
        // three ads are available, not five.
        assertEquals(Integer.valueOf(3), BigCardPreLoader.INSTANCE.getAvailableCount().getValue());
        for (int i = 0; i < 3; i++) {
            assertNotNull(BigCardPreLoader.INSTANCE.popOneCachedAdOrNull());
        }
        // Exactly three ads came out; the fourth pop finds the cache empty.
        assertNull(BigCardPreLoader.INSTANCE.popOneCachedAdOrNull());
    }
}
