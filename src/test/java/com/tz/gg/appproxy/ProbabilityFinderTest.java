/*
 * Checks ProbabilityFinder's weighted pick. find throws Resources.NotFoundException both on an
 * empty pool and on a pool holding only a zero weight. Once a second option has weight 5 beside
 * the zero one, fifty findObj calls all return that option.
 */
package com.tz.gg.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weighted pick that chooses an ad agent by the online config's weights. */
@RunWith(RobolectricTestRunner.class)
public class ProbabilityFinderTest {

    @Test
    public void picksOnlyPositiveWeightsAndRefusesAnEmptyPool() {
        ProbabilityFinder<String> finder = ProbabilityFinder.newStrings();
        assertThrows(Resources.NotFoundException.class, finder::find);
        // A zero weight adds nothing that can be drawn, so find still throws.
        finder.add(new ProbabilityFinder.Option<>("gdt"), 0);
        assertThrows(Resources.NotFoundException.class, finder::find);
        finder.add(new ProbabilityFinder.Option<>("toutiao"), 5);
        for (int i = 0; i < 50; i++) {
            assertEquals("toutiao", finder.findObj());
        }
    }
}
