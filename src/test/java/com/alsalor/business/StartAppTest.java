package com.alsalor.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alsalor.business.other.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The start command: the app from its launcher up to the first screen that waits for the user, each screen saved. */
public class StartAppTest extends AppTest {
    @Test
    public void startsFromLauncher() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        screen(splash, "1-splash");
        GuideActivity guide = next(splash, GuideActivity.class);
        screen(guide, "2-guide");
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // the privacy dialog over the guide
        Bitmap bm = Bitmap.createBitmap(consent.getWidth(), consent.getHeight(), Bitmap.Config.ARGB_8888);
        consent.draw(new Canvas(bm));
        try (FileOutputStream o = new FileOutputStream("target/screens/3-privacy.png")) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
