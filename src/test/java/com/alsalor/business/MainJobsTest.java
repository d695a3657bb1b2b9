/*
 * Runs the main screen under Robolectric as four shop logins and checks the tabs, the dialogs or
 * prompting screen chosen by the store state, the workbench rows, scanning, write-off and search.
 * Helpers find workbench rows by position in the RecyclerView. They also wait for the latest
 * dialog or toast to appear. Started screens are read from the intent queue rather than launched,
 * and the last intent is kept in a static field. Several tests edit server rows before logging in,
 * then compare the screen with counts worked out from those rows. Search tests register this
 * instance on EventBus to collect the events the search screen posts.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.business.chart.MyLineChart;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.management.activity.AccountManagerActivity;
import com.alsalor.business.management.activity.AfterSaleManager;
import com.alsalor.business.management.activity.FinanceManagerActivity;
import com.alsalor.business.management.activity.LogisticsManagerActivity;
import com.alsalor.business.management.activity.LogisticsToolsActivity;
import com.alsalor.business.management.activity.OrderManagerActivity;
import com.alsalor.business.management.activity.SalesManagerActivity;
import com.alsalor.business.management.activity.ScanQRCodeActivity;
import com.alsalor.business.management.activity.ServantManager;
import com.alsalor.business.management.activity.ShopManagerActivity;
import com.alsalor.business.management.activity.order.OrderManagerListActivity;
import com.alsalor.business.management.activity.product.ProductManagerActivity;
import com.alsalor.business.mine.activity.ContractDetailActivity;
import com.alsalor.business.mine.activity.ShopBailActivity;
import com.alsalor.business.mine.activity.ShopRentActivity;
import com.alsalor.business.other.PromptingActivity;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.SearchHistoryUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.utils.QWStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Main screen tabs, the store-status gate, the workbench and search, each from a login on the local server. */
@Config(qualifiers = "w360dp-h1400dp")
public class MainJobsTest extends AppTest {

