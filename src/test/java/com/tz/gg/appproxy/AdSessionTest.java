/*
 * Builds AdPositionResolver over an in-memory AdConfig made of Position and Source objects, then
 * asks it by position name for an AdMeta or an AdSession. Each Source records the agent whose
 * placement is requested into placementsAsked. That list is how the tests see which agents were
 * tried, in what order and how often. Sessions load into a FragmentActivity and hand each AdRender
 * to a callback, and the main looper is idled so loading finishes before states are read. The
 * limit and delay tests also drive LimitPolicy and DelayPolicy directly.
 */
package com.tz.gg.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdConfig;
import unnamed.AdPositionResolver;
import unnamed.NoneAdRender;

/**
 * An ad for a named position through a session of the online ad config: agents by their weight,
 * retries on the next agent, the delay and daily-limit policies.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {
    /**
     * Filled by every Source of this test instance; JUnit creates a new instance per test, so it
     * starts empty in each test.
     */
    private final List<String> placementsAsked = new ArrayList<>();
    private FragmentActivity activity;

    /**
     * Fixed type "msg" and rate 100; agents and percents are parallel lists matched by index, and
     * values holds keys such as "showmodel", "limit" and "delay", with null for an absent key.
     */
    static final class Position implements AdConfig.PositionedAd {
        final String name;
        final List<String> agents;
        final List<Integer> percents;
        final Map<String, String> values = new HashMap<>();

        Position(String name, List<String> agents, List<Integer> percents) {
            this.name = name;
            this.agents = agents;
            this.percents = percents;
        }

        @Override public String getName() { return name; }
        @Override public String getType() { return "msg"; }
        @Override public int getRate() { return 100; }
        @Override public List<String> getAgent() { return agents; }
        @Override public List<Integer> getAgentpercent() { return percents; }
        @Override public String getValue(String key) { return values.get(key); }
    }

    /**
     * An inner class so getPlacement can record into the test's placementsAsked; a placement's
     * code is agent, dash, position name, e.g. "headline-home_msg".
     */
    final class Source implements AdConfig.AdSource2 {
        final String agent;

        Source(String agent) {
            this.agent = agent;
        }

        @Override public String getAgent() { return agent; }
        @Override public String getAppid() { return "app-" + agent; }
        @Override public String getAppkey() { return "key-" + agent; }

        @Override
        public AdConfig.AdPlacement getPlacement(String type, String adPositionName) {
            placementsAsked.add(agent);
            return new AdConfig.AdPlacement() {
                @Override public String getCode() { return agent + "-" + adPositionName; }
                @Override public String getSid() { return "sid"; }
                @Override public String getType() { return type; }
                @Override public String getLimitname() { return ""; }
            };
        }
    }

    private AdPositionResolver resolver(Position... positions) {
        // Every resolver gets the same four agents; the comment in the retry test says "nosdk" and
        // "nosdk2" have no routed ad component.
        List<AdConfig.AdSource2> sources = Arrays.asList(new Source("GDT"), new Source("headline"), new Source("nosdk"), new Source("nosdk2"));
        return new AdPositionResolver(new AdConfig() {
            @Override public List<PositionedAd> getPositionList() { return Arrays.asList(positions); }
            @Override public SourceList getSourceList() { return () -> sources; }
        });
    }


    @Before
    public void setUp() throws Exception {
        TestRouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void sortedAgentsArePeekedByPercentHighestFirst() {
        // Weights 30 and 70: the agents are ordered by percent, highest first, so "headline" at 70
        // is peeked and its code "headline-home_msg" is used.
        Position p = new Position("home_msg", Arrays.asList("GDT", "headline"), Arrays.asList(30, 70));
        p.values.put("showmodel", "1");
        AdMeta meta = resolver(p).find("home_msg");

        assertNotNull(meta);
        assertEquals("headline-home_msg", meta.getPlaceCode());
        // Source id 1 goes with "headline"; the zero-weight test shows 2 for "GDT".
        assertEquals(1, meta.getSource());
        assertEquals("home_msg", meta.getPositionName());
    }

    @Test
    public void weightedAgentOfZeroWeightIsNeverChosen() {
        // With weights 100 and 0, twenty finds all give source 2, the first agent, so the
        // zero-weight agent is never drawn.
        Position p = new Position("home_msg", Arrays.asList("GDT", "headline"), Arrays.asList(100, 0));
        AdPositionResolver resolver = resolver(p);
        for (int i = 0; i < 20; i++) {
            assertEquals(2, resolver.find("home_msg").getSource());
        }
    }

    @Test
    public void sessionTriesTheNextAgentUpToFiveTimesThenErrs() {
        // No ad component is routed for these agents, so every attempt fails.
        Position p = new Position("feed_msg", Arrays.asList("nosdk", "nosdk2"), Arrays.asList(50, 50));
        p.values.put("showmodel", "1");
        List<AdRender<?>> renders = new ArrayList<>();
        // blockingFirst takes the first session the stream emits for the position.
        AdSession session = resolver(p).findSession("feed_msg").blockingFirst();
        session.loadInto("feed_msg", activity, null, activity, r -> { renders.add(r); return null; });
        shadowOf(Looper.getMainLooper()).idle();

        // Only one render reaches the callback although six attempts are made: the retries stay
        // inside the session.
        assertEquals(1, renders.size());
        // The first try and five retries, alternating over the sorted agents.
        assertEquals(Arrays.asList("nosdk", "nosdk2", "nosdk", "nosdk2", "nosdk", "nosdk2"), placementsAsked);
        assertEquals(AdState.ERROR, renders.get(0).getState());
    }

    @Test
    public void sessionFallsThroughToTheAgentWhoseComponentLoadsTheAd() {
        // GDT's component is routed at /adcomp/ads/2; the first agent fails and GDT's ad loads.
        Position p = new Position("feed_msg2", Arrays.asList("nosdk", "GDT"), Arrays.asList(50, 50));
        p.values.put("showmodel", "1");
        List<AdRender<?>> renders = new ArrayList<>();
        AdSession session = resolver(p).findSession("feed_msg2").blockingFirst();
        session.loadInto("feed_msg2", activity, null, activity, r -> { renders.add(r); return null; });
        shadowOf(Looper.getMainLooper()).idle();

        // The requests stop at the second agent: "nosdk" fails, "GDT" loads, and no further
        // placement is asked for.
        assertEquals(Arrays.asList("nosdk", "GDT"), placementsAsked);
        assertEquals(1, renders.size());
        // Source 2 identifies "GDT", the same id the zero-weight test finds for it.
        assertEquals(2, renders.get(0).getAdMeta().getSource());
        assertEquals(AdState.LOADED, renders.get(0).getState());
    }

    @Test
    public void aSecondLoadOnTheSessionReachesTheRenderObservers() {
        Position p = new Position("again_msg", Collections.singletonList("GDT"), Collections.singletonList(100));
        p.values.put("showmodel", "1");
        List<AdRender<?>> renders = new ArrayList<>();
        AdSession session = resolver(p).findSession("again_msg").blockingFirst();
        session.loadInto("again_msg", activity, null, activity, r -> { renders.add(r); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        List<AdState> states = new ArrayList<>();
        // The observer is added after the first load, and states.clear drops the value LiveData
        // delivers at once on subscribing, so only states from the second load are counted.
        renders.get(0).getLiveState().observeForever(states::add);
        states.clear();

        session.loadInto("again_msg", activity, null, activity, r -> { renders.add(r); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        // The first render's live state receives LOADED from the second load on the same session.
        assertTrue(states.contains(AdState.LOADED));
    }

    @Test
    public void toutiaoAgentLoadsThroughTheCsjComponent() {
        // Toutiao's "headline" is routed at /adcomp/ads/1.
        Position p = new Position("tt_msg", Collections.singletonList("headline"), Collections.singletonList(100));
        p.values.put("showmodel", "1");
        List<AdRender<?>> renders = new ArrayList<>();
        resolver(p).findSession("tt_msg").blockingFirst()
                .loadInto("tt_msg", activity, null, activity, r -> { renders.add(r); return null; });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, renders.size());
        // Source 1 for "headline", the same id as in the sorted-agents test.
        assertEquals(1, renders.get(0).getAdMeta().getSource());
        assertEquals(AdState.LOADED, renders.get(0).getState());
    }

    @Test
    public void unknownPositionHasNoSession() {
        AdPositionResolver resolver = resolver(new Position("home_msg", Collections.singletonList("GDT"),
                Collections.singletonList(100)));
        // test() subscribes a TestObserver; the unknown name ends the stream with
        // AdPositionNoFound instead of emitting a session.
        resolver.findSession("nope").test().assertError(com.tz.gg.pipe.AdPositionNoFound.class);
    }

    @Test
    public void dailyLimitStopsThePositionForTheDay() {
        Position p = new Position("limit_msg", Collections.singletonList("GDT"), Collections.singletonList(100));
        // A limit of 2: shouldDisplay is true at 0 and 1 displays and false once 2 are counted.
        p.values.put("limit", "2");
        LimitPolicy limit = new LimitPolicy(p);
        assertTrue(limit.shouldDisplay().blockingGet());
        limit.incrementDisplayTimes();
        assertTrue(limit.shouldDisplay().blockingGet());
        limit.incrementDisplayTimes();
        assertFalse(limit.shouldDisplay().blockingGet());

        List<AdRender<?>> renders = new ArrayList<>();
        // The counts made above are seen by this session, which hands out a NoneAdRender without
        // asking any agent for a placement.
        resolver(p).findSession("limit_msg").blockingFirst()
                .loadInto("limit_msg", activity, null, activity, r -> { renders.add(r); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renders.get(0) instanceof NoneAdRender);
        assertTrue(placementsAsked.isEmpty());
    }

    @Test
    public void delayKeepsThePositionBackUntilItHasPassed() {
        Position p = new Position("delay_msg", Collections.singletonList("GDT"), Collections.singletonList(100));
        // A delay of 60 s: a display just now holds the position back, while one 61 000 ms ago is
        // past the delay and lets it show.
        p.values.put("delay", "60");
        DelayPolicy delay = new DelayPolicy(p);
        assertTrue(delay.shouldDisplay().blockingGet());
        delay.setDisplayTime(System.currentTimeMillis());
        assertFalse(delay.shouldDisplay().blockingGet());
        delay.setDisplayTime(System.currentTimeMillis() - 61_000);
        assertTrue(delay.shouldDisplay().blockingGet());
    }
}
