/*
 * Robolectric tests for coupons, settlement statements, vouchers, delivery templates and
 * addresses, each reached from a workbench tile after logging in as b2cshop. Each test drives the
 * screens with shared tap and wait helpers, then checks the fake server's rows for the store
 * "store-1", which mine collects per collection. by picks one of those rows by a field value. Rows
 * are often fetched before the UI acts and checked afterwards, so the assertions depend on the
 * server changing those same JsonObject instances. The tests share no state with each other.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.business.management.activity.CreateLogisticsActivity;
import com.alsalor.business.management.activity.EnquiryActivity;
import com.alsalor.business.management.activity.FinanceManagerActivity;
import com.alsalor.business.management.activity.InsertAddressActivity;
import com.alsalor.business.management.activity.LogisticsAddressActivity;
import com.alsalor.business.management.activity.LogisticsManagerActivity;
import com.alsalor.business.management.activity.LogisticsToolsActivity;
import com.alsalor.business.management.activity.ProductListActivity;
import com.alsalor.business.management.activity.PublishPromotionActivity;
import com.alsalor.business.management.activity.SalesManagerActivity;
import com.alsalor.business.management.activity.SalesReductionDetailActivity;
import com.alsalor.business.management.activity.StatementDetailActivity;
import com.alsalor.business.management.activity.StatementManagerActivity;
import com.alsalor.business.search.SearchActivtiy;
import com.google.gson.JsonObject;
import com.ralnolor.library.uikit.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/** Promotions, finance, delivery-fee templates and addresses, each from the workbench. */
public class PromotionFinanceJobsTest extends AppTest {

    /**
     * Reads the text of the TextView that row finds in the given position of the given list.
     */
    private static String text(View root, int listId, int pos, int id) {
        return ((TextView) row(root, listId, pos, id)).getText().toString();
    }

