/*
 * Loads GDT ads through AppAds from an AdMeta with source 2 and a type, binds the resulting render
 * into a container, and checks which render class was chosen and which AdState values it went
 * through. setUp wires the test router and makes a fresh FrameLayout the activity's content.
 * load() subscribes states to the render's live state before binding, so each state from then on
 * is recorded. Closes driven by a countdown are reached by advancing the main looper's virtual
 * clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tz.gg.appproxy.AppAds;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The GDT ad component routed at /adcomp/ads/2: the render for the meta's type, loaded and shown in the container. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdComponentTest {
    private FragmentActivity activity;
    private FrameLayout frame;
    /**
     * Ordered log of every state the observed render reports.
     */
    private final List<AdState> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestRouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdRender<?> load(String placeCode, String type) {
        AdMeta meta = new AdMeta(2, "gdt-app", "", placeCode, type);
        meta.setPositionName("gdt_pos");
        // blockingFirst waits for the first emitted render, so load returns only once a render
        // exists.
        AdRender<?> render = AppAds.INSTANCE.loadMetaIfFound(activity, meta).blockingFirst();
        // Observed before binding so that states reached during bind are recorded; LiveData hands
        // a new observer its latest value at once.
        render.getLiveState().observeForever(states::add);
        render.bindInto(new ViewGroupAdContainer(frame), activity);
        // Runs the work that binding posted to the main looper, so its states reach the list
        // before load returns.
        idle();
        return render;
    }

    @Test
    public void rewardedVideoRewardsThenCloses() {
        AdRender<?> render = load("video-1", "video");
        assertTrue(render instanceof GdtVideoAdRender);
        // The video runs straight through to CLOSED within one idle, with REWARD just before
        // CLOSED.
        assertEquals(Arrays.asList(AdState.PREPARE, AdState.LOADED, AdState.ATTACH, AdState.EXPOSED,
                AdState.REWARD, AdState.CLOSED), states);
    }

    @Test
    public void rewardedVideoOfAFragmentPlaysOverItsActivity() {
        // A bare fragment with no view, added only to act as the owner passed to bindInto.
        Fragment owner = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(owner, "owner").commitNow();
        AdMeta meta = new AdMeta(2, "gdt-app", "", "video-2", "video");
        meta.setPositionName("gdt_pos");
        // Loaded with the application context rather than the activity, so the activity used has
        // to come from the owner fragment passed below.
        AdRender<?> render = AppAds.INSTANCE.loadMetaIfFound(RuntimeEnvironment.getApplication(), meta).blockingFirst();
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<Integer> viewsWhenExposed = new ArrayList<>();
        render.getLiveState().observeForever(s -> {
            // Samples the content view's child count at the moment of exposure.
            if (s == AdState.EXPOSED) viewsWhenExposed.add(content.getChildCount());
        });
        // No container is passed; the owner fragment is the only host given.
        render.bindInto(null, owner);
        idle();
        // the frame and the video over it
        assertEquals(Collections.singletonList(2), viewsWhenExposed);
    }

    @Test
    public void standardSplashShowsInTheContainerUntilDismissed() {
        AdRender<?> render = load("splash-1", "splash");
        assertTrue(render instanceof GdtStandardSplashAdRender);
        assertEquals(Arrays.asList(AdState.PREPARE, AdState.LOADED, AdState.ATTACH, AdState.EXPOSED), states);
        // While it is exposed, the splash view sits in the frame.
        assertEquals(1, frame.getChildCount());

        // Six seconds of virtual time runs past the splash countdown; by CLOSED the render has
        // removed its view, leaving the frame empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(AdState.CLOSED, render.getState());
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void nativeSplashShowsTheCoverWithItsCountdown() {
        AdRender<?> render = load("nsplash-1", "nativeSplash");
        assertTrue(render instanceof GdtSplashAdRender);
        assertEquals(1, frame.getChildCount());
        assertTrue(states.contains(AdState.EXPOSED));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(AdState.CLOSED, render.getState());
    }

    @Test
    public void placementWithoutCodeEndsInError() {
        // An empty place code ends the load with ERROR right after PREPARE, never reaching LOADED.
        AdRender<?> render = load("", "video");
        assertEquals(Arrays.asList(AdState.PREPARE, AdState.ERROR), states);
        assertEquals(AdState.ERROR, render.getState());
    }
}
