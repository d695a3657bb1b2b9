/*
 * Runs the app's start on Robolectric: the splash is launched the way the launcher launches it,
 * then the test answers its permission request and goes through the guide and its privacy consent
 * dialog. Update cases are chosen by setting currentVersion and updateFlag in server.config()
 * before launch(). The result of the version check is shown as a dialog. launch, lastPage and
 * shownDialog are shared steps. Calling login before the guide's last page sends the guide to
 * MainActivity; without it, the guide goes to LoginActivity.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.other.GuideActivity;
import com.alsalor.business.other.SplashActivity;
import com.alsalor.business.other.WebViewActivity;
import com.ralnolor.library.utils.QWStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The start jobs from the launcher: route, privacy consent on the guide, update check. */
public class StartJobsTest extends AppTest {

    /**
     * Each call builds a new SplashActivity from the package's own launch intent. setup() takes it
     * through create, start and resume, so the start jobs run as on a real launch.
     */
    private SplashActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** Swipes to the last guide page and taps it; returns the screen the guide opens. */
    private static <T extends Activity> T lastPage(GuideActivity guide, Class<T> type) {
        // Relies on the guide's custom view holding the ViewPager as its first child; any other
        // layout fails here with a ClassCastException.
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(R.id.guide_CustomView)).getChildAt(0);
        // Jumps to page 3 without smooth scrolling, so no animation has to run out before the
        // click.
        pager.setCurrentItem(3, false);
        // Idles the main looper so the pager lays out the page views for the new position before
        // the loop looks for click listeners.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager keeps children for neighbouring pages in no fixed order, so the loop clicks
        // every child that has a listener instead of picking one by index.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        assertTrue(guide.isFinishing());
        return next(guide, type);
    }

    /**
     * Waits until a dialog exists and is still showing, so a dialog that was shown and then
     * dismissed earlier is not returned.
     */
    private static Dialog shownDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstRunShowsGuideThenLoginAndLaterRunsSkipIt() {
        SplashActivity splash = launch();
        // Reads back the permissions the splash asked for, so the denial below answers exactly
        // those, whatever their number.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(30, shadowOf(splash).getLastRequestedPermission().requestCode);
        // One PERMISSION_DENIED entry per asked permission takes the denied branch, which must
        // show the permission_hint toast.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(30, asked, denied);
        assertEquals(splash.getString(R.string.permission_hint), ShadowToast.getTextOfLatestToast());

        // Even after the denial, the splash finishes and moves on by itself.
        waitFor(splash::isFinishing);
        assertNull(ShadowDialog.getLatestDialog()); // the version is not newer: no update dialog
        GuideActivity guide = next(splash, GuideActivity.class);
        // The consent must be accepted first. Otherwise the dialog stays over the guide and the
        // pager is never reached.
        shownDialog().findViewById(R.id.itemPreYesTv).performClick();
        lastPage(guide, LoginActivity.class);

        // A stored session makes the next launch skip the guide and open MainActivity.
        login("runshop");
        next(launch(), MainActivity.class);
    }

    @Test
    public void privacyConsentLinkAgreeAndDecline() throws Exception {
        // Logs in before launching, so the guide's last page later leads to MainActivity rather
        // than LoginActivity.
        login("runshop");
        SplashActivity splash = launch();
        GuideActivity guide = next(splash, GuideActivity.class);
        Dialog consent = shownDialog();
        // Back press on the consent dialog must not dismiss it.
        consent.onBackPressed();
        assertTrue(consent.isShowing());

        TextView text = consent.findViewById(R.id.itemPreTv);
        Spanned content = (Spanned) text.getText();
        // Takes the first clickable span in the consent text. The assertion below checks that it
        // covers exactly the policy title.
        ClickableSpan link = content.getSpans(0, content.length(), ClickableSpan.class)[0];
        assertEquals("《商户入驻隐私政策》", content.subSequence(content.getSpanStart(link), content.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent web = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String page = web.getStringExtra("url");
        assertEquals("file:////android_asset/ruzhuxieyi.html", page);
        // Opens the asset named after the last slash of the URL, to prove the page exists in the
        // app's assets. open throws IOException if it doesn't, and the stream is closed at once
        // because only its existence matters.
        app.getAssets().open(page.substring(page.lastIndexOf('/') + 1)).close();
        // Starting WebViewActivity with that intent must not throw.
        Robolectric.buildActivity(WebViewActivity.class, web).setup();

        // Agreeing dismisses the dialog but leaves the guide open on its pages.
        consent.findViewById(R.id.itemPreYesTv).performClick();
        assertFalse(consent.isShowing());
        assertFalse(guide.isFinishing());
        lastPage(guide, MainActivity.class); // a stored session goes to the main screen

        // Each of the decline button and the close icon must dismiss the dialog, finish the guide
        // and kill the app's process.
        for (int id : new int[]{R.id.itemPreNoTv, R.id.itemPreCloseIv}) {
            // Clears the record of killed processes, so each pass checks only its own click.
            ShadowProcess.clearKilledProcesses();
            // A new guide built without an intent is expected to show the consent dialog again,
            // since shownDialog waits for one.
            GuideActivity other = Robolectric.buildActivity(GuideActivity.class).setup().get();
            Dialog d = shownDialog();
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
            assertTrue(other.isFinishing());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void forcedUpdateStaysAndDownloadIsChecked() throws Exception {
        // A currentVersion newer than the app's makes the check offer an update. With updateFlag
        // "2", this test expects the forced dialog.
        server.config().addProperty("currentVersion", "1.0.1");
        server.config().addProperty("updateFlag", "2");
        SplashActivity splash = launch();
        Dialog forced = shownDialog();
        // method_one is the "later" choice (the optional test clicks it); the forced dialog hides
        // it.
        assertEquals(View.GONE, forced.findViewById(R.id.method_one).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        // With the update forced, the splash stays put instead of finishing.
        assertFalse(splash.isFinishing());

        // method_three starts the download and closes the dialog. Its progress and result appear
        // as a notification, read through label.
        forced.findViewById(R.id.method_three).performClick();
        assertFalse(forced.isShowing());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> label(nm).equals("安装包校验失败")); // the served file is no APK signed like this app: deleted
        // The rejected package must not be left on external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "business/1.0.1.apk").exists());

        MainActivity main = login("runshop"); // MainActivity.onResume checks again
        // The splash's dialog is still the latest one at first. Waiting for a dialog whose base
        // context is this MainActivity proves the check ran again there.
        waitFor(() -> ((ContextWrapper) shownDialog().getContext()).getBaseContext() == main);
        assertEquals(View.VISIBLE, shownDialog().findViewById(R.id.method_three).getVisibility());
    }

    /**
     * Inflates the first notification's RemoteViews and reads its label. Before any notification
     * exists it returns "", so waitFor keeps polling instead of throwing.
     */
    private String label(NotificationManager nm) {
        if (shadowOf(nm).getAllNotifications().isEmpty()) return "";
        View v = shadowOf(nm).getAllNotifications().get(0).contentView.apply(app, null);
        return ((TextView) v.findViewById(R.id.update_logo_label)).getText().toString();
    }

    @Test
    public void optionalUpdateLaterGoesOn() {
        // updateFlag "1" is the optional case here: the dialog offers method_one.
        server.config().addProperty("currentVersion", "1.0.1");
        server.config().addProperty("updateFlag", "1");
        SplashActivity splash = launch();
        Dialog optional = shownDialog();
        optional.findViewById(R.id.method_one).performClick();
        assertFalse(optional.isShowing());
        // Reads with default true, so a missing isUpdate key fails the assertion just like a
        // stored true would.
        assertFalse(QWStorage.getBooleanValue(app, "isUpdate", true));
        next(splash, GuideActivity.class);
    }
}
