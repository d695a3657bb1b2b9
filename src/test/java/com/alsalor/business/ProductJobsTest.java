/*
 * Robolectric UI tests for the product-management screens. Each test logs in through products(),
 * which also records the store, then drives the list, search, detail and spec screens, and checks
 * both what the rows show and the fake server's product rows. The helpers work together: count and
 * rows idle the main looper first, tab waits for a known first row, ok confirms the newest alert
 * dialog, and dialogWith finds a custom dialog by a view it holds. product and isSale read rows of
 * the store from the last products() call, so that call must come first.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.management.activity.product.ProductManagerActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.alsalor.business.management.activity.ProductDetailActivity;
import com.alsalor.business.management.activity.product.SpecsActivity;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.service.MyPushIntentService;
import com.ralnolor.library.uikit.TitleBar;

import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductJobsTest extends ProductTest {
    /** How many rows the current tab's list holds. */
    private static int count(Activity a) {
        // Idling runs queued main-thread work so the adapter is up to date. The adapter count
        // covers every loaded row, not only the children that rows() can see.
        shadowOf(Looper.getMainLooper()).idle();
        return visibleList(a.getWindow().getDecorView()).getAdapter().getItemCount();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.item_b2c_name_tv)).getText().toString();
    }

    private JsonObject product(String name) {
        // Matching on the store as well keeps the lookup inside the store from the last products()
        // call, since both calls in the search test look for the same names. get() throws if no
        // row matches.
        return server.rows("products").stream().filter(r -> r.get("productName").getAsString().equals(name) && r.get("storeUuid").getAsString().equals(store)).findFirst().get();
    }

    /** The shown dialog that holds the view id (the wait dialog is a Dialog too). */
    private static Dialog dialogWith(int id) {
        // A one-element array lets the waitFor lambda hand the found dialog back to this method.
        Dialog[] d = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The scan runs from newest to oldest, so the most recently shown matching dialog
            // wins, and it stops at the first match.
            for (int i = shown.size() - 1; i >= 0 && d[0] == null; i--)
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) d[0] = shown.get(i);
            return d[0] != null;
        });
        return d[0];
    }

    /** Presses OK on the latest confirm/picker dialog. */
    private static void ok() {
        // The first idle lets a dialog posted by the preceding click appear. The second runs the
        // work started by the positive button.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(Activity a, String title, String firstRow) {
        tapText(a, title);
        // Waiting for a given first row makes sure the previous tab's rows are no longer showing.
        waitFor(() -> !rows(a).isEmpty() && name(rows(a).get(0)).equals(firstRow));
    }

    private String isSale(String name) {
        return product(name).get("isSale").getAsString();
    }

    @Test
    public void listsProductsByStatusAndSearches() throws Exception {
        ProductManagerActivity pm = products("b2cshop");
        assertEquals(10, count(pm));  // 11 on sale, two pages
        assertEquals("商品1号1", name(rows(pm).get(0)));
        tab(pm, "待审核商品", "商品1号2");
        click(pm, R.id.work_bar_search_iv);
        SearchActivtiy search = next(pm, SearchActivtiy.class);
        EditText et = search.findViewById(R.id.et_search);
        et.setText("商品3号");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Search results replace the list asynchronously, so the test polls until exactly one row
        // is left.
        waitFor(() -> count(pm) == 1);
        assertEquals("商品3号2", name(rows(pm).get(0)));
        screen(pm, "products-search");
        // The helper runs once per store. The second products() call switches store, so the
        // helpers that read server rows follow the new login.
        searchKeepsItsTermOnTheNextPage(pm);
        searchKeepsItsTermOnTheNextPage(products("runshop"));
    }

    /** With the 11 待审核 products on sale too, 号2 matches 11 of those on sale, and the next page keeps the term. */
    private void searchKeepsItsTermOnTheNextPage(ProductManagerActivity pm) {
        // The server rows are edited before the tab is reopened, so the next load returns the
        // extra on-sale products.
        server.rows("products").stream().filter(r -> r.get("storeUuid").getAsString().equals(store) && r.get("isSale").getAsString().equals("2"))
                .forEach(r -> r.addProperty("isSale", "1"));
        tapText(pm, "在售商品");
        click(pm, R.id.work_bar_search_iv);
        EditText term = next(pm, SearchActivtiy.class).findViewById(R.id.et_search);
        term.setText("号2");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(pm) == 10 && rows(pm).stream().allMatch(r -> name(r).contains("号2")));
        // Exactly 11 after loading the second page shows that page came back filtered by the same
        // term as the first 10.
        loadMore(visibleList(pm.getWindow().getDecorView()));
        waitFor(() -> count(pm) > 10);
        assertEquals(11, count(pm));
    }

    @Test
    public void shelvesAndUnshelvesOneOrABatch() {
        ProductManagerActivity pm = products("runshop");
        click(pm, R.id.work_bar_edit_iv);
        click(pm, R.id.bt_sold_out);
        // Pressing batch sold-out with nothing checked must only show this toast.
        assertEquals("请选择相关商品", ShadowToast.getTextOfLatestToast());
        click(pm, R.id.cb_saling_all);  // every loaded row, not only those on screen
        click(pm, R.id.bt_sold_out);
        ok();  // 是否确认下架商品？
        // 11 were on sale and the 10 loaded rows were lowered, so one row is left.
        waitFor(() -> count(pm) == 1);
        // 商品11号1 was on the unloaded second page, so it keeps isSale "1".
        for (int i = 1; i <= 10; i++) assertEquals("0", isSale("商品" + i + "号1"));
        assertEquals("1", isSale("商品11号1"));
        // one row listed again from 待售
        tab(pm, "待售商品", "商品1号1");  // the lowered rows come first
        rows(pm).get(0).findViewById(R.id.item_b2c_other_bt).performClick();
        ok();
        waitFor(() -> "1".equals(isSale("商品1号1")));
        // Once 商品1号1 is back on sale it leaves this tab, and 商品2号1 moves to the top.
        waitFor(() -> name(rows(pm).get(0)).equals("商品2号1"));
        // a batch of one on a timer
        String first = name(rows(pm).get(0));
        click(pm, R.id.work_bar_edit_iv);
        ((CheckBox) rows(pm).get(0).findViewById(R.id.item_b2c_edit_cb)).setChecked(true);
        click(pm, R.id.upProductByTimerBt);
        shadowOf(Looper.getMainLooper()).idle();
        // The first NumberPicker in the dialog is taken as the year picker.
        NumberPicker year = first(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), NumberPicker.class);
        year.setValue(year.getValue() + 1);  // the preset time a year on
        ok();
        waitFor(() -> product(first).has("shelvesTime"));
        // The stored time must be a full date with minute 10 and second 00.
        assertTrue(product(first).get("shelvesTime").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:10:00"));
        // Only one row carries shelvesTime, which shows the batch held just the checked row.
        assertEquals(1, server.rows("products").stream().filter(r -> r.has("shelvesTime")).count());
        assertEquals("0", isSale(first));
        // A past time stands for a time that has come. Reloading the on-sale tab must then list
        // the product: 商品11号1, 商品1号1 and this one make 3.
        product(first).addProperty("shelvesTime", "2000-01-01 00:10:00");  // the time has come
        tab(pm, "在售商品", "商品1号1");
        waitFor(() -> count(pm) == 3);
        assertEquals("1", isSale(first));
    }

    @Test
    public void resubmitsForAuditAndShowsTheAuditLog() {
        ProductManagerActivity pm = products("toshop");
        // The reason is set before the tab loads, so the audit log dialog shows it.
        product("商品1号3").addProperty("auditReason", "主图模糊");
        tab(pm, "审核未通过", "商品1号3");
        assertEquals("到店服务预约券", ((TextView) rows(pm).get(0).findViewById(R.id.item_shop_tv)).getText().toString());
        rows(pm).get(0).findViewById(R.id.item_b2c_other_bt).performClick();  // 查看原因
        Dialog log = dialogWith(R.id.audioRecyclerView);
        RecyclerView rv = log.findViewById(R.id.audioRecyclerView);
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("主图模糊", ((TextView) rv.getChildAt(0).findViewById(R.id.itemAuditTv)).getText().toString());
        log.findViewById(R.id.audioCloseIv).performClick();
        rows(pm).get(0).findViewById(R.id.item_b2c_recommit_bt).performClick();  // 重新提交
        ok();
        // Resubmitting puts the product back to isSale "2", and the row then leaves this tab.
        waitFor(() -> "2".equals(isSale("商品1号3")));
        assertEquals("重新提交成功！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> name(rows(pm).get(0)).equals("商品2号3"));
    }

    @Test
    public void showsDetailWithQrCodeFromARowAndFromAPush() throws Exception {
        ProductManagerActivity pm = products("doorshop");
        rows(pm).get(0).performClick();
        ProductDetailActivity detail = next(pm, ProductDetailActivity.class);
        TextView nameTv = detail.findViewById(R.id.detail_name_tv);
        waitFor(() -> nameTv.getText().toString().equals("商品1号1"));
        ViewGroup pictures = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);  // main picture and gallery: its one picture twice
        waitFor(() -> pictures.getChildCount() == 2 && ((ImageView) pictures.getChildAt(0)).getDrawable() != null && ((ImageView) pictures.getChildAt(1)).getDrawable() != null);
        // sameAs compares pixels, so both gallery slots must hold the same image.
        assertTrue(((BitmapDrawable) ((ImageView) pictures.getChildAt(0)).getDrawable()).getBitmap().sameAs(((BitmapDrawable) ((ImageView) pictures.getChildAt(1)).getDrawable()).getBitmap()));
        assertEquals("¥ 11.00", ((TextView) detail.findViewById(R.id.detail_price_tv)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_stock_tv).getVisibility());  // type 4
        TitleBar bar = detail.findViewById(R.id.detail_titlebar);
        assertEquals(View.VISIBLE, bar.getDefaultRight().getVisibility());
        bar.getDefaultRight().performClick();
        Dialog qr = dialogWith(R.id.iv_code);
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable() != null);
        screen(detail, "product-detail");
        // a push naming the product opens the same screen from the service
        String uuid = product("商品2号1").get("uuid").getAsString();
        // The extra nests JSON twice. The outer body carries title and custom, and custom is
        // itself a JSON string whose actionCode and actionId point at the product uuid.
        Intent push = new Intent().putExtra("body", "{\"body\":{\"title\":\"商品\",\"custom\":\"{\\\"actionCode\\\":\\\"P_D\\\",\\\"actionId\\\":\\\"" + uuid + "\\\"}\"}}");
        MyPushIntentService s = Robolectric.buildService(MyPushIntentService.class, push).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(s).isStoppedBySelf());  // onMessage runs on the service's own thread, as the SDK's does
        // The service's startActivity is recorded on the application shadow, and the test reads it
        // from there.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        ProductDetailActivity fromPush = Robolectric.buildActivity(ProductDetailActivity.class, started).setup().get();
        waitFor(() -> ((TextView) fromPush.findViewById(R.id.detail_name_tv)).getText().toString().equals("商品2号1"));
    }

    @Test
    public void changesSkuPriceAndStock() {
        ProductManagerActivity pm = products("b2cshop");
        tab(pm, "待售商品", "商品1号0");  // 改价 shows on products not on sale
        tap(rows(pm).get(0).findViewById(R.id.item_b2c_chage_bt));
        SpecsActivity specs = next(pm, SpecsActivity.class);
        waitFor(() -> rows(specs).size() == 1);
        View row = rows(specs).get(0);
        // Stripping non-digits compares the number whatever label surrounds it.
        assertEquals("100", ((TextView) row.findViewById(R.id.itemStock)).getText().toString().replaceAll("\\D", ""));
        // each tap goes to a listener bound since the last reload (a second tap within 1.5 s is dropped)
        for (String sale : new String[]{"20", "40"}) {
            rows(specs).get(0).findViewById(R.id.itemChagePriceBt).performClick();
            Dialog price = dialogWith(R.id.dialogSalePriceEt);
            ((EditText) price.findViewById(R.id.dialogMarketPriceEt)).setText("30");
            ((EditText) price.findViewById(R.id.dialogSalePriceEt)).setText(sale);
            price.findViewById(R.id.dialogConfirmTv).performClick();
            // Waiting after the first save lets the list reload and rebind before the second tap.
            // The second sale price of 40 is above the market price of 30, so it is refused and
            // the price stays 20.
            if (sale.equals("20")) waitFor(() -> ((TextView) rows(specs).get(0).findViewById(R.id.itemSalePrice)).getText().toString().contains("20"));
        }
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("销售价不能高于市场价"));  // sale above market
        assertEquals("20", product("商品1号0").get("price").getAsString());
        assertEquals("30", product("商品1号0").get("marketPrice").getAsString());
        // Type 0 is outbound stock of 10, giving 100 − 10 = 90. Type 1 is inbound stock of 5,
        // giving 90 + 5 = 95.
        for (int type = 0; type < 2; type++) {
            rows(specs).get(0).findViewById(type == 0 ? R.id.itemOutStockBt : R.id.itemInStockBt).performClick();
            Dialog stock = dialogWith(R.id.dialogNumEt);
            ((EditText) stock.findViewById(R.id.dialogNumEt)).setText(type == 0 ? "10" : "5");
            ((EditText) stock.findViewById(R.id.dialogDescEt)).setText("盘点");
            stock.findViewById(R.id.dialogConfirmTv).performClick();
            String want = type == 0 ? "90" : "95";
            waitFor(() -> ((TextView) rows(specs).get(0).findViewById(R.id.itemStock)).getText().toString().contains(want));
        }
        assertEquals("95", product("商品1号0").get("stock").getAsString());
    }
}
