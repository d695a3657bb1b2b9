/*
 * Opens store and staff screens from the workbench, acts on them, and checks each change twice: in
 * the screens' lists and in server.rows, the server's rows. The row objects are read after the
 * actions and compared over time, so the checks depend on rows() returning the live objects the
 * server changes. mine narrows rows to one store's uuid, and account finds one account by login
 * name. The b2cshop login drives store-1 screens and runshop drives the store-2 service persons.
 * Expected row counts come from the seeded data.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.management.activity.AccountManagerActivity;
import com.alsalor.business.management.activity.CreateAccountActivity;
import com.alsalor.business.management.activity.CreateServantActivity;
import com.alsalor.business.management.activity.ProductListActivity;
import com.alsalor.business.management.activity.ServantManager;
import com.alsalor.business.management.activity.ShopManagerActivity;
import com.alsalor.business.management.activity.ShopManagerRecommendActivity;
import com.alsalor.business.management.activity.ShopManagerSubjectActivity;
import com.alsalor.business.other.NCWebViewActivity;
import com.google.gson.JsonObject;
import com.ralnolor.library.uikit.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Store management and staff accounts, each from the workbench. */
public class StoreJobsTest extends AppTest {

    /**
     * A row without storeUuid is compared as "" and so never belongs to a store. LocalServer.mine
     * differs: it keeps such rows for every store.
     */
    private List<JsonObject> mine(String coll, String store) {
        return server.rows(coll).stream().filter(r -> store.equals(r.has("storeUuid") ? r.get("storeUuid").getAsString() : "")).collect(Collectors.toList());
    }

    /**
     * Gives the first account with that login name, or null. A row without loginName makes get()
     * return null and the lambda throw.
     */
    private JsonObject account(String login) {
        return server.rows("accounts").stream().filter(r -> r.get("loginName").getAsString().equals(login)).findFirst().orElse(null);
    }

