package com.alsalor.business;

import android.app.Activity;
import android.content.Intent;

import com.alsalor.business.other.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start command: the app from its launcher up to the first screen that waits for the user, each screen saved. */
public class StartAppTest extends AppTest {
    @Test
    public void startsFromLauncher() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        screen(splash, "1-splash");
        GuideActivity guide = next(splash, GuideActivity.class);
        screen(guide, "2-guide");
    }
}
