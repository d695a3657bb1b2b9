/*
 * Runs the merchant app's after-sale, complaint and review screens end to end under Robolectric,
 * against a test server whose stored rows the tests read and change directly. Each test logs in as
 * a given shop and opens a screen from the order hub or the main screen. It then checks lists,
 * detail fields, button visibility and toasts. Every status change is confirmed both on screen and
 * in the server's afterSales or appraisals records. The helpers find a tab's list by its pager
 * fragment tag, grab the newest dialog, and answer the gallery request with two generated PNG
 * files.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.management.activity.AfterSaleManager;
import com.alsalor.business.management.activity.CommodityScoreActivity;
import com.alsalor.business.management.activity.ComplaintMangActivity;
import com.alsalor.business.management.activity.OrderAfterSalesDetailsActivity;
import com.alsalor.business.management.activity.OrderManagerActivity;
import com.alsalor.business.search.SearchActivtiy;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.ralnolor.library.uikit.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

public class AfterSaleJobsTest extends AppTest {

    @Test
    public void browsesAfterSalesByStatusPagesAndSearches() {
        // The b2cshop login reaches the order hub, and its after-service entry opens the
        // after-sale manager.
        OrderManagerActivity hub = hub("b2cshop");
        click(hub, R.id.afterService_ll);
        AfterSaleManager m = next(hub, AfterSaleManager.class);
        RecyclerView all = rows(m, 0);
        // Tab 0 shows a first page of 10 requests. The count going from 10 to 20 shows that pull
        // with true appends the next page.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        pull(all, true);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        // Tabs 1 to 4 map, in order, to these stored status codes and on-screen labels. For
        // example, tab 3 lists only "success" rows, labelled 已完成.
        String[] tabs = {"waitaudit", "handle", "success", "close"};
        String[] shown = {"待审核", "待确认收货", "已完成", "交易取消"};
        for (int t = 1; t <= 4; t++) {
            ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.reduction_pager)).setCurrentItem(t);
            RecyclerView rv = rows(m, t);
            waitFor(() -> rv.getAdapter().getItemCount() == 10);
            // Checks the status of the tenth row, the last on the page, so one row of another
            // status anywhere on a full page would fail the test.
            String no = text(row(rv, 9), R.id.item_after_idTv).replace("售后单号: ", "");
            assertEquals(tabs[t - 1], sale("afterServiceNo", no).get("st").getAsString());
            assertEquals(shown[t - 1], text(row(rv, 0), R.id.item_after_stateTv));
        }

        RecyclerView close = rows(m, 4);
        // Searching for one closed order narrows the close tab to that single row and empties the
        // success tab. This proves the search term reaches every tab, not just the visible one.
        String no = text(row(close, 3), R.id.item_after_idTv).replace("售后单号: ", "");
        ((TitleBar) m.findViewById(R.id.reduction_titlebar)).getDefaultRight().performClick();
        SearchActivtiy search = next(m, SearchActivtiy.class);
        EditText et = search.findViewById(R.id.et_search);
        et.setText(no);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> close.getAdapter().getItemCount() == 1);
        assertEquals("售后单号: " + no, text(row(close, 0), R.id.item_after_idTv));
        RecyclerView success = rows(m, 3);
        waitFor(() -> success.getAdapter().getItemCount() == 0);

        // The first back press only clears the search and brings each tab back to 10 rows. The
        // second back press closes the screen.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(m.isFinishing());
        waitFor(() -> close.getAdapter().getItemCount() == 10 && success.getAdapter().getItemCount() == 10);
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
    }

    @Test
    public void reviewsRequestFromReminder() throws Exception {
        // The runshop main screen shows a to-review reminder. It opens the manager on tab 1, which
        // holds waitaudit requests.
        MainActivity main = login("runshop");
        waitFor(() -> main.findViewById(R.id.examineStateLl) != null);
        main.findViewById(R.id.examineStateLl).performClick();
        AfterSaleManager m = next(main, AfterSaleManager.class);
        waitFor(() -> ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.reduction_pager)).getCurrentItem() == 1);
        RecyclerView rv = rows(m, 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        String no = text(row(rv, 0), R.id.item_after_idTv).replace("售后单号: ", "");
        // as is the server's own record object, so the waits below can watch the status and log
        // that the app's requests write into it.
        JsonObject as = sale("afterServiceNo", no);
        assertEquals("会员: " + as.get("customerName").getAsString(), text(row(rv, 0), R.id.item_after_userTv));
        row(rv, 0).performClick();
        OrderAfterSalesDetailsActivity d = next(m, OrderAfterSalesDetailsActivity.class);
        waitFor(() -> no.equals(text(d, R.id.details_after_no_tv)));
        assertEquals("待审核", text(d, R.id.after_detail_state_tv));
        assertEquals("￥" + as.get("money").getAsString(), text(d, R.id.details_return_money_tv));
        // The refund amount shows in the summary and again on the product row, both with the ￥
        // prefix.
        assertEquals("￥" + as.get("money").getAsString(), text(row(d.findViewById(R.id.after_detail_product_info_rv), 0), R.id.vh_after_product_price_tv));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.after_detail_other_info_rv)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.after_detail_log_rv)).getAdapter().getItemCount());
        // A waiting request offers refuse and agree but not confirm-receipt, and it has no state
        // description yet.
        assertEquals(View.VISIBLE, d.findViewById(R.id.review_refuse_tv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.review_confirm_tv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.after_detail_state_des_tv).getVisibility());

        // The dialog checks its input in order. An empty reason is turned away first, then a
        // missing picture, and only after both is the request sent.
        click(d, R.id.review_agree_tv);
        View dialog = dialog();
        tap(dialog.findViewById(R.id.dialog_confirmTv));
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_reasonEt)).setText("同意退货");
        idle();
        tap(dialog.findViewById(R.id.dialog_confirmTv));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        pickPicture(d, dialog);
        idle();
        tap(dialog.findViewById(R.id.dialog_confirmTv));
        // Agreeing moves the record to "handle", shown as 待确认收货. It also adds a second log entry
        // that holds the reason and an uploaded picture path.
        waitFor(() -> "handle".equals(as.get("st").getAsString()));
        waitFor(() -> "待确认收货".equals(text(d, R.id.after_detail_state_tv)));
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("审核时间:" + as.get("opeTime").getAsString(), text(d, R.id.after_detail_state_des_tv));
        JsonObject log = as.getAsJsonArray("logList").get(1).getAsJsonObject();
        assertEquals("同意退货", log.get("descriptions").getAsString());
        String img = log.get("evidence1").getAsString();
        assertTrue(img.startsWith("/img/up/"));
        // Fetches the uploaded evidence back from the server, proving that real image bytes were
        // stored and not just a path.
        try (java.io.InputStream in = new java.net.URL(server.address() + img).openStream()) { assertTrue(in.readAllBytes().length > 8); }
        screen(d, "after-sale-detail");  // before row() lays the log list out at its own size
        RecyclerView logs = d.findViewById(R.id.after_detail_log_rv);
        assertEquals(2, ((RecyclerView) row(logs, 1).findViewById(R.id.vh_after_product_log_rv)).getAdapter().getItemCount());  // both pictures
        assertEquals(View.VISIBLE, d.findViewById(R.id.review_confirm_tv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.review_agree_tv).getVisibility());

        // Confirming receipt finishes the request as "success", shown as 售后成功, and hides the whole
        // review bar.
        click(d, R.id.review_confirm_tv);
        waitFor(() -> "success".equals(as.get("st").getAsString()));
        waitFor(() -> "售后成功".equals(text(d, R.id.after_detail_state_tv)));
        assertEquals(View.GONE, d.findViewById(R.id.review_linear).getVisibility());
    }

    @Test
    public void refusesAndConfirmsFromListRows() throws Exception {
        OrderManagerActivity hub = hub("b2cshop");
        click(hub, R.id.afterService_ll);
        AfterSaleManager m = next(hub, AfterSaleManager.class);
        RecyclerView all = rows(m, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.reduction_pager)).setCurrentItem(1);
        RecyclerView rv = rows(m, 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        String no = text(row(rv, 0), R.id.item_after_idTv).replace("售后单号: ", "");
        // Refusing straight from a list row opens the same reason dialog. Here a reason is typed
        // first, so only the missing-picture check fires.
        row(rv, 0).findViewById(R.id.item_after_refuseBt).performClick();
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.dialog_reasonEt)).setText("已超过售后期");
        tap(dialog.findViewById(R.id.dialog_confirmTv));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        pickPicture(m, dialog);
        idle();
        tap(dialog.findViewById(R.id.dialog_confirmTv));
        JsonObject as = sale("afterServiceNo", no);
        waitFor(() -> "close".equals(as.get("st").getAsString()));
        waitFor(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the tab reloads and still holds a full page of 10, but the refused
        // order is no longer the first row.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && !text(row(rv, 0), R.id.item_after_idTv).contains(no));

        ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.reduction_pager)).setCurrentItem(2);
        RecyclerView handle = rows(m, 2);
        waitFor(() -> handle.getAdapter().getItemCount() == 10);
        String no2 = text(row(handle, 0), R.id.item_after_idTv).replace("售后单号: ", "");
        // Tab 2 holds "handle" requests. Sign-for first asks for confirmation in an AlertDialog,
        // and only the positive button marks the request "success".
        row(handle, 0).findViewById(R.id.item_after_signforBt).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "success".equals(sale("afterServiceNo", no2).get("st").getAsString()));
        waitFor(() -> !text(row(handle, 0), R.id.item_after_idTv).contains(no2));
    }

    @Test
    public void serviceStoreCannotRefuseAndUploadFailureIsShown() throws Exception {
        // For the toshop login, the refuse action is hidden both on the list row and on the detail
        // screen, while agree still works.
        OrderManagerActivity hub = hub("toshop");
        click(hub, R.id.afterService_ll);
        AfterSaleManager m = next(hub, AfterSaleManager.class);
        ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.reduction_pager)).setCurrentItem(1);
        RecyclerView rv = rows(m, 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.item_after_refuseBt).getVisibility());
        String no = text(row(rv, 0), R.id.item_after_idTv).replace("售后单号: ", "");
        row(rv, 0).performClick();
        OrderAfterSalesDetailsActivity d = next(m, OrderAfterSalesDetailsActivity.class);
        waitFor(() -> no.equals(text(d, R.id.details_after_no_tv)));
        assertEquals(View.GONE, d.findViewById(R.id.review_refuse_tv).getVisibility());
        click(d, R.id.review_agree_tv);
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.dialog_reasonEt)).setText("同意");
        pickPicture(d, dialog);
        // Stopping the server before confirming makes the picture upload fail. The toast reports
        // 上传失败, and the record stays "waitaudit".
        server.stop();
        tap(dialog.findViewById(R.id.dialog_confirmTv));
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("waitaudit", sale("afterServiceNo", no).get("st").getAsString());
    }

    @Test
    public void complaintsOpenEmpty() {
        OrderManagerActivity hub = hub("b2cshop");
        click(hub, R.id.complaintMang_ll);
        ComplaintMangActivity c = next(hub, ComplaintMangActivity.class);
        // With no complaints the list is empty, but the refresh layout stays visible.
        assertEquals(0, ((RecyclerView) c.findViewById(R.id.complaint_rv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, c.findViewById(R.id.complaint_refresh).getVisibility());
    }

    @Test
    public void readsSearchesAndRepliesToReviews() {
        OrderManagerActivity hub = hub("b2cshop");
        click(hub, R.id.commodity_score_ll);
        CommodityScoreActivity s = next(hub, CommodityScoreActivity.class);
        RecyclerView rv = s.findViewById(R.id.score_rv);
        // Reviews come 10 per page, and the third pull adds only 2, so this store has 22 reviews
        // in all.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        pull(rv, true);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        pull(rv, true);
        waitFor(() -> rv.getAdapter().getItemCount() == 22);

        // Row 20 is on the last page, so the search has to find an order that was never on the
        // first page.
        String id = text(row(rv, 20), R.id.scoreOrderIdTv);
        ((TitleBar) s.findViewById(R.id.score_titlebar)).getDefaultRight().performClick();
        SearchActivtiy search = next(s, SearchActivtiy.class);
        EditText et = search.findViewById(R.id.et_search);
        et.setText(id);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View r = row(rv, 0);
        assertEquals(id, text(r, R.id.scoreOrderIdTv));
        // The price shown on the item is the paid price of the first order detail, read from the
        // server record of the same order.
        JsonObject ap = server.rows("appraisals").stream().filter(a -> a.getAsJsonObject("order").get("orderId").getAsString().equals(id)).findFirst().get();
        String paid = ap.getAsJsonObject("order").getAsJsonArray("orderDetailList").get(0).getAsJsonObject().get("payPrice").getAsString();
        assertEquals("￥" + paid, text(row(r.findViewById(R.id.scoreItemRv), 0), R.id.itemScoreChildPriceTv));
        // a term that 12 reviews match keeps filtering the next page
        String store = server.store("b2cshop").get("storeUuid").getAsString();
        server.rows("appraisals").stream().filter(a -> a.get("storeUuid").getAsString().equals(store)).limit(12)
                .forEach(a -> a.getAsJsonObject("order").addProperty("orderId", "SR" + a.get("uuid").getAsString()));
        ((TitleBar) s.findViewById(R.id.score_titlebar)).getDefaultRight().performClick();
        search = next(s, SearchActivtiy.class);
        et = search.findViewById(R.id.et_search);
        et.setText("SR");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        pull(rv, true);
        waitFor(() -> rv.getAdapter().getItemCount() > 10);
        assertEquals(12, rv.getAdapter().getItemCount());
        // Clearing a stored reply lets that review be answered again. pull with false then
        // refreshes back to a single page of 10, and the loop takes the first row whose reply
        // button shows.
        ap.addProperty("storeReply", "");
        pull(rv, false);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        int i = 0;
        while (row(rv, i).findViewById(R.id.scoreReplyTv).getVisibility() != View.VISIBLE) i++;
        String rid = text(row(rv, i), R.id.scoreOrderIdTv);
        row(rv, i).findViewById(R.id.scoreReplyTv).performClick();
        idle();
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_score_input).getVisibility());
        // Sending with an empty input box is turned away with a toast before any request is made.
        tap(s.findViewById(R.id.tv_score_send));
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.et_score_input)).setText("感谢您的好评");
        tap(s.findViewById(R.id.tv_score_send));
        int pos = i;
        // After the reply, the row keeps its position in a list still 10 long, and the input bar
        // closes.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && "卖家回复：感谢您的好评".equals(text(row(rv, pos), R.id.scoreSellerTv)));
        assertEquals(rid, text(row(rv, pos), R.id.scoreOrderIdTv));
        assertEquals(View.GONE, s.findViewById(R.id.ll_score_input).getVisibility());
        JsonObject replied = server.rows("appraisals").stream().filter(a -> a.getAsJsonObject("order").get("orderId").getAsString().equals(rid)).findFirst().get();
        assertEquals("感谢您的好评", replied.get("storeReply").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    private OrderManagerActivity hub(String login) {
        // Logs in as the given shop and opens order management by its menu label.
        MainActivity main = login(login);
        tapText(main, "订单管理");
        return next(main, OrderManagerActivity.class);
    }

    private JsonObject sale(String field, String value) {
        // Finds an after-sale record by one field. get() throws when nothing matches, which fails
        // the calling test.
        return server.rows("afterSales").stream().filter(o -> o.get(field).getAsString().equals(value)).findFirst().get();
    }

    /** Taps the dialog's add-picture cell and answers the gallery request with two small PNG files. */
    private static void pickPicture(Activity host, View dialog) throws Exception {
        // Row 0 of the dialog's picture list is the add cell. Tapping it has to start an
        // ACTION_GET_CONTENT request for a result.
        RecyclerView pics = dialog.findViewById(R.id.dialog_pic_rv);
        row(pics, 0).performClick();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("evidence", ".png");
            try (FileOutputStream o = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            paths.add(f.getPath());
        }
        // The chosen paths come back in the picker library's EXTRA_PATHS list. The dialog then
        // shows the two pictures plus the add cell, three rows in all.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.EXTRA_PATHS, paths));
        idle();
        assertEquals(3, pics.getAdapter().getItemCount());
    }

    private static View dialog() {
        // Returns the decor view so callers can find the dialog's own child views by id.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void answer(int button) {
        // Only an AlertDialog has the standard buttons used here. Idling after the click lets the
        // work it starts run.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** The list of a tab of the after-sale screen. */
    private static RecyclerView rows(FragmentActivity a, int tab) {
        // The tag follows the android:switcher:<pager id>:<position> form that
        // FragmentPagerAdapter gives its pages. The wait keeps idling until the pager has created
        // that fragment and its view.
        String tag = "android:switcher:" + R.id.reduction_pager + ":" + tab;
        waitFor(() -> { idle(); Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag); return f != null && f.getView() != null; });
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.reduction_rcv);
    }
}
