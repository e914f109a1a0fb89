/*
 * Builds a Guide over a 200 by 80 banner inside a fragment and checks, through the events list its
 * listeners fill, two ways the guide leaves. One is a tap on its hint, whose component listener
 * answers true; the other is removal of the hosting fragment. The guide's mask is added to the
 * activity's content view beside the fragment's root, so the child count of that view shows
 * whether the guide is up.
 */
package com.mc.cpyr.guide;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanClickListener;
import unnamed.ComponentClickListener;
import unnamed.GuideComponent;
import unnamed.VisibilityListener;

/**
 * The new user's banner guide, built as the magic-camera home builds it: shown over the window,
 * a tap on its hint goes to the component listener, whose true answer closes it; a guide nobody
 * closed goes when the fragment's view does.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Its banner field is set only in onCreateView, so guide may be called only after the
     * fragment's view exists.
     */
    public static class HostFragment extends Fragment {
        View banner;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            banner = new View(inflater.getContext());
            root.addView(banner, new FrameLayout.LayoutParams(200, 80));
            return root;
        }
    }

    /**
     * Every listener appends a fixed word to events, so the order of calls can be compared as a
     * list. build takes the fragment, whose view removal later dismisses the guide.
     */
    private static Guide guide(HostFragment fragment, List<String> events) {
        return new Guide.Builder()
                .setTargetView(fragment.banner)
                .setAlpha(100)
                .setHighTargetCorner(20)
                .setOutsideTouchable(false)
                .setAutoDismiss(false)
                .setHighTargetPadding(10)
                .addComponent(new GuideComponent())
                .setonComponentClickListener(new ComponentClickListener() {
                    @Override
                    public boolean onClick(View view) {
                        events.add("component");
                        return true;
                    }
                })
                .setMaskViewClickListener(new BooleanClickListener() {
                    // Only the hint is tapped in this test, so mask never appears among the
                    // expected events.
                    @Override
                    public boolean onClick(boolean flag) {
                        events.add("mask");
                        return true;
                    }
                })
                .setOnVisibilityChangedListener(new VisibilityListener() {
                    @Override
                    public void onShown() {
                        events.add("shown");
                    }

                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }
                })
                .build(fragment);
    }

    @Test
    public void theHintTapClosesTheGuideAndTheFragmentTakesItAlong() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        HostFragment fragment = new HostFragment();
        // commitNow runs the transaction at once, so onCreateView has set banner before the guide
        // is built.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> events = new ArrayList<>();

        guide(fragment, events).show(activity);
        ShadowLooper.idleMainLooper();
        // Child 0 is the fragment's root and child 1 is the guide's mask, whose first child is the
        // hint.
        assertEquals(2, content.getChildCount());
        ViewGroup mask = (ViewGroup) content.getChildAt(1);
        TextView hint = (TextView) mask.getChildAt(0);
        assertEquals("点这里，一键换背景", hint.getText().toString());

        hint.performClick();
        // The component listener's true answer closes the guide within the click itself, so
        // dismiss follows component with no looper step.
        assertEquals(List.of("shown", "component", "dismiss"), events);
        assertEquals(1, content.getChildCount());

        events.clear();
        guide(fragment, events).show(activity);
        // The second guide is up without idling the looper.
        assertEquals(2, content.getChildCount());
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(List.of("shown", "dismiss"), events);
        // Removing the fragment dismisses the guide with no tap, and both the fragment's root and
        // the mask leave the content view.
        assertEquals(0, content.getChildCount());
    }
}
