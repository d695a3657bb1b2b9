/*
 * Covers order management: the hub, tabbed B2C and O2O order lists, paging and search, accepting,
 * shipping, cancelling and editing orders, logistics traces, O2O detail layouts and activity-order
 * audits. The login picks the store type (b2cshop, runshop, toshop, doorshop), and that decides
 * the list and detail layouts a test meets. `hub` and `list` open the screens, while `rows` and
 * `settle` find a tab's RecyclerView inside the fragment its ViewPager tags with that tab.
 * `selectTab`, `pick` and `answer` drive the pager and dialogs, and `order` finds a server row by
 * orderId so assertions read what the app wrote.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.management.activity.EnrollDetailsActivity;
import com.alsalor.business.management.activity.O2OrderDetailsActivity;
import com.alsalor.business.management.activity.OrderManagerActivity;
import com.alsalor.business.management.activity.order.ActivityManager;
import com.alsalor.business.management.activity.order.OrderManagerListActivity;
import com.alsalor.business.management.activity.product.OrderDetailsActivity;
import com.alsalor.business.management.fragment.order.CannelOrderActivity;
import com.alsalor.business.management.fragment.order.LogisCompanyActivity;
import com.alsalor.business.management.fragment.order.SelectCompanyActivity;
import com.alsalor.business.search.SearchActivtiy;
import com.google.gson.JsonObject;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.uikit.pickerview.lib.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.HashSet;
import java.util.Set;

public class OrderJobsTest extends AppTest {

    @Test
    public void listsPageFilterAndSearch() throws Exception {
        OrderManagerActivity hub = hub("b2cshop");
        // The B2C store's hub hides activity management; runshop's shows it.
        assertEquals(View.GONE, hub.findViewById(R.id.activityMang_ll).getVisibility());
        // Four tasks that wait on the latch are handed to the HTTP executor before the list opens,
        // and the latch is released only after 400 ms of main-looper time, so the first load
        // arrives after the refresh header has started.
        CountDownLatch slow = new CountDownLatch(1);  // a network slower than the refresh header
        for (int i = 0; i < 4; i++) httpExecutor().execute(() -> { try { slow.await(); } catch (InterruptedException e) { } });
        click(hub, R.id.ordeMang_ll);
        // Built through an ActivityController instead of `next` so the same activity can be
        // recreated at the end.
        ActivityController<OrderManagerListActivity> c = Robolectric.buildActivity(OrderManagerListActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        OrderManagerListActivity list = c.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        slow.countDown();
        RecyclerView rv = settle(list, 0);
        ViewGroup tabs = list.findViewById(R.id.order_xTablayout);
        for (int i = 0; i < 5; i++) assertEquals(1, ((TextView) tabs.getChildAt(i)).getLineCount());  // each label on one line
        // Loading more doubles the list to 20, and 20 distinct ids show the second page repeats
        // none of the first.
        pull(rows(list, 0), true);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 20; i++) ids.add(text(row(rv, i), R.id.b2c_idTv));
        assertEquals(20, ids.size());

        selectTab(list, 2);
        RecyclerView ship = settle(list, 2);
        assertEquals("待发货", text(row(ship, 3), R.id.b2c_stateTv));
        pull(rows(list, 2), true);
        waitFor(() -> ship.getAdapter().getItemCount() == 11);   // 11 waiting: the last page ends load-more
        // The list turns load-more off after the last page.
        assertTrue(!((SmartRefreshLayout) ship.getParent()).isEnableLoadMore());
        screen(list, "order-b2c-waitship");

        ((TitleBar) list.findViewById(R.id.order_titleBar)).getDefaultRight().performClick();
        SearchActivtiy search = next(list, SearchActivtiy.class);
        // An id of a store-1 order waiting to ship, so the search should leave exactly one row.
        String id = server.rows("orders").stream().filter(o -> o.get("st").getAsString().equals("waitship") && o.get("storeUuid").getAsString().equals("store-1"))
                .findFirst().get().get("orderId").getAsString();
        EditText et = search.findViewById(R.id.et_search);
        et.setText(id);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The term is applied to the list screen's own tab, so the waiting-ship list itself
        // shrinks to the one match.
        waitFor(() -> ship.getAdapter().getItemCount() == 1);
        assertEquals("订单编号：" + id, text(row(ship, 0), R.id.b2c_idTv));
        settle(c.recreate().get(), 0);  // turning the device rebuilds the tabs
    }

    @Test
    public void o2oSearchKeepsItsTermOnTheNextPage() {
        String[] logins = {"runshop", "toshop"}, states = {"handle", "waituse"};  // 11 orders of that state match SR
        for (int i = 0; i < logins.length; i++) {
            OrderManagerListActivity list = list(logins[i], 0);
            String st = states[i];
            // Every order in that state gets an orderId starting with "SR", so the search matches
            // exactly those orders.
            server.rows("orders").stream().filter(o -> o.get("st").getAsString().equals(st)).forEach(o -> o.addProperty("orderId", "SR" + o.get("uuid").getAsString()));
            ((TitleBar) list.findViewById(R.id.order_titleBar)).getDefaultRight().performClick();
            EditText et = next(list, SearchActivtiy.class).findViewById(R.id.et_search);
            et.setText("SR");
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView rv = rows(list, 0);
            waitFor(() -> rv.getAdapter().getItemCount() == 10 && text(row(rv, 0), R.id.o2o_idTv).contains("SR"));
            pull(rv, true);
            // The second page must also be filtered: eleven matches give ten and then one, and
            // more than eleven rows would show the term was dropped.
            waitFor(() -> rv.getAdapter().getItemCount() > 10);
            assertEquals(11, rv.getAdapter().getItemCount());
            while (shadowOf(list).getNextStartedActivity() != null) ;  // pull has no moves, so its touches also tap a row
        }
    }

    @Test
    public void acceptsO2oOrder() {
        OrderManagerListActivity list = list("doorshop", 1);
        RecyclerView rv = rows(list, 1);
        View r = row(rv, 0);
        // The row shows the id after the label 订单编号：, which is stripped to get the bare id.
        String id = text(r, R.id.o2o_idTv).replace("订单编号：", "");
        findText(r, "接单").performClick();
        waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("handle", order(id).get("st").getAsString());
        // The list reloads and the accepted order leaves the first row; the server state is now
        // handle.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && !text(row(rv, 0), R.id.o2o_idTv).contains(id));
        // under 处理中 (refreshed) its detail names who took it
        selectTab(list, 2);
        RecyclerView handling = rows(list, 2);
        pull(handling, false);
        waitFor(() -> text(row(handling, 0), R.id.o2o_idTv).contains(id));
        row(handling, 0).performClick();
        O2OrderDetailsActivity d = next(list, O2OrderDetailsActivity.class);
        waitFor(() -> "店主".equals(text(d, R.id.detail_o2o_jointNameTv)));
        // The join time starts with today's date as yyyy-MM-dd.
        assertTrue(text(d, R.id.detail_o2o_jointTimeTv).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void shipsSelfPickupFromListAndDetail() {
        OrderManagerListActivity list = list("runshop", 1);
        RecyclerView rv = rows(list, 1);
        // Rows are scanned for the first whose ship button is visible, since only those orders can
        // be shipped from the list.
        int i = 0;
        while (row(rv, i).findViewById(R.id.o2oDeliveryOrder).getVisibility() != View.VISIBLE) i++;
        String id = text(row(rv, i), R.id.o2o_idTv).replace("订单编号：", "");
        row(rv, i).findViewById(R.id.o2oDeliveryOrder).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Shipping moves the order to ordersuccess.
        assertEquals("ordersuccess", order(id).get("st").getAsString());

        // Once the list has refreshed, the shipped order is no longer first, and the scan restarts
        // to find another shippable row.
        waitFor(() -> !text(row(rv, 0), R.id.o2o_idTv).contains(id));
        i = 0;
        while (row(rv, i).findViewById(R.id.o2oDeliveryOrder).getVisibility() != View.VISIBLE) i++;
        String id2 = text(row(rv, i), R.id.o2o_idTv).replace("订单编号：", "");
        row(rv, i).performClick();
        O2OrderDetailsActivity detail = next(list, O2OrderDetailsActivity.class);
        waitFor(() -> id2.equals(text(detail, R.id.detail_o2o_idTv)));
        // The detail screen ships through its own 发货 button and the same confirmation.
        tapText(detail, "发货");
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "ordersuccess".equals(order(id2).get("st").getAsString()));
        waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelsOrderWithReason() {
        OrderManagerListActivity list = list("b2cshop", 1);
        RecyclerView rv = rows(list, 1);
        String id = text(row(rv, 0), R.id.b2c_idTv).replace("订单编号：", "");
        row(rv, 0).findViewById(R.id.b2c_cancelButton).performClick();
        CannelOrderActivity cancel = next(list, CannelOrderActivity.class);
        click(cancel, R.id.cancel_order_save_tv);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        click(cancel, R.id.cancel_order_rel);
        // Picking 其他 reveals a free-text reason, which must then be filled in.
        pick(2);                                                    // 其他
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.rl_other).getVisibility());
        click(cancel, R.id.cancel_order_save_tv);
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_other)).setText("库存盘点有误");
        click(cancel, R.id.cancel_order_save_tv);
        waitFor(cancel::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The reason typed in the free-text field is stored as delayReason.
        assertEquals("orderfail", order(id).get("st").getAsString());
        assertEquals("库存盘点有误", order(id).get("delayReason").getAsString());
        // The cancel screen was started for a result; Robolectric does not deliver it, so the test
        // returns RESULT_OK to the list, which then reloads without the order.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> !text(row(rv, 0), R.id.b2c_idTv).contains(id));
    }

    @Test
    public void shipsB2cOrder() {
        OrderManagerListActivity list = list("b2cshop", 2);
        RecyclerView rv = rows(list, 2);
        String id = text(row(rv, 0), R.id.b2c_idTv).replace("订单编号：", "");
        row(rv, 0).findViewById(R.id.b2c_deliveryButton).performClick();
        LogisCompanyActivity logis = next(list, LogisCompanyActivity.class);
        tapText(logis, "提交");
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        tapText(logis, "选择物流公司");
        SelectCompanyActivity select = next(logis, SelectCompanyActivity.class);
        assertNotNull("the screen shows its title", findText(select.getWindow().getDecorView(), "选择物流公司"));
        ListView lv = select.findViewById(R.id.listview);
        // Three companies load; searching 中通 narrows the list to one.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        EditText et = select.findViewById(R.id.et_search);
        et.setText("中通");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        // The choice reaches the logistics screen only when the selector's result code and intent
        // are handed over here.
        shadowOf(logis).receiveResult(shadowOf(logis).getNextStartedActivityForResult().intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("中通快递", text(logis, R.id.logis_company));
        click(logis, R.id.logis_company_save_tv);
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) logis.findViewById(R.id.logis_company_ed)).setText("ZT123456");
        click(logis, R.id.logis_company_save_tv);
        waitFor(logis::isFinishing);
        JsonObject o = order(id);
        assertEquals("shipping", o.get("st").getAsString());
        // The saved logistics string holds the company name and the waybill number.
        assertTrue(o.get("logistics").getAsString().contains("中通快递 ZT123456"));
        // Shipping creates one delivery bill.
        assertEquals(1, server.rows("deliveryBills").size());
    }

    @Test
    public void editsB2cOrderAndShowsReadOnlyDetail() {
        OrderManagerListActivity list = list("b2cshop", 1);
        RecyclerView rv = rows(list, 1);
        String id = text(row(rv, 0), R.id.b2c_idTv).replace("订单编号：", "");
        row(rv, 0).findViewById(R.id.b2c_editButton).performClick();
        OrderDetailsActivity edit = next(list, OrderDetailsActivity.class);
        waitFor(() -> id.equals(text(edit, R.id.order_detail_idTv)));
        // The editable detail's street field starts with the same text the list row shows.
        assertEquals(text(row(rv, 0), R.id.b2c_addressTv), text(edit, R.id.order_detail_addressInfoEt));  // the street the list shows
        assertEquals(View.VISIBLE, edit.findViewById(R.id.order_detail_save_rl).getVisibility());
        ((EditText) edit.findViewById(R.id.order_detail_nameEt)).setText("李四");
        ((EditText) edit.findViewById(R.id.order_detail_mobileEt)).setText("13911112222");
        ((EditText) edit.findViewById(R.id.order_detail_addressInfoEt)).setText("望京SOHO");
        click(edit, R.id.order_detail_save_tv);
        // Saving without a price is refused first, even with name, mobile and street filled.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.lienar_province);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The region dialog's wheels share one parent; the third child is the county wheel.
        NumberPicker county = (NumberPicker) ((ViewGroup) first(d.getWindow().getDecorView(), NumberPicker.class).getParent()).getChildAt(2);
        county.setValue(4);                                        // 海淀区
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The label chosen in the dialog joins the names with spaces; after saving, the reloaded
        // detail shows them without spaces.
        assertEquals("北京市 北京市 海淀区", text(edit, R.id.order_detail_addressEt));
        ((EditText) edit.findViewById(R.id.order_detail_update_totalTv)).setText("8.80");
        click(edit, R.id.order_detail_save_tv);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject o = order(id), ad = o.getAsJsonObject("orderMainAddressModel");
        assertEquals("8.80", o.get("payMoney").getAsString());
        assertEquals("李四", ad.get("receiver").getAsString());
        assertEquals("13911112222", ad.get("mobile").getAsString());
        // The region saved on the server is the code that goes with the county chosen in the
        // dialog.
        assertEquals("110108", ad.get("region").getAsString());
        assertEquals("望京SOHO", ad.get("alias").getAsString());
        waitFor(() -> "￥8.80".equals(text(edit, R.id.order_detail_totalTv)));
        assertEquals("北京市北京市海淀区", text(edit, R.id.order_detail_addressEt));
        // The copy button puts the street on the clipboard.
        click(edit, R.id.tv_copy);
        assertEquals("望京SOHO", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // Refreshing the list shows the new street; tapping the row root then opens the read-only
        // detail, with no save bar and fields that can't take focus.
        pull(rv, false);
        waitFor(() -> "望京SOHO".equals(text(row(rv, 0), R.id.b2c_addressTv)));
        row(rv, 0).findViewById(R.id.b2c_rootLl).performClick();
        OrderDetailsActivity view = next(list, OrderDetailsActivity.class);
        waitFor(() -> id.equals(text(view, R.id.order_detail_idTv)));
        assertEquals(View.GONE, view.findViewById(R.id.order_detail_save_rl).getVisibility());
        assertTrue(!view.findViewById(R.id.order_detail_nameEt).isFocusable());
    }

    @Test
    public void showsLogisticsTraceOfShippedOrder() {
        OrderManagerListActivity list = list("b2cshop", 3);
        RecyclerView rv = rows(list, 3);
        JsonObject o = order(text(row(rv, 0), R.id.b2c_idTv).replace("订单编号：", ""));
        // The order's logistics is replaced with a one-entry trace before the detail opens, so the
        // detail should show one trace row.
        o.addProperty("logistics", "{\"state\":\"0\",\"data\":[{\"time\":\"2024-01-01 10:00:00\",\"context\":\"已签收\"}]}");
        row(rv, 0).findViewById(R.id.b2c_rootLl).performClick();
        OrderDetailsActivity view = next(list, OrderDetailsActivity.class);
        RecyclerView trace = view.findViewById(R.id.orderLogisticsRv);
        waitFor(() -> trace.getAdapter() != null && trace.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, view.findViewById(R.id.orderLogisticsLl).getVisibility());
    }

    @Test
    public void o2oDetailUsesLayoutOfUserType() throws Exception {
        for (String login : new String[]{"runshop", "toshop", "doorshop"}) {
            while (shadowOf(app).getNextStartedActivity() != null) ;
            OrderManagerListActivity list = list(login, 0);
            RecyclerView rv = rows(list, 0);
            String id = text(row(rv, 0), R.id.o2o_idTv).replace("订单编号：", "");
            row(rv, 0).performClick();
            O2OrderDetailsActivity d = next(list, O2OrderDetailsActivity.class);
            RecyclerView items = d.findViewById(R.id.detail_o2o_itemRv);
            waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
            assertEquals(order(id).get("orderStatusName").getAsString(), text(d, R.id.detail_o2o_orderStateTv));
            // toshop shows the verification code where the others show the order id.
            if (login.equals("toshop")) assertEquals(order(id).get("codeNo").getAsString(), text(d, R.id.detail_o2o_shopVeriCodeTv));
            else assertEquals(id, text(d, R.id.detail_o2o_idTv));
            if (!login.equals("runshop")) assertEquals(null, findText(d.getWindow().getDecorView(), "发货")); // only self-pickup ships here
            if (login.equals("runshop")) assertEquals("-￥ 0.00", text(d, R.id.detail_o2o_totalFreePriceTv));
            if (login.equals("doorshop")) assertEquals("-￥ 0.00", text(d, R.id.detail_o2o_favourTv));
            // Each detail shows one item and one log row.
            assertEquals(1, ((RecyclerView) d.findViewById(R.id.detail_o2o_logRv)).getAdapter().getItemCount());
            screen(d, "order-o2o-detail-" + login);
        }
    }

    @Test
    public void auditsActivityOrders() {
        OrderManagerActivity hub = hub("runshop");
        click(hub, R.id.activityMang_ll);
        ActivityManager am = next(hub, ActivityManager.class);
        // Activity orders sit in their own pager, enroll_pager, whose first tab lists ten to a
        // page.
        RecyclerView rv = rows(am, 0, R.id.enroll_pager);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        String id = text(row(rv, 0), R.id.item_enrollId_tv).replace("报名单号：", "");
        row(rv, 0).findViewById(R.id.item_publish_bt).performClick();
        EnrollDetailsActivity audit = next(am, EnrollDetailsActivity.class);
        waitFor(() -> id.equals(text(audit, R.id.detail_orderId_tv)) && text(audit, R.id.detail_AuditN).length() > 0);
        // Pay and activity times must not show the text "null".
        assertTrue(!(text(audit, R.id.detail_payTimeTv) + text(audit, R.id.detail_activityTimeTv)).contains("null"));
        click(audit, R.id.detail_AuditFailTv);
        // A failed audit needs a reason; with one, the server marks the order orderfail and the
        // list drops it.
        click(audit, R.id.saveAuditTv);
        assertEquals("请输入审核原因", ShadowToast.getTextOfLatestToast());
        ((EditText) audit.findViewById(R.id.detail_AuditEt)).setText("证件不清晰");
        click(audit, R.id.saveAuditTv);
        waitFor(audit::isFinishing);
        JsonObject o = server.rows("activityOrders").stream().filter(x -> x.get("orderId").getAsString().equals(id)).findFirst().get();
        assertEquals("orderfail", o.get("st").getAsString());
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && !text(row(rv, 0), R.id.item_enrollId_tv).contains(id));

        String id2 = text(row(rv, 0), R.id.item_enrollId_tv).replace("报名单号：", "");
        row(rv, 0).findViewById(R.id.item_publish_bt).performClick();
        EnrollDetailsActivity pass = next(am, EnrollDetailsActivity.class);
        waitFor(() -> id2.equals(text(pass, R.id.detail_orderId_tv)));
        click(pass, R.id.detail_AuditPassTv);
        // Passing needs no reason and moves the order to waitpay.
        click(pass, R.id.saveAuditTv);
        waitFor(pass::isFinishing);
        JsonObject o2 = server.rows("activityOrders").stream().filter(x -> x.get("orderId").getAsString().equals(id2)).findFirst().get();
        assertEquals("waitpay", o2.get("st").getAsString());

        // Tapping the row root, not its publish button, opens the detail read-only: it shows one
        // log entry and hides the save bar.
        row(rv, 1).findViewById(R.id.item_enroll_root).performClick();
        EnrollDetailsActivity log = next(am, EnrollDetailsActivity.class);
        RecyclerView logs = log.findViewById(R.id.detail_LogRv);
        waitFor(() -> logs.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, log.findViewById(R.id.saveAuditRL).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, taps 订单管理 on the workbench and returns the order hub. */
    private OrderManagerActivity hub(String login) {
        MainActivity main = login(login);
        tapText(main, "订单管理");
        return next(main, OrderManagerActivity.class);
    }

    /** The order list from the hub, on the given tab, after a pull to refresh. */
    private OrderManagerListActivity list(String login, int tab) {
        // Tab 0's fragment is waited for before switching, so the pager has created its pages
        // before moving to another tab.
        OrderManagerActivity hub = hub(login);
        click(hub, R.id.ordeMang_ll);
        OrderManagerListActivity list = next(hub, OrderManagerListActivity.class);
        rows(list, 0);
        if (tab > 0) selectTab(list, tab);
        settle(list, tab);
        return list;
    }

    /** Waits until a new tab shows its first page. */
    private static RecyclerView settle(FragmentActivity a, int tab) {
        RecyclerView rv = rows(a, tab);
        // A first page holds ten rows, so at least ten means the tab has loaded.
        waitFor(() -> rv.getAdapter().getItemCount() >= 10);
        return rv;
    }

    private JsonObject order(String orderId) {
        // Searches orders of every store, and Optional.get throws NoSuchElementException when no
        // order has that orderId.
        return server.rows("orders").stream().filter(o -> o.get("orderId").getAsString().equals(orderId)).findFirst().get();
    }

    /** Chooses the item in the picker dialog that is showing, and confirms. */
    private static void pick(int index) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // The first WheelView in the dialog is set to the index and confirmed with 确定; idling then
        // runs the dialog's callbacks.
        first(d.getWindow().getDecorView(), WheelView.class).setCurrentItem(index);
        findText(d.getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    /** Presses a button of the alert dialog that is showing. */
    private static void answer(int button) {
        // The dialog may be an AppCompat or a framework AlertDialog; each class has its own
        // getButton, so the cast follows the class actually showing.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog || ShadowAlertDialog.getLatestAlertDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(button).performClick();
        else ((AlertDialog) d).getButton(button).performClick();
        idle();
    }

    private static void selectTab(FragmentActivity a, int tab) {
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.order_pager)).setCurrentItem(tab);
        // Idling lets the pager create the new tab's fragment before callers look for it.
        idle();
    }

    /** The list of a tab of an order list screen. */
    private static RecyclerView rows(FragmentActivity a, int tab) {
        return rows(a, tab, R.id.order_pager);
    }

    private static RecyclerView rows(FragmentActivity a, int tab, int pager) {
        // "android:switcher:" plus the pager's view id and the position is the tag
        // FragmentPagerAdapter gives the fragments it adds, when item ids equal positions.
        String tag = "android:switcher:" + pager + ":" + tab;
        // The looper is idled on each poll, so the fragment's creation and view inflation can run
        // between checks.
        waitFor(() -> { idle(); Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag); return f != null && f.getView() != null; });
        View root = a.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // Tabs hold their list as order_rv or as reduction_rcv, whichever the fragment's layout
        // has.
        return root.findViewById(root.findViewById(R.id.order_rv) != null ? R.id.order_rv : R.id.reduction_rcv);
    }
}