    /** Answers the latest MessageDialog with its OK button. */
    private static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click runs the confirmed request and its UI update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches for text on the SearchActivtiy that from opens. */
    private static void search(Activity from, String text) {
        SearchActivtiy s = next(from, SearchActivtiy.class);
        ((EditText) s.findViewById(R.id.et_search)).setText(text);
        ((EditText) s.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // The search screen must finish itself once the term is submitted, handing the result back
        // to the screen that opened it.
        assertTrue(s.isFinishing());
    }

    private List<JsonObject> mine(String coll, String store) {
        // Rows that have no storeUuid are dropped instead of throwing when the field is read.
        return server.rows(coll).stream().filter(r -> store.equals(r.has("storeUuid") ? r.get("storeUuid").getAsString() : "")).collect(Collectors.toList());
    }

    private static JsonObject by(List<JsonObject> l, String field, String value) {
        // Returns null when no row matches, so callers that dereference the result expect the row
        // to exist.
        return l.stream().filter(r -> r.has(field) && r.get(field).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** The view of the coupon tab at index i (the pager moved there first). */
    private static View tab(SalesManagerActivity sales, int i) {
        ViewPager pager = sales.findViewById(R.id.reduction_pager);
        // Switching without smooth scrolling and then idling lets the tab's fragment create its
        // view before getView is read.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void couponTabsSearchPublishAndWithdraw() {
        JsonObject started = by(mine("coupons", "store-1"), "state", "1");  // 满减券1, not started until its start comes
        // Moving this coupon's start to yesterday makes it count as started, which the search
        // count at the end relies on.
        started.addProperty("startTime", java.time.LocalDate.now().minusDays(1) + " 00:00:00");
        SalesManagerActivity sales = tile(login("b2cshop"), "促销管理", SalesManagerActivity.class);
        View all = tab(sales, 0);
        waitFor(() -> count(all, R.id.reduction_rcv) == 10);
        View ended = tab(sales, 3);
        waitFor(() -> count(ended, R.id.reduction_rcv) == 10);
        // The dates are ISO formatted, so comparing the strings orders them by date. Sorting below
        // today's label means the end date is in the past.
        assertTrue(text(ended, R.id.reduction_rcv, 0, R.id.item_endTime_tv).compareTo("结束时间：" + java.time.LocalDate.now()) < 0);  // ended in the past
        View running = tab(sales, 2);
        waitFor(() -> count(running, R.id.reduction_rcv) == 10);
        String name = text(running, R.id.reduction_rcv, 0, R.id.item_reduction_name_tv);
        // The first state "2" coupon in server order is expected as the first row of the
        // in-progress tab.
        JsonObject coupon = mine("coupons", "store-1").stream().filter(r -> r.get("state").getAsString().equals("2")).findFirst().get();
        assertEquals(coupon.get("couponTypeName").getAsString(), name);
        tap(row(running, R.id.reduction_rcv, 0, R.id.item_publish_bt));
        ok();
        // Publishing sets couponState to "1". The row then offers withdraw instead of publish, and
        // withdrawing sets it back to "0".
        waitFor(() -> coupon.get("couponState").getAsString().equals("1"));
        waitFor(() -> row(running, R.id.reduction_rcv, 0, R.id.item_cancel_bt).getVisibility() == View.VISIBLE);
        tap(row(running, R.id.reduction_rcv, 0, R.id.item_cancel_bt));
        ok();
        waitFor(() -> coupon.get("couponState").getAsString().equals("0"));
        waitFor(() -> row(running, R.id.reduction_rcv, 0, R.id.item_publish_bt).getVisibility() == View.VISIBLE);

        tap(((TitleBar) sales.findViewById(R.id.reduction_titlebar)).getDefaultRight());
        search(sales, "满减券1");
        waitFor(() -> count(running, R.id.reduction_rcv) == 4); // 满减券1, 10 and 11 in progress, and the 满减券1 whose start came
        assertEquals("满减券1", text(running, R.id.reduction_rcv, 0, R.id.item_reduction_name_tv));
    }

    @Test
    public void couponCreateEditAndDetail() {
        SalesManagerActivity sales = tile(login("b2cshop"), "促销管理", SalesManagerActivity.class);
        tap(seen(sales.findViewById(R.id.rl_reduction_saling)));
        PublishPromotionActivity pub = next(sales, PublishPromotionActivity.class);
        tap(pub.findViewById(R.id.publish_save_tv));
        // Validation runs in order: name, start time, limit count, then the start-before-end rule.
        // Each save shows only the first failing message.
        assertEquals("优惠券类型名称不能为空", ShadowToast.getTextOfLatestToast());
        type(pub, R.id.couponTypeNameEt, "新券");
        type(pub, R.id.denominationEt, "5");
        type(pub, R.id.issuedNumEt, "50");
        // Ticking the condition box together with couCondition 30 is stored as couConditionType
        // "2".
        click(pub, R.id.limited_cb);
        type(pub, R.id.couCondition_et, "30");
        tap(pub.findViewById(R.id.publish_save_tv));
        assertEquals("生效时间不能为空", ShadowToast.getTextOfLatestToast());
        // With both pickers set to this year, the start is not before the end, so the rule at 421
        // fires. Moving the end one year on clears it.
        pick(pub, R.id.publish_startTime_tv, 0);
        pick(pub, R.id.publish_endTime_tv, 0);
        tapText(pub, "限领");
        tap(pub.findViewById(R.id.publish_save_tv));
        assertEquals("请输入限领数量", ShadowToast.getTextOfLatestToast());
        type(pub, R.id.limitNum_et, "3");
        tap(pub.findViewById(R.id.publish_save_tv));
        assertEquals("活动开始时间不能小于或者等于结束时间", ShadowToast.getTextOfLatestToast());
        pick(pub, R.id.publish_endTime_tv, 1);
        tap(pub.findViewById(R.id.publish_save_tv));
        waitFor(pub::isFinishing);
        JsonObject c = by(mine("coupons", "store-1"), "couponTypeName", "新券");
        assertEquals("2", c.get("couConditionType").getAsString());
        assertEquals("30", c.get("couCondition").getAsString());
        assertEquals("2", c.get("limitNumType").getAsString());
        assertEquals("3", c.get("limitNum").getAsString());
        // The end year is this year + 1 because pick moved the end year picker by one.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "", c.get("endTime").getAsString().substring(0, 4));

        View all = tab(sales, 0);
        waitFor(() -> count(all, R.id.reduction_rcv) == 10);
        String first = text(all, R.id.reduction_rcv, 0, R.id.item_reduction_name_tv);
        tap(row(all, R.id.reduction_rcv, 0, R.id.item_root_reduction));
        SalesReductionDetailActivity detail = next(sales, SalesReductionDetailActivity.class);
        assertEquals(first, ((TextView) detail.findViewById(R.id.reduction_detail_name_tv)).getText().toString());
        assertEquals("使用条件：不限制", ((TextView) detail.findViewById(R.id.reduction_detail_condition_tv)).getText().toString());

        tap(row(all, R.id.reduction_rcv, 0, R.id.item_edit_bt));
        PublishPromotionActivity edit = next(sales, PublishPromotionActivity.class);
        assertEquals(first, ((EditText) edit.findViewById(R.id.couponTypeNameEt)).getText().toString());
        type(edit, R.id.couponTypeNameEt, "改名券");
        tap(edit.findViewById(R.id.publish_save_tv));
        waitFor(edit::isFinishing);
        // The edit screen was opened with the coupon's uuid, and the renamed row keeps that uuid,
        // so saving updated the coupon instead of adding a new one.
        assertEquals(edit.getIntent().getStringExtra("uuid"), by(mine("coupons", "store-1"), "couponTypeName", "改名券").get("uuid").getAsString());
    }

    /** Opens the date-time picker of the field and confirms it, years after this one. */
    private static void pick(Activity a, int field, int years) {
        click(a, field);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = first(d.getWindow().getDecorView(), NumberPicker.class);
        // The first NumberPicker is the year, and years is added to the year the picker already
        // shows.
        year.setValue(year.getValue() + years);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void couponLinksAndUnlinksProducts() {
        SalesManagerActivity sales = tile(login("b2cshop"), "促销管理", SalesManagerActivity.class);
        View all = tab(sales, 0);
        // The first store-1 coupon on the server is taken to be row 0 of the all tab.
        String coupon = mine("coupons", "store-1").get(0).get("uuid").getAsString();
        tap(findText(row(all, R.id.reduction_rcv, 0, R.id.item_root_reduction), "关联商品"));
        ProductListActivity linked = next(sales, ProductListActivity.class);
        // The product list reuses the orderUuid extra to carry the coupon uuid.
        assertEquals(coupon, linked.getIntent().getStringExtra("orderUuid"));
        // The bottom action bar stays hidden on the linked list before anything is selected.
        waitFor(() -> linked.findViewById(R.id.proBottomRv).getVisibility() == View.GONE);
        ((TitleBar) linked.findViewById(R.id.product_titleBar)).getDefaultRight().performClick();
        ProductListActivity add = next(linked, ProductListActivity.class);
        waitFor(() -> count(add, R.id.product_rv) == 10);
        // Ticking the second row and pressing cancelButton links one product, which leaves one
        // couponRel row.
        row(add, R.id.product_rv, 1, R.id.itemProductCb).performClick();
        click(add, R.id.cancelButton);
        waitFor(add::isFinishing);
        assertEquals(1, server.rows("couponRel").size());
        // Resuming makes the linked list reload and pick up the new relation.
        resume(linked);
        waitFor(() -> count(linked, R.id.product_rv) == 1);
        // Selecting all and pressing the same button unlinks every product, which empties
        // couponRel.
        click(linked, R.id.selectAllCb);
        click(linked, R.id.cancelButton);
        waitFor(() -> server.rows("couponRel").isEmpty());
    }

    @Test
    public void settlementsConfirmAndMoveTabAndVouchersSearch() {
        FinanceManagerActivity fin = tile(login("b2cshop"), "财务管理", FinanceManagerActivity.class);
        click(fin, R.id.statement_ll);
        StatementManagerActivity st = next(fin, StatementManagerActivity.class);
        waitFor(() -> count(st, R.id.statement_rv) == 10);
        // Removing the label leaves the bare settlement number used to find the server row.
        String no = text(st.getWindow().getDecorView(), R.id.statement_rv, 0, R.id.tv_statementOrderId).replace("结算单号: ", "");
        JsonObject row = by(mine("settlements", "store-1"), "settlementNo", no);
        assertEquals("0", row.get("storeConfirmState").getAsString());
        row(st, R.id.statement_rv, 0, R.id.rl_statementConfirm).performClick();
        // Confirming sets storeConfirmState to "1", and the row then leaves the unconfirmed tab.
        waitFor(() -> row.get("storeConfirmState").getAsString().equals("1"));
        waitFor(() -> !text(st.getWindow().getDecorView(), R.id.statement_rv, 0, R.id.tv_statementOrderId).contains(no));
        // The confirmed tab must list the same settlement, and its confirm button is gone.
        click(st, R.id.statement_hint_y_tv);
        waitFor(() -> text(st.getWindow().getDecorView(), R.id.statement_rv, 0, R.id.tv_statementOrderId).contains(no));
        assertEquals(View.GONE, row(st, R.id.statement_rv, 0, R.id.rl_statementConfirm).getVisibility());

        click(st, R.id.statement_hint_n_tv);
        waitFor(() -> row(st, R.id.statement_rv, 0, R.id.rl_statementConfirm).getVisibility() == View.VISIBLE);
        String no2 = text(st.getWindow().getDecorView(), R.id.statement_rv, 0, R.id.tv_statementOrderId).replace("结算单号: ", "");
        tap(row(st, R.id.statement_rv, 0, R.id.statement_root));
        StatementDetailActivity detail = next(st, StatementDetailActivity.class);
        assertEquals("待结算", ((TextView) detail.findViewById(R.id.statement_tips_tv)).getText().toString());
        // Confirming from the detail screen closes it and updates that settlement's row.
        click(detail, R.id.statement_datail_tv_statementConfirm);
        waitFor(detail::isFinishing);
        assertEquals("1", by(mine("settlements", "store-1"), "settlementNo", no2).get("storeConfirmState").getAsString());

        tap(((TitleBar) st.findViewById(R.id.statement_titleBar)).getDefaultRight());
        // The sixth settlement's orderNo is expected to match exactly one statement.
        JsonObject other = mine("settlements", "store-1").get(5);
        search(st, other.get("orderNo").getAsString());
        waitFor(() -> count(st, R.id.statement_rv) == 1);

        click(fin, R.id.enquiry_ll);
        EnquiryActivity enq = next(fin, EnquiryActivity.class);
        waitFor(() -> count(enq, R.id.enquiry_rv) == 10);
        tap(((TitleBar) enq.findViewById(R.id.enquiry_titleBar)).getDefaultRight());
        // Voucher index 11 lies past the first page of 10, so finding it shows the search reaches
        // rows not loaded yet.
        String voucher = mine("vouchers", "store-1").get(11).get("voucherNo").getAsString();
        search(enq, voucher);
        // Resuming reloads the list with the returned search term.
        resume(enq);
        waitFor(() -> count(enq, R.id.enquiry_rv) == 1);
    }

    @Test
    public void deliveryTemplatesEnableDeleteCreateAndEdit() {
        LogisticsManagerActivity lm = tile(login("b2cshop"), "配送模板", LogisticsManagerActivity.class);
        waitFor(() -> count(lm, R.id.logistics_rv) == 3);
        // The store's templateType "2" rows are kept in server order and matched to list rows by
        // index.
        List<JsonObject> mineT = mine("templates", "store-1").stream().filter(t -> t.get("templateType").getAsString().equals("2")).collect(Collectors.toList());
        ((CompoundButton) row(lm, R.id.logistics_rv, 1, R.id.logisticsCb)).performClick();
        // Waiting for the wait dialog to close as well as the toast makes sure the list has
        // reloaded before the next tap.
        waitFor(() -> "启用成功".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing()); // list reloaded
        tap(seen(row(lm, R.id.logistics_rv, 2, R.id.delIv)));
        waitFor(() -> count(lm, R.id.logistics_rv) == 2);
        // The template removed from the server is exactly the one from the third list row.
        assertTrue(!server.rows("templates").contains(mineT.get(2)));
        // Enabling the second row made it the default.
        assertEquals("1", mineT.get(1).get("isDefault").getAsString());

        click(lm, R.id.create_logistics_tv);
        CreateLogisticsActivity create = next(lm, CreateLogisticsActivity.class);
        TextView save = ((TitleBar) create.findViewById(R.id.account_titleBar)).getDefaultRight();
        assertEquals("保存", save.getText().toString()); // its word (the create-mode title reads 保存 too)
        type(create, R.id.templateNameEt, "满额模板");
        tap(save);
        assertEquals("请选择计费规则类型", ShadowToast.getTextOfLatestToast());
        // This toggle picks the minimum-amount rule, which is saved as chargeType "4", and the 99
        // entered next is stored in logisCoaddPricempany.
        create.findViewById(R.id.freeMinAmountTb).performClick();
        type(create, R.id.priceEt, "99");
        tap(save);
        assertEquals("运费不能为空", ShadowToast.getTextOfLatestToast());
        // The freight in affixEt is the last field required before the save goes through.
        type(create, R.id.affixEt, "10");
        tap(save);
        waitFor(create::isFinishing);
        JsonObject t = by(mine("templates", "store-1"), "templateName", "满额模板");
        assertEquals("4", t.get("chargeType").getAsString());
        assertEquals("2", t.get("templateType").getAsString());
        assertEquals("99", t.get("logisCoaddPricempany").getAsString());

        // Row 0 is the first template from mineT, edited under its fixed-freight rule, chargeType
        // "5".
        tap(seen(row(lm, R.id.logistics_rv, 0, R.id.editIv)));
        CreateLogisticsActivity edit = next(lm, CreateLogisticsActivity.class);
        assertTrue(((CompoundButton) edit.findViewById(R.id.fixedAffixTb)).isChecked());
        type(edit, R.id.fixedAffixEt, "12");
        tap(findText(edit.getWindow().getDecorView(), "保存"));
        waitFor(edit::isFinishing);
        assertEquals("12", mineT.get(0).get("defautAffix").getAsString());
        assertEquals("5", mineT.get(0).get("chargeType").getAsString());
        resume(lm);
        // The two templates left after the delete plus the new one give 3.
        waitFor(() -> count(lm, R.id.logistics_rv) == 3);
    }

    @Test
    public void logisticsToolsOpenTemplatesAndAddresses() {
        LogisticsToolsActivity tools = tile(login("b2cshop"), "物流工具", LogisticsToolsActivity.class);
        click(tools, R.id.template);
        next(tools, LogisticsManagerActivity.class);
        click(tools, R.id.address);
        LogisticsAddressActivity addr = next(tools, LogisticsAddressActivity.class);
        ViewPager pager = addr.findViewById(R.id.viewPager);
        // Page 0 lists type "1" addresses and page 1 lists type "2". Each first row must show the
        // first matching consignee on the server.
        View returned = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> count(returned, R.id.recyclerView) == 10);
        assertEquals(by(mine("addresses", "store-1"), "type", "1").get("consignee").getAsString(), text(returned, R.id.recyclerView, 0, R.id.consignee));
        pager.setCurrentItem(1, false);
        View shipping = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> count(shipping, R.id.recyclerView) == 10);
        assertEquals(by(mine("addresses", "store-1"), "type", "2").get("consignee").getAsString(), text(shipping, R.id.recyclerView, 0, R.id.consignee));
        // The add link on the first page opens the address entry screen.
        returned.findViewById(R.id.addAddressTv).performClick();
        next(addr, InsertAddressActivity.class);
    }
}
