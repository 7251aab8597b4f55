/*
 * Robolectric tests that open two developer pages directly by class through AppDriver and count
 * the label texts in the screen dump.
 */
package com.pridevex.group.text;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The developer test pages, started by their own intents (the Me tab hides their row), show their labels. */
@RunWith(RobolectricTestRunner.class)
public class TextCarryActivityTest {
    @Test
    public void testPageShowsItsFifteenLabels() {
        String screen = new AppDriver().open(TextCarryActivity.class).screen();

        assertTrue(screen, screen.contains("tv_textview: 自定义lMger\n"));
        assertTrue(screen.contains("tv_textview: 合同列表\n"));
        // Splitting on the label prefix yields one more piece than there are labels, so 16 pieces
        // means fifteen labels.
        assertTrue(screen.split("tv_textview: ").length == 16);
    }

    @Test
    public void layoutManagerPageShowsItsLabels() {
        String screen = new AppDriver().open(RecyclerViewActivity.class).screen();

        assertTrue(screen, screen.contains("tv_textview: 计划列表\n"));
        // By the same count, 9 pieces means eight labels on this page.
        assertTrue(screen, screen.split("tv_textview: ").length == 9);
    }
}
