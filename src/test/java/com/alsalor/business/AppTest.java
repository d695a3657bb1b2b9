package com.alsalor.business;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.MotionEvent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alsalor.business.other.SelectNetworkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.LocalServer;

import org.greenrobot.eventbus.EventBus;

/** Runs each test against a fresh local server that the app is pointed at through its own server setting. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected LocalServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // ButterKnife re-enables taps from a posted runnable, which a failed earlier test may have left unrun.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        server = LocalServer.start();
        SelectNetworkActivity select = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        ((EditText) select.findViewById(R.id.selectUrlEt)).setText(server.address());
        click(select, R.id.selectNetSaveTv);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Activities of earlier tests are never destroyed; keep them from answering the next test's events.
        for (String f : new String[]{"subscriptionsByEventType", "typesBySubscriber"}) {
            Field m = EventBus.class.getDeclaredField(f);
            m.setAccessible(true);
            ((Map<?, ?>) m.get(EventBus.getDefault())).clear();
        }
    }

    /** Runs posted work on the main looper until the condition holds (HTTP to the local server is real). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // delayed work (animations) goes on too
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Let the answers still on their way land too, so the screen matches what the server already holds.
        ThreadPoolExecutor http = httpExecutor();
        while ((http.getActiveCount() > 0 || !http.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's HTTP threads. */
    protected static ThreadPoolExecutor httpExecutor() {
        try {
            Field f = com.alsalor.business.config.HttpManager.class.getDeclaredField("executor");
            f.setAccessible(true);
            return (ThreadPoolExecutor) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = activity.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the view with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** How many rows the list's adapter holds (0 before it has one). */
    protected static int count(View root, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    protected static int count(Activity a, int listId) {
        return count(a.getWindow().getDecorView(), listId);
    }

    /** The screen comes back to the front after the one it started has finished. */
    protected static void resume(Activity a) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** Runs the main looper's work due within the next 200 ms. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The first shown TextView holding exactly this text. */
    protected static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Clicks the nearest clickable view holding the text. */
    protected static void tapText(Activity a, String text) {
        waitFor(() -> { idle(); return findText(a.getWindow().getDecorView(), text) != null; });
        View v = findText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The view, once checked that a user sees it: shown, with a size and a picture (its image, else its background). */
    protected static <V extends View> V seen(V v) {
        idle();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0
                || (v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()) == null)
            throw new AssertionError("not seen: " + v);
        return v;
    }

    /** The row view at a position, after laying all rows out. */
    protected static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 200000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The row view at a position, once the list has scrolled to it. */
    protected static View rowAt(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The view with this id in the row at a position, once the list has scrolled to it. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V row(RecyclerView rv, int pos, int id) {
        return (V) rowAt(rv, pos).findViewById(id);
    }

    /** The view with this id in the row at a position of the list listId under root. */
    protected static <V extends View> V row(View root, int listId, int pos, int id) {
        return row((RecyclerView) root.findViewById(listId), pos, id);
    }

    protected static <V extends View> V row(Activity a, int listId, int pos, int id) {
        return row(a.getWindow().getDecorView(), listId, pos, id);
    }

    private static final Map<View, Long> taps = new WeakHashMap<>();

    /** A user's tap; the app's OnNoDoubleClickListener drops a tap on the same view within 1.5 s. */
    protected static void tap(View v) {
        waitFor(() -> System.currentTimeMillis() - taps.getOrDefault(v, 0L) > 1600);
        taps.put(v, System.currentTimeMillis());
        v.performClick();
        idle();
    }

    /** Taps the workbench tile with this label and brings up what it starts. */
    protected static <T extends Activity> T tile(MainActivity main, String label, Class<T> type) {
        tapText(main, label);
        return next(main, type);
    }

    /** The first view of the type in the tree. */
    protected static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /** The first list shown on screen (a pager's off-screen pages are not). */
    protected static RecyclerView visibleList(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = visibleList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** Scrolls the list to its end and swipes up on its refresh layout, as a finger asks for the next page. */
    protected static void loadMore(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> !rv.canScrollVertically(1));
        swipe((View) rv.getParent(), true);
    }

    /** Swipes the list's refresh layout: down to refresh, up (at the end of the list) to load more. */
    protected static void pull(RecyclerView rv, boolean up) {
        idle();
        if (up) row(rv, 0);
        swipe((View) rv.getParent(), up);
        idle();
    }

    private static void swipe(View refresh, boolean up) {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, up ? 400 : 50, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, up ? 50 : 400, 0));
    }

    /** Opens a row of the mine tab and brings up the screen it starts. */
    protected static <T extends Activity> T openFromMine(MainActivity main, int row, Class<T> type) {
        click(main, R.id.navigation_mine);
        click(main, row);
        return next(main, type);
    }

    /** Waits for the activity that {@code from} starts next, and brings it up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null; // permission requests have none
        });
        if (!type.getName().equals(started[0].getComponent().getClassName()))
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Logs in through LoginActivity with the given seeded store (password Shop123456) and returns the main screen. */
    protected MainActivity login(String loginName) {
        com.alsalor.business.login.LoginActivity login = Robolectric.buildActivity(com.alsalor.business.login.LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(loginName);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("Shop123456");
        click(login, R.id.login_tv);
        return next(login, MainActivity.class);
    }

    /** Saves what the activity's window shows as a PNG under target/screens/. */
    protected static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bm = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bm));
        new File("target/screens").mkdirs();
        try (FileOutputStream o = new FileOutputStream("target/screens/" + name + ".png")) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