    @Test
    public void storeMenuOpensCategoriesWindowAndPreview() {
        // The preview URL below carries storeUuid=store-1, so this login's store is store-1.
        ShopManagerActivity shop = tile(login("b2cshop"), "店铺管理", ShopManagerActivity.class);
        click(shop, R.id.order_subject_manager_ll);
        next(shop, ShopManagerSubjectActivity.class);
        click(shop, R.id.order_recommend_manager_ll);
        next(shop, ShopManagerRecommendActivity.class);
        click(shop, R.id.order_brand_manager_ll);
        click(shop, R.id.order_attribute_manager_ll);
        click(shop, R.id.order_browse_manager_ll);
        NCWebViewActivity web = next(shop, NCWebViewActivity.class);
        // The store preview is the server's h5 storedetails page for store-1 with equipment=1. It
        // is passed to NCWebViewActivity as the url extra.
        assertEquals(server.address() + "/h5/#/storedetails?storeUuid=store-1&equipment=1", web.getIntent().getStringExtra("url"));
        // The WebView actually loaded the URL it was given, not only received it in the intent.
        assertEquals(web.getIntent().getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void categoriesAddDeleteAndOpenProducts() {
        ShopManagerActivity shop = tile(login("b2cshop"), "店铺管理", ShopManagerActivity.class);
        click(shop, R.id.order_subject_manager_ll);
        ShopManagerSubjectActivity subj = next(shop, ShopManagerSubjectActivity.class);
        // Waits for the three existing categories first, so reaching four later proves exactly one
        // was added.
        waitFor(() -> count(subj, R.id.recommend_rv) == 3);
        ((TitleBar) subj.findViewById(R.id.recommend_titleBar)).getDefaultRight().performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // With the name field empty, confirm shows the empty-name toast and keeps the dialog open.
        tap(d.findViewById(R.id.shop_manager_subject_dialogwfConfirmTv));
        assertEquals("店铺类目名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.shop_manager_subject_dialogWriteOffEt)).setText(" 新分类 ");
        tap(d.findViewById(R.id.shop_manager_subject_dialogwfConfirmTv));
        waitFor(() -> count(subj, R.id.recommend_rv) == 4);
        assertFalse(d.isShowing());
        assertEquals("新分类", ((TextView) row(subj, R.id.recommend_rv, 3, R.id.item_subject_name)).getText().toString());
        // Records the uuid of store-1's first category on the server. The delete below acts on
        // list row 0, which is expected to be that same category.
        String first = mine("storeCategories", "store-1").get(0).get("uuid").getAsString();
        seen(row(subj, R.id.recommend_rv, 0, R.id.item_subject_del)).performClick();
        waitFor(() -> count(subj, R.id.recommend_rv) == 3);
        assertTrue(mine("storeCategories", "store-1").stream().noneMatch(r -> r.get("uuid").getAsString().equals(first)));
        // Opens the linked products of the now-first category. The intent carries from=subject and
        // the category's uuid as orderUuid.
        row(subj, R.id.recommend_rv, 0, R.id.item_subject_relation).performClick();
        ProductListActivity list = next(subj, ProductListActivity.class);
        assertEquals("subject", list.getIntent().getStringExtra("from"));
        assertEquals(mine("storeCategories", "store-1").get(0).get("uuid").getAsString(), list.getIntent().getStringExtra("orderUuid"));
    }

    @Test
    public void categoryLinksAndUnlinksProducts() {
        ShopManagerActivity shop = tile(login("b2cshop"), "店铺管理", ShopManagerActivity.class);
        click(shop, R.id.order_subject_manager_ll);
        ShopManagerSubjectActivity subj = next(shop, ShopManagerSubjectActivity.class);
        row(subj, R.id.recommend_rv, 0, R.id.item_subject_relation).performClick();
        ProductListActivity linked = next(subj, ProductListActivity.class);
        String cat = linked.getIntent().getStringExtra("orderUuid");
        // A category with no linked products hides the bottom action bar.
        waitFor(() -> linked.findViewById(R.id.proBottomRv).getVisibility() == View.GONE);
        ((TitleBar) linked.findViewById(R.id.product_titleBar)).getDefaultRight().performClick();
        // The title bar's right button opens a second ProductListActivity in add mode. There the
        // bottom button reads 批量关联.
        ProductListActivity add = next(linked, ProductListActivity.class);
        waitFor(() -> count(add, R.id.product_rv) == 10);
        assertEquals("批量关联", ((TextView) add.findViewById(R.id.cancelButton)).getText().toString());
        String name = ((TextView) row(add, R.id.product_rv, 0, R.id.itemProductNameTv)).getText().toString();
        // Ticks only the first product, so the batch link must create exactly one categoryRel row.
        row(add, R.id.product_rv, 0, R.id.itemProductCb).performClick();
        click(add, R.id.cancelButton);
        waitFor(() -> server.rows("categoryRel").size() == 1);
        // After linking, the add list reloads without that product, so its first name changes.
        waitFor(() -> !name.equals(((TextView) row(add, R.id.product_rv, 0, R.id.itemProductNameTv)).getText().toString()));
        // The new link row points at the category opened from row 0.
        assertEquals(cat, server.rows("categoryRel").get(0).get("categoryUuid").getAsString());
        add.finish();
        // Resuming the first list makes it reload and show just the one linked product.
        resume(linked);
        waitFor(() -> count(linked, R.id.product_rv) == 1);
        assertEquals(name, ((TextView) row(linked, R.id.product_rv, 0, R.id.itemProductNameTv)).getText().toString());
        // Select-all plus the bottom button unlinks everything. The categoryRel collection empties
        // and the bottom bar hides again.
        click(linked, R.id.selectAllCb);
        click(linked, R.id.cancelButton);
        waitFor(() -> server.rows("categoryRel").isEmpty());
        waitFor(() -> linked.findViewById(R.id.proBottomRv).getVisibility() == View.GONE);
    }

    @Test
    public void shopWindowAddsAndRemovesProducts() {
        ShopManagerActivity shop = tile(login("b2cshop"), "店铺管理", ShopManagerActivity.class);
        click(shop, R.id.order_recommend_manager_ll);
        ShopManagerRecommendActivity window = next(shop, ShopManagerRecommendActivity.class);
        ((TitleBar) window.findViewById(R.id.recommend_titleBar)).getDefaultRight().performClick();
        // The right title button opens a second ShopManagerRecommendActivity, listing the products
        // not yet in the window.
        ShopManagerRecommendActivity add = next(window, ShopManagerRecommendActivity.class);
        RecyclerView rv = add.findViewById(R.id.recommend_rv);
        waitFor(() -> count(add, R.id.recommend_rv) == 10);
        // Expects list row 0 to be store-1's first on-sale product in server order. Its label is
        // "已售: " followed by saleCount.
        JsonObject first = mine("products", "store-1").stream().filter(p -> p.get("isSale").getAsString().equals("1")).findFirst().get();
        assertEquals("已售: " + first.get("saleCount").getAsString(), ((TextView) row(add, R.id.recommend_rv, 0, R.id.itemRecomSaleTv)).getText().toString());
        tap(row(rv, 0, R.id.itemRecomCb));
        tap(row(rv, 1, R.id.itemRecomCb));
        loadMore(rv);  // ticks survive the next page and scrolling back
        waitFor(() -> count(add, R.id.recommend_rv) > 10);
        // Row 10 is the first row of the second page. The window then gets three products in
        // total: rows 0, 1 and 10.
        tap(row(rv, 10, R.id.itemRecomCb));
        assertTrue(((CompoundButton) row(rv, 0, R.id.itemRecomCb)).isChecked());
        click(add, R.id.recommend_cancelButton);
        waitFor(add::isFinishing);
        // The confirm button put all three ticked products, from both pages, into the window.
        assertEquals(3, windowed());
        resume(window);
        waitFor(() -> count(window, R.id.recommend_rv) == 3);
        // In the window list itself the same button removes the ticked product, so three becomes
        // two.
        tap(row(window, R.id.recommend_rv, 1, R.id.itemRecomCb));
        tap(window.findViewById(R.id.recommend_cancelButton));
        waitFor(() -> count(window, R.id.recommend_rv) == 2);
        assertEquals(2, windowed());
        // Select-all and the button empty the window of every store-1 product.
        tap(window.findViewById(R.id.recommend_selectAllCb));
        tap(window.findViewById(R.id.recommend_cancelButton));
        waitFor(() -> windowed() == 0);
    }

    /**
     * Counts store-1 products whose window field is "1". A product row without that field makes
     * get() return null and the count throw.
     */
    private long windowed() {
        return mine("products", "store-1").stream().filter(p -> p.get("window").getAsString().equals("1")).count();
    }

    @Test
    public void staffAccountsSearchFreezeAndCreate() {
        MainActivity main = login("b2cshop");
        AccountManagerActivity acc = tile(main, "账号管理", AccountManagerActivity.class);
        // Twelve staff rows of store-1 are listed before any search.
        waitFor(() -> count(acc, R.id.account_rv) == 12);
        assertEquals("店员", ((TextView) row(acc, R.id.account_rv, 0, R.id.account_type_tv)).getText().toString());
        // A search by name narrows the list to two rows.
        type(acc, R.id.accountSearchEt, "员工2");
        tap(seen(acc.findViewById(R.id.accountSearchIv)));
        waitFor(() -> count(acc, R.id.account_rv) == 2);
        JsonObject staff = mine("accounts", "store-1").stream().filter(r -> r.get("name").getAsString().equals("员工3")).findFirst().get();
        // A search by the mobile number of the row named 员工3 must match exactly one account.
        type(acc, R.id.accountSearchEt, staff.get("mobile").getAsString());
        tap(acc.findViewById(R.id.accountSearchIv));
        waitFor(() -> count(acc, R.id.account_rv) == 1);
        CompoundButton state = row(acc, R.id.account_rv, 0, R.id.account_state_tb);
        // The state toggle is checked exactly when the account's state is "0".
        assertEquals("0".equals(staff.get("state").getAsString()), state.isChecked());
        // The state is read before the click. The wait below then polls the same live row until
        // the server changes it.
        String before = staff.get("state").getAsString();
        state.performClick();
        waitFor(() -> !before.equals(staff.get("state").getAsString()));
        ((TitleBar) acc.findViewById(R.id.account_titleBar)).getDefaultLeft().performClick();
        waitFor(() -> count(acc, R.id.account_rv) == 12);

        click(acc, R.id.create_account_tv);
        CreateAccountActivity create = next(acc, CreateAccountActivity.class);
        click(create, R.id.createSubmitTv);
        // Empty form: the name check comes first.
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        type(create, R.id.createNameEt, "新员工");
        type(create, R.id.createUserNameEt, "newstaff");
        type(create, R.id.createMobileEt, "13912345678");
        type(create, R.id.createPwdEt, "Shop123456");
        type(create, R.id.createRepwdEt, "Shop123456");
        click(create, R.id.createSubmitTv);
        // With every text field filled, the role is still required.
        assertEquals("请确认选择角色", ShadowToast.getTextOfLatestToast());
        // Clicks again until the role dialog exists, since the roles may not have loaded at the
        // first click.
        waitFor(() -> { click(create, R.id.createRoleTv); return ShadowAlertDialog.getLatestAlertDialog() != null; });
        AlertDialog roles = ShadowAlertDialog.getLatestAlertDialog();
        // Picks list position 1, which shows 财务. On the server this gives roleUuid role-2.
        roles.getListView().performItemClick(null, 1, 1);
        assertEquals("财务", ((TextView) create.findViewById(R.id.createRoleTv)).getText().toString());
        click(create, R.id.createSubmitTv);
        waitFor(create::isFinishing);
        assertEquals("role-2", account("newstaff").get("roleUuid").getAsString());
        resume(acc);
        // On resume the list reloads with the new account, thirteen rows.
        waitFor(() -> count(acc, R.id.account_rv) == 13);
        // The new login name can sign in through the login helper.
        assertNotNull(login("newstaff"));
    }

    @Test
    public void servicePersonsSearchFreezeDeleteCreateAndEdit() {
        ServantManager sm = tile(login("runshop"), "服务者管理", ServantManager.class);
        // Twelve service-person rows for this store, which mine later reads as store-2.
        waitFor(() -> count(sm, R.id.account_rv) == 12);
        type(sm, R.id.accountSearchEt, "服务者2");
        tap(sm.findViewById(R.id.accountSearchIv));
        waitFor(() -> count(sm, R.id.account_rv) == 2);
        // Takes the server row of the first account named 服务者2 in store-2. The toggle and delete
        // below act on list row 0, which is expected to be that row.
        JsonObject first = mine("accounts", "store-2").stream().filter(r -> r.get("name").getAsString().equals("服务者2")).findFirst().get();
        CompoundButton state = row(sm, R.id.account_rv, 0, R.id.servantStateTb);
        assertEquals("0".equals(first.get("state").getAsString()), state.isChecked());
        String before = first.get("state").getAsString();
        state.performClick();
        waitFor(() -> !before.equals(first.get("state").getAsString()));
        // The delete leaves one row in the filtered list. It also drops that account from the
        // server's rows; contains compares JsonObjects by content.
        tap(row(sm, R.id.account_rv, 0, R.id.servantDelTv));
        waitFor(() -> count(sm, R.id.account_rv) == 1);
        assertFalse(server.rows("accounts").contains(first));

        click(sm, R.id.create_account_tv);
        CreateServantActivity create = next(sm, CreateServantActivity.class);
        type(create, R.id.createServantIdEt, "servnew");
        type(create, R.id.createServantNameEt, "新服务者");
        type(create, R.id.createServantMobileEt, "13712345678");
        // A password that starts with a digit is rejected with a toast before anything is sent.
        type(create, R.id.createServantPwdEt, "1abc234");
        type(create, R.id.createServantRepwdEt, "1abc234");
        click(create, R.id.createServantSubmitTv);
        assertEquals("密码不能以数字开头", ShadowToast.getTextOfLatestToast());
        type(create, R.id.createServantPwdEt, "Shop123456");
        type(create, R.id.createServantRepwdEt, "Shop123456");
        click(create, R.id.createServantSubmitTv);
        waitFor(create::isFinishing);
        // The account created from this screen is a service person.
        assertEquals("1", account("servnew").get("isService").getAsString());

        // Looks up the remaining row named 服务者2 after the delete. Tapping list row 0 is expected
        // to open it for editing, as the prefilled login name confirms.
        JsonObject other = mine("accounts", "store-2").stream().filter(r -> r.get("name").getAsString().equals("服务者2")).findFirst().get();
        tap(row(sm, R.id.account_rv, 0, R.id.servantRootLl));
        CreateServantActivity edit = next(sm, CreateServantActivity.class);
        assertEquals(other.get("loginName").getAsString(), ((EditText) edit.findViewById(R.id.createServantIdEt)).getText().toString());
        type(edit, R.id.createServantNameEt, "改名服务者");
        type(edit, R.id.createServantPwdEt, "Shop654321");
        type(edit, R.id.createServantRepwdEt, "Shop654321");
        click(edit, R.id.createServantSubmitTv);
        waitFor(edit::isFinishing);
        assertEquals("改名服务者", other.get("name").getAsString());
        // The stored password is the HexUtil.getEncryptedPwd form of the new password.
        assertEquals(com.ralnolor.library.utils.HexUtil.getEncryptedPwd("Shop654321"), other.get("password").getAsString());
    }
}
