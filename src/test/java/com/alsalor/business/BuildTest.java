/*
 * Checks the built resources in two ways: three view ids must keep fixed numeric values, and every
 * XML file under src/main/res/layout must inflate inside a themed activity, with all failures
 * gathered into one message.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    /** ManagementFragment's @OnClick names these three ids by number. */
    @Test
    public void pinnedIdsKeepTheirNumbers() {
        assertEquals(0x7f080635, R.id.title_bar_scan_iv);
        assertEquals(0x7f0806e4, R.id.work_bar_edit_iv);
        assertEquals(0x7f0806e5, R.id.work_bar_search_iv);
    }

    /** Every layout of the app inflates with the app's theme, its custom and stand-in views included. */
    @Test
    public void everyLayoutInflates() throws Exception {
        // A bare Activity is built only to supply a Context; the theme is set on it before any
        // layout is inflated.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        List<String> broken = new ArrayList<>();
        // Each file name maps to an R.layout field once .xml is dropped; a file with no matching
        // field throws NoSuchFieldException, which is caught and reported like an inflation error.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // The FrameLayout parent lets layout params resolve, and attachToRoot false keeps
                // the view from being added to it.
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (Exception e) {
                broken.add(name + ": " + e);
            }
        }
        // Failing once at the end lists every broken layout instead of stopping at the first.
        assertTrue(broken.toString(), broken.isEmpty());
    }
}