    /**
     * Looks fragments up by tag, so each tab must have been added under its class's simple name.
     */
    private static Fragment tab(Activity main, String tag) {
        return ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void assertShown(Activity main, String tag) {
        // Exactly one tab may be visible: for "MessageFragment", the management and mine tabs must
        // be hidden and the message tab shown, and the tag names the failing tab.
        for (String t : new String[]{"ManagementFragment", "MessageFragment", "MineFragment"})
            assertEquals(t, !t.equals(tag), tab(main, t).isHidden());
    }

    private static boolean back(Activity main) {
        // Returns whether the activity handled the key, which the back-press tests use to tell
        // "handled, stay" from "let the system act".
        return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Logs in with the store in the given state. */
    private MainActivity loginInState(String login, String state) {
        // The state is written onto the server's store row before login, so the login response
        // carries it.
        server.store(login).addProperty("storeState", state);
        return login(login);
    }

    /** The dialog on top once it shows the view (the wait dialog may come first). */
    private static Dialog dialog(int id) {
        // Waiting on the view id as well as visibility skips a progress dialog that may show first
        // and be replaced.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The workbench row at the position (0 banner, 1 reminders, 2 menu, 3 figures and chart), once laid out. */
    private static View row(Activity main, int pos) {
        // Needs the row already laid out; the tall screen set in @Config gives room for all four
        // rows.
        return rowAt(main.findViewById(R.id.work_rcv), pos);
    }

    private static List<String> tiles(Activity main) {
        // getChildCount counts only the laid-out tiles, so every tile must fit on screen to be
        // listed.
        RecyclerView grid = row(main, 2).findViewById(R.id.rcv_category);
        List<String> l = new ArrayList<>();
        // Reads each tile's label in grid order, which the menu test compares with the expected
        // order as one joined string.
        for (int i = 0; i < grid.getChildCount(); i++) l.add(text(grid.getChildAt(i), R.id.tv_nav_list_item));
        return l;
    }

    /** The screen the activity starts next, without bringing it up. */
    private static String started(Activity from) {
        // A one-slot array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] i = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component
        // are passed over and dropped while waiting.
        waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() != null);
        // Kept so the caller can read the extras of the intent it just matched.
        lastStarted = i[0];
        return i[0].getComponent().getClassName();
    }

    /**
     * Shared by every test and overwritten by each call to started; only read right after that
     * call.
     */
    private static Intent lastStarted;

    private static void waitToast(String text) {
        // Compares only with the newest toast, so an older toast with the same text doesn't count
        // once another has replaced it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private List<JsonObject> orders(String storeUuid, String st) {
        // A null state selects every order of the store; otherwise only rows whose "st" equals the
        // given state.
        return server.rows("orders").stream().filter(r -> r.get("storeUuid").getAsString().equals(storeUuid)
                && (st == null || r.get("st").getAsString().equals(st))).collect(Collectors.toList());
    }

    private static List<JsonObject> onDay(List<JsonObject> orders, LocalDate day) {
        // Matches by prefix because order times are stored as the ISO date, a space, then the
        // time, as the tests write them.
        return orders.stream().filter(r -> r.get("orderTime").getAsString().startsWith(day.toString())).collect(Collectors.toList());
    }

    private static ViewPager banner(Activity main) {
        // The banner widget wraps its pager as its first child, so the cast depends on that
        // layout.
        return (ViewPager) ((ViewGroup) row(main, 0).findViewById(R.id.banner)).getChildAt(0);
    }

    private static MyLineChart chart(Activity main) {
        return row(main, 3).findViewById(R.id.chart);
    }

    /** The chart shows one point a day up to the end date, each the number of the store's orders that day. */
    private static void assertChart(Activity main, List<JsonObject> orders, LocalDate end, int days) {
        // Waits until the data set has exactly the expected number of points and the last x label
        // is the end date. That stops the check from passing on the chart from an earlier range.
        waitFor(() -> chart(main).getVisibility() == View.VISIBLE && chart(main).getData() != null
                && chart(main).getData().getDataSets().get(0).getEntries().size() == days
                && chart(main).getXAxis().label(days - 1).equals(end.toString().substring(5)));
        // Point i stands for end minus (days-1-i) days, so with 7 days point 0 is six days before
        // the end and point 6 is the end itself.
        List<Entry> e = chart(main).getData().getDataSets().get(0).getEntries();
        for (int i = 0; i < days; i++) {
            LocalDate d = end.minusDays(days - 1 - i);
            // The label is the ISO date without the year and dash, i.e. "MM-dd" taken from index 5
            // on.
            assertEquals(d.toString().substring(5), chart(main).getXAxis().label(i));
            // Each y value is a float on the chart and is cast to int to compare with the count of
            // that day's orders.
            assertEquals(onDay(orders, d).size(), (int) e.get(i).getY());
        }
    }

    private static void find(View v, Class<?> type, List<View> out) {
        // Depth-first and including the root, so matches come in layout order; the date test
        // relies on year, month, day wheels appearing in that order.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes the text as a 200-by-200 module matrix with ZXing.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        // Pixel i sits at column i%200 and row i/200; for example i=201 is (1,1). Set modules
        // become opaque black, the rest opaque white.
        for (int i = 0; i < px.length; i++) px[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        return Bitmap.createBitmap(px, 200, 200, Bitmap.Config.ARGB_8888);
    }

    /** Taps scan, lets the camera hand the picture to the scan screen, and gives its answer back to the workbench. */
    private static void scan(MainActivity main, Bitmap picture) {
        // Tapping scan must start the scan screen for a result; the result is fed back by hand
        // below.
        click(main, R.id.title_bar_scan_iv);
        ShadowActivity.IntentForResult forScan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), forScan.intent.getComponent().getClassName());
        // Builds the scan screen from the very intent the workbench sent, so its extras reach it
        // unchanged.
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, forScan.intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        // Answers the camera request as a successful capture with the bitmap under "data", which
        // the scan screen reads as the picture.
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // The scan screen must finish right after reading the picture, or the result it set would
        // not be final.
        assertTrue(scan.isFinishing());
        // Robolectric does not route results between activities itself, so the scan screen's code
        // and intent are delivered to the workbench here.
        shadowOf(main).receiveResult(forScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** Opens 核销 from the menu, enters the code and confirms. */
    private static Dialog writeOff(MainActivity main, String code) {
        // Closes any dialog left from an earlier call; otherwise dialog() would find the old
        // write-off dialog, which has the same view, and return it at once.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        tapText(main, "核销");
        Dialog d = dialog(R.id.dialogWriteOffEt);
        ((EditText) d.findViewById(R.id.dialogWriteOffEt)).setText(code);
        // Confirms without waiting; each caller then checks the toast or dialog state the answer
        // leads to.
        d.findViewById(R.id.dialogwfConfirmTv).performClick();
        return d;
    }

    @Test
    public void tabsSwitchSurviveRecreationAndBackReturnsToWorkbench() {
        // Logging in comes first so the main screen built next starts with a user.
        login("runshop");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        assertShown(main, "ManagementFragment");
        click(main, R.id.navigation_message);
        assertShown(main, "MessageFragment");
        click(main, R.id.navigation_mine);
        assertShown(main, "MineFragment");
        // recreate goes through the save-and-restore cycle, so the chosen tab and its radio button
        // must come back from saved state.
        main = c.recreate().get();
        assertShown(main, "MineFragment");
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_mine)).isChecked());
        // Back on any tab other than the workbench is handled and switches to the workbench.
        assertTrue(back(main));
        // Runs the queued fragment transaction so the tab visibility is up to date before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, "ManagementFragment");
        // On the workbench, the first back press is not consumed. It only shows the exit hint and
        // leaves the activity running.
        assertFalse(back(main));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after is handled and finishes the activity.
        assertTrue(back(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void auditStatesOpenPromptingScreen() {
        // Pairs of store state and expected title: even indexes hold the state, odd ones the
        // title.
        String[] expect = {"1", "店铺资料审核中，请耐心等待", "2", "店铺资料审核未通过", "3", "店铺暂不可营业，请联系平台", "10", "店铺暂不可营业，请联系平台"};
        for (int i = 0; i < expect.length; i += 2) {
            // The failure reason ends with the state, so each loop sees a reason that differs from
            // the previous login's.
            server.store("toshop").addProperty("auditFailReason", "资料不全" + expect[i]);
            MainActivity main = loginInState("toshop", expect[i]);
            PromptingActivity p = next(main, PromptingActivity.class);
            // The prompting screen gets the state as an int extra, which defaults to 0 when
            // missing.
            assertEquals(Integer.parseInt(expect[i]), p.getIntent().getIntExtra("storeState", 0));
            assertEquals(expect[i + 1], ((TextView) p.findViewById(R.id.prompting_title_tv)).getText().toString());
            assertEquals("资料不全" + expect[i], ((TextView) p.findViewById(R.id.prompting_content_tv)).getText().toString());
            // The gate leaves the stored "storeStatebool" flag false; true is the default only
            // used when the key is absent.
            assertFalse(QWStorage.getBooleanValue(main, "storeStatebool", true));
        }
    }

    @Test
    public void contractNotGeneratedDialogOnlyLogsOut() {
        MainActivity main = loginInState("doorshop", "5");
        // Waits on the dialog's title view, since a progress dialog may be shown first.
        Dialog d = dialog(R.id.title_tv);
        assertEquals("您的合同还未生成，请等候！", ((TextView) d.findViewById(R.id.title_tv)).getText().toString());
        // In this state the dialog hides its action button, so logging out is the only way on.
        assertEquals(View.GONE, d.findViewById(R.id.arrears_tv).getVisibility());
        d.findViewById(R.id.logout_tv).performClick();
        // Logging out finishes the main screen, opens login and clears the login state.
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
        assertFalse(UserCentenerUtils.isLogin(main));
    }

    @Test
    public void contractStatesOpenCurrentContract() {
        // State and expected title pairs; every state listed here leads to the contract screen.
        String[] expect = {"4", "您尚未创建企业电子合同账户,请前往创建！", "6", "您尚未签署合同,请前往签署合同！", "9", "您尚未签章，请前往创建签章！"};
        for (int i = 0; i < expect.length; i += 2) {
            MainActivity main = loginInState("b2cshop", expect[i]);
            Dialog d = dialog(R.id.title_tv);
            assertEquals(expect[i + 1], ((TextView) d.findViewById(R.id.title_tv)).getText().toString());
            d.findViewById(R.id.arrears_tv).performClick();
            ContractDetailActivity cd = next(main, ContractDetailActivity.class);
            // The expected uuid is that of store-1's first contract with signState "0"; store-1 is
            // the b2cshop store, as the reminders test notes.
            String uuid = server.rows("contracts").stream().filter(r -> r.get("storeUuid").getAsString().equals("store-1")
                    && r.get("signState").getAsString().equals("0")).findFirst().get().get("uuid").getAsString();
            assertEquals(uuid, cd.getIntent().getStringExtra("uuid"));
            // Dismissed so the next loop's dialog() waits for the new dialog rather than returning
            // this one.
            d.dismiss();
        }
    }

    @Test
    public void arrearsDialogsOpenDepositAndRentScreens() {
        MainActivity main = loginInState("runshop", "7");
        // The first state's dialog is expected to open the deposit screen, the second's the rent
        // screen.
        Dialog d = dialog(R.id.tv_title);
        assertEquals("未缴纳保证金", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.arrears_tv).performClick();
        next(main, ShopBailActivity.class);
        // The flag stays false after leaving the dialog, which later taps rely on.
        assertFalse(QWStorage.getBooleanValue(main, "storeStatebool", true));
        tapText(main, "商品管理");
        // The reminder and the tile tapped just before it both go through the unpaid-store check
        // while the state is unpaid.
        row(main, 1).findViewById(R.id.backOrdersLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every started intent and requires each to lack a component, meaning neither tap
        // opened a screen.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) assertEquals(null, i.getComponent());
        main = loginInState("runshop", "8");
        d = dialog(R.id.tv_title);
        assertEquals("未缴纳租金", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.arrears_tv).performClick();
        next(main, ShopRentActivity.class);
        // A fresh login in the same state brings the rent dialog back, this time to test logging
        // out from it.
        main = loginInState("runshop", "8");
        dialog(R.id.tv_title).findViewById(R.id.logout_tv).performClick();
        next(main, LoginActivity.class);
        assertFalse(UserCentenerUtils.isLogin(main));
    }

    @Test
    public void workbenchFiguresAndSalesChartComeFromOrders() {
        LocalDate today = LocalDate.now();
        List<JsonObject> orders = orders("store-2", null);
        // After-sale rows of store-2, the runshop store; the first is moved to today so the today
        // count is at least one.
        List<JsonObject> after = server.rows("afterSales").stream().filter(r -> r.get("storeUuid").getAsString().equals("store-2")).collect(Collectors.toList());
        after.get(0).addProperty("applyTime", today + " 09:30:00");
        // One order moves to today with a set amount, and another to three days back so it falls
        // in the week chart but not today's figures.
        orders.get(0).addProperty("orderTime", today + " 09:00:00");
        orders.get(0).addProperty("payMoney", "12.50");
        orders.get(1).addProperty("orderTime", today.minusDays(3) + " 09:00:00");
        MainActivity main = login("runshop");
        List<JsonObject> todays = onDay(orders, today);
        // Waits on the order count first, since all three figures come from the same load.
        waitFor(() -> text(row(main, 3), R.id.orderNum).equals("" + todays.size()));
        // The amount is the sum of today's pay amounts, formatted with two decimals to match the
        // screen text.
        assertEquals(String.format("%.2f", todays.stream().mapToDouble(r -> Double.parseDouble(r.get("payMoney").getAsString())).sum()),
                text(row(main, 3), R.id.orderMoneyStr));
        // Counts after-sales whose apply time starts with today's ISO date.
        assertEquals("" + after.stream().filter(r -> r.get("applyTime").getAsString().startsWith(today.toString())).count(), text(row(main, 3), R.id.afterNum));
        // The today view shows figures only; the chart is hidden until a range is picked.
        assertEquals(View.GONE, chart(main).getVisibility());
        row(main, 3).findViewById(R.id.week).performClick();
        assertChart(main, orders, today, 7);
        row(main, 3).findViewById(R.id.month).performClick();
        assertChart(main, orders, today, 30);
        MyLineChart c = chart(main);
        // An ACTION_UP at the chart's center works as a tap on the line, which should highlight a
        // point and fill the marker.
        c.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, c.getWidth() / 2f, c.getHeight() / 2f, 0));
        assertTrue(c.valuesToHighlight());
        assertFalse(c.isMarkerAllNull());
        row(main, 3).findViewById(R.id.tv_time).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<View> wheels = new ArrayList<>();
        find(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Aims twelve days back so the 30-day range ending there differs from the one ending
        // today.
        LocalDate want = today.minusDays(12);
        int[] ymd = {want.getYear(), want.getMonthValue(), want.getDayOfMonth()};
        // Wheels are set year, month, day in the order find collected them.
        for (int i = 0; i < 3; i++) ((NumberPicker) wheels.get(i)).setValue(ymd[i]);
        // The date is read back from the wheels because NumberPicker.setValue clamps to each
        // wheel's range, so the shown date may differ from the one aimed for.
        LocalDate picked = LocalDate.of(((NumberPicker) wheels.get(0)).getValue(), ((NumberPicker) wheels.get(1)).getValue(), ((NumberPicker) wheels.get(2)).getValue());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertChart(main, orders, picked, 30);
        // The time label shows the year, 年, the two-digit month, 月, the two-digit day and 日, taken
        // from the ISO string.
        assertEquals(picked.getYear() + "年" + picked.toString().substring(5, 7) + "月" + picked.toString().substring(8) + "日", text(row(main, 3), R.id.tv_time));
        row(main, 3).findViewById(R.id.today).performClick();
        // Going back to today hides the chart again.
        waitFor(() -> chart(main).getVisibility() == View.GONE);
    }

    @Test
    public void bannerShowsAdsAndWebAdOpensItsPage() {
        MainActivity main = login("b2cshop");
        // The pager is filled after the banner rows load, so the adapter and a page must exist
        // before counting.
        waitFor(() -> banner(main).getAdapter() != null && banner(main).getChildCount() > 0);
        ViewPager pager = banner(main);
        // One page per banner row on the server.
        assertEquals(server.rows("banners").size(), pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        assertEquals(WebViewActivity.class.getName(), started(main));
        // Clicking a web ad passes the ad's address in the "url" extra.
        assertEquals("https://example.com/ad", lastStarted.getStringExtra("url"));
    }

    @Test
    public void storeQrCodeShowsServerImageAndSaves() throws Exception {
        MainActivity main = login("runshop");
        click(main, R.id.work_bar_search_iv);
        // The store code dialog is found by its image view.
        Dialog d = dialog(R.id.iv_code);
        Bitmap code = ((BitmapDrawable) ((ImageView) d.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // Only the width is checked; the pixel read below assumes the image is 300 by 300.
        assertEquals(300, code.getWidth());
        int[] px = new int[300 * 300];
        code.getPixels(px, 0, 300, 0, 0, 300, 300);
        // The bitmap is decoded with ZXing to show that the code holds the store's uuid and name.
        assertEquals("store:store-2:二号配送店", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, px)))).getText());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream(); // the device's picture store
        // Saving to the gallery writes to the first item URI under external images, so the bytes
        // land in this stream.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        d.findViewById(R.id.tv_save).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // Any bytes written count as saved; the image content is not compared.
        assertTrue(gallery.size() > 0);
        seen(d.findViewById(R.id.arrears_close_iv)).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void scanLogsInTheWebOrWritesOffACoupon() throws Exception {
        // Uses the first unused coupon order of store-3, the toshop store.
        JsonObject order = orders("store-3", "waituse").get(0);
        MainActivity main = login("toshop");
        scan(main, qr(order.get("codeNo").getAsString()));
        waitToast("核销成功");
        // A successful write-off changes the order's state on the server row to "ordersuccess".
        assertEquals("ordersuccess", order.get("st").getAsString());
        scan(main, qr("QRid=web-key-1"));  // the key a web login page shows while it waits
        // A "QRid=" code is a web login request; it ties the web login to the scanning store.
        waitToast("扫码登录成功");
        assertEquals("store-3", server.rows("webLogins").get(0).get("storeUuid").getAsString());
        // Scanning the same key again is refused, so a key works only once.
        scan(main, qr("QRid=web-key-1"));
        waitToast("二维码已失效");
        // An empty bitmap holds no code and gets the error toast.
        scan(main, Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        waitToast("请确保二维码的正确");
    }

    @Test
    public void writeOffFromMenuGetsTheServersRefusal() {
        JsonObject order = orders("store-3", "waituse").get(0);
        MainActivity main = login("toshop");
        // A code of only a space is rejected before any request.
        writeOff(main, " ");
        assertEquals("券码不能为空", ShadowToast.getTextOfLatestToast());
        Dialog refused = writeOff(main, "C-NONE");
        // An unknown code is refused by the server, and the dialog stays open.
        waitToast("核销码不存在");
        seen(refused.findViewById(R.id.dialogwfCloseTv)).performClick();
        assertFalse(refused.isShowing());
        // A valid code closes the dialog and changes the order's state.
        Dialog d = writeOff(main, order.get("codeNo").getAsString());
        waitToast("核销成功");
        assertFalse(d.isShowing());
        assertEquals("ordersuccess", order.get("st").getAsString());
        // Writing off the same code again gets a different refusal from an unknown code.
        writeOff(main, order.get("codeNo").getAsString());
        waitToast("该核销码已使用或已失效");
    }

    @Test
    public void customerServicePageCarriesTheShop() {
        MainActivity main = login("runshop");
        click(main, R.id.work_bar_edit_iv);
        assertEquals(WebViewActivity.class.getName(), started(main));
        String url = lastStarted.getStringExtra("url");
        // Both the customer and service fields take the store's uuid and name, and the head image
        // is the logo under the server address.
        assertEquals(server.address() + "/imoss/#/kfh5?cusName=二号配送店&cusId=store-2&serviceId=store-2&serviceName=二号配送店&cusHead=" + server.address() + "/img/logo.png", url);
        assertEquals("客服", lastStarted.getStringExtra("title"));
    }

    @Test
    public void remindersCountWhatTheirListsShow() {
        // Moving one store-1 order out of the pay state makes the two b2cshop counts differ, so a
        // swapped pair of counts would show.
        orders("store-1", "waitpay").get(0).addProperty("st", "ordersuccess");  // B2C: fewer to pay than to ship
        for (String login : new String[]{"runshop", "b2cshop"}) {
            MainActivity main = login(login);
            // Waits until the reminder counts are filled in before reading them.
            waitFor(() -> !text(row(main, 1), R.id.waitStoreHandledNum).isEmpty());
            // The count view used for the goods reminder is the one the layout pairs with that
            // label.
            assertReminderOpensAllItCounts(main, "待审核商品", R.id.waitShipOrderNum, ProductManagerActivity.class);
            assertReminderOpensAllItCounts(main, "待处理订单", R.id.waitStoreHandledNum, OrderManagerListActivity.class);
        }
        MainActivity main = login("runshop");
        // Counts store-2 after-sales that are waiting for audit.
        long after = server.rows("afterSales").stream().filter(r -> r.get("storeUuid").getAsString().equals("store-2") && r.get("st").getAsString().equals("waitaudit")).count();
        waitFor(() -> text(row(main, 1), R.id.approvalNum).equals("" + after));
        tapText(main, "待处理售后");
        assertEquals(AfterSaleManager.class.getName(), started(main));
        // The after-sale screen opens on tab position 1; -1 would mean the extra was missing.
        assertEquals(1, lastStarted.getIntExtra("selectPos", -1));
    }

    /** Taps the reminder and loads every page of the list it opens: the list holds as many rows as the reminder counts. */
    private static void assertReminderOpensAllItCounts(MainActivity main, String label, int countId, Class<? extends Activity> type) {
        // The count read from the reminder must parse as an int, so it can't be empty when this
        // runs.
        int want = Integer.parseInt(text(row(main, 1), countId));
        tapText(main, label);
        Activity list = next(main, type);
        RecyclerView[] rv = {null};
        // The first page is taken to hold up to 10 rows; with want 23 it waits for at least 10,
        // then loads more and expects exactly 23.
        waitFor(() -> (rv[0] = visibleList(list.getWindow().getDecorView())) != null && rv[0].getAdapter().getItemCount() >= Math.min(want, 10));
        // Loads the rest only after the first page is in, so later rows are appended to it.
        loadMore(rv[0]);
        waitFor(() -> rv[0].getAdapter().getItemCount() == want);
        while (shadowOf(list).getNextStartedActivity() != null) ;  // the swipe's touch also lands on a row
    }

    @Test
    public void networkLossShowsTheHintOnTheShownScreen() {
        MainActivity main = login("runshop");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity broadcast that follows reads as lost.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // The hint is shown as a toast on whichever screen is in front.
        assertEquals(app.getString(R.string.NetworkException_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuTilesFollowUserTypeAndOpenTheirScreens() {
        // Maps each tile label to the screen it must open; labels absent from the map are skipped.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        Object[] pairs = {"商品管理", ProductManagerActivity.class, "订单管理", OrderManagerActivity.class, "店铺管理", ShopManagerActivity.class,
                "促销管理", SalesManagerActivity.class, "财务管理", FinanceManagerActivity.class, "账号管理", AccountManagerActivity.class,
                "配送模板", LogisticsManagerActivity.class, "服务者管理", ServantManager.class, "物流工具", LogisticsToolsActivity.class};
        for (int i = 0; i < pairs.length; i += 2) screens.put((String) pairs[i], (Class<?>) pairs[i + 1]);
        // Expected tiles per login, in display order; the write-off tile appears for every login
        // except b2cshop and opens a dialog, not a screen.
        String[][] menus = {{"b2cshop", "商品管理,订单管理,店铺管理,促销管理,财务管理,账号管理,配送模板,物流工具"},
                {"runshop", "商品管理,订单管理,店铺管理,核销,促销管理,财务管理,账号管理,配送模板,服务者管理"},
                {"toshop", "商品管理,订单管理,店铺管理,核销,促销管理,财务管理,账号管理"},
                {"doorshop", "商品管理,订单管理,店铺管理,核销,促销管理,财务管理,账号管理,服务者管理"}};
        for (String[] m : menus) {
            MainActivity main = login(m[0]);
            assertEquals(m[1], String.join(",", tiles(main)));
            for (String label : tiles(main)) {
                // Skips the write-off tile, which has no screen to check.
                if (!screens.containsKey(label)) continue;
                tapText(main, label);
                // started() drains the intent each tap started, so the next tile's check sees only
                // its own.
                assertEquals(screens.get(label).getName(), started(main));
            }
        }
    }

    /**
     * Collects events posted while this test instance is registered on EventBus; JUnit gives each
     * test a new instance, so it starts empty.
     */
    private final List<SearchMessageEvent> searches = new ArrayList<>();

    @Subscribe
    public void onSearch(SearchMessageEvent e) {
        // Events arrive in posting order, so index i is the i-th search made.
        searches.add(e);
    }

    @Test
    public void searchFromAListKeepsHistoryAndSendsTheScreensCode() {
        MainActivity main = login("runshop");
        tapText(main, "商品管理");
        ProductManagerActivity products = next(main, ProductManagerActivity.class);
        // Registered only after the product screen opens, so events from before the search are not
        // collected.
        EventBus.getDefault().register(this);
        // Seeds five history entries whose keys end in 1 to 5.
        for (String k : new String[]{"a1", "a2", "a3", "a4", "a5"}) SearchHistoryUtils.put(app, "2020010100000" + k.charAt(1), k);
        click(products, R.id.work_bar_search_iv);
        SearchActivtiy search = next(products, SearchActivtiy.class);
        // History is listed from the last-seeded entry to the first.
        assertEquals(Arrays.asList("a5", "a4", "a3", "a2", "a1"), flow(search));
        EditText et = search.findViewById(R.id.et_search);
        // An empty query is refused with a toast and leaves the screen open.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        et.setText("商品1号");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A real query closes the search screen and posts its event.
        assertTrue(search.isFinishing());
        // Search opened from the product list posts code 401 with the typed text.
        assertEquals(401, searches.get(0).code);
        assertEquals("商品1号", searches.get(0).message);
        search = Robolectric.buildActivity(SearchActivtiy.class, search.getIntent()).setup().get();
        // A new search screen built from the same intent shows the new query first and drops the
        // oldest entry, keeping five.
        assertEquals(Arrays.asList("商品1号", "a5", "a4", "a3", "a2"), flow(search));
        search.findViewById(R.id.tv_search_delete).performClick();
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.search_flow)).getChildCount());
        // Clearing empties both the flow view and stored history.
        assertTrue(SearchHistoryUtils.getAll(app).isEmpty());
        // Unregistering keeps later tests from collecting events into this instance.
        EventBus.getDefault().unregister(this);
    }

    private static List<String> flow(Activity search) {
        // Each child of the flow view is taken as a TextView holding one history entry.
        ViewGroup f = search.findViewById(R.id.search_flow);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < f.getChildCount(); i++) l.add(((TextView) f.getChildAt(i)).getText().toString());
        return l;
    }

    @Test
    public void eachListScreenGetsItsOwnSearchCode() {
        EventBus.getDefault().register(this);
        // Screen names in the order of their codes: index i gets code 401+i, so ORDER at i=1 gets
        // 402 and SETTMENT at i=8 gets 409.
        String[] jumps = {"PRODUCT", "ORDER", "AFTER", "ACTIVITY", "COMMODITY", "SALES", "ENROLMEN", "ENQUIRY", "SETTMENT"};
        for (int i = 0; i < jumps.length; i++) {
            // The screen to search from comes from the "SEARCH_JUMP" extra, the name followed by
            // "_MANAGER_FRAGMENT".
            Intent in = new Intent(app, SearchActivtiy.class).putExtra("SEARCH_JUMP", jumps[i] + "_MANAGER_FRAGMENT");
            SearchActivtiy search = Robolectric.buildActivity(SearchActivtiy.class, in).setup().get();
            EditText et = search.findViewById(R.id.et_search);
            // Each query is non-empty, so every loop posts exactly one event and indexes stay in
            // step.
            et.setText("k" + i);
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Matching by index works because the list starts empty in each new test instance.
            assertEquals(401 + i, searches.get(i).code);
        }
        EventBus.getDefault().unregister(this);
    }
}
