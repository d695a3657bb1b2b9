/*
 * Robolectric UI tests for the shop-maintenance screens: shop switches, closing the store, store
 * details, certification and qualifications, contracts and signing, and bond and rent payment.
 * Each test seeds or edits rows on the fake `server` inherited from `AppTest`, logs in as one of
 * its shops, drives the screens by id, and asserts on both the views and the server rows. The
 * private helpers find views in dialog and popup windows and wait for wait dialogs and toasts.
 * `pick` answers a gallery request with a red PNG, and `PlainGeocoder` fixes every geocoder answer
 * so the map and address assertions are predictable.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.login.MarkLocationActivity;
import com.alsalor.business.mine.activity.*;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.AMapService;
import com.google.gson.JsonObject;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.event.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registering the shadow here applies it to every test in the class, so any `Geocoder` the app
 * builds answers from `PlainGeocoder` instead of a real backend.
 */
@Config(shadows = ShopJobsTest.PlainGeocoder.class)
public class ShopJobsTest extends AppTest {

    /** The device's geocoder: every point and every name lies in Beijing's Chaoyang district. */
    @Implements(Geocoder.class)
    public static class PlainGeocoder {
        /**
         * Reverse geocoding returns one address whatever `max` is; it keeps the caller's
         * coordinates but always has the same line, which is the label the map test waits for.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return Collections.singletonList(address("北京市朝阳区建国路88号", lat, lng));
        }

        /**
         * Forward geocoding echoes the query as the address line and pins it to 39.937, 116.455,
         * so a search yields exactly one result and selecting it moves the map to latitude 39.937.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return Collections.singletonList(address(name, 39.937, 116.455));
        }

        /**
         * The postal code 100020 is set apart from any area code, so a save that used the postal
         * code for the district would fail the "110105" assertion in the store-details test.
         */
        private static Address address(String line, double lat, double lng) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, line);
            a.setFeatureName(line);
            a.setAdminArea("北京市");
            a.setLocality("北京市");
            a.setSubLocality("朝阳区");
            a.setPostalCode("100020");
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }
    }

    /** A view of any shown window (dialogs, popups), or null. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T win(int id) {
        // Walks every root view the window manager holds, covering activity windows as well as
        // dialogs and popups. The first match that is also shown wins, so hidden leftover views in
        // a dismissed window are skipped. The cast is unchecked, so a wrong target type fails only
        // where the result is assigned.
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String n : g.getViewRootNames()) {
            View v = g.getRootView(n).findViewById(id);
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    /**
     * The second lookup returns what is shown after the wait; if the window closed in between it
     * can still be null.
     */
    private static <T extends View> T waitWin(int id) {
        waitFor(() -> win(id) != null);
        return win(id);
    }

    /** Waits until no wait dialog shows. */
    private static void settle() {
        // `R.id.cover` is taken as the wait dialog's view; once no window shows it, pending server
        // calls behind it are treated as finished.
        waitFor(() -> win(R.id.cover) == null);
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so an identical earlier toast would satisfy the wait
        // at once; each test therefore waits on texts that differ from the toast shown just
        // before.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps again once the app's 1.5 s double-tap guard has passed, as a user would. */
    private static void again(View v) {
        // 1600 ms clears the 1.5 s guard with 100 ms to spare; a tap sooner would be dropped, as
        // the treaty dialog case in the close-store test relies on.
        long t = System.currentTimeMillis() + 1600;
        waitFor(() -> System.currentTimeMillis() > t);
        v.performClick();
    }

    /**
     * Reaches the maintenance screen through the "mine" tab of the given main activity, so calling
     * it again starts a fresh instance that reloads from the server.
     */
    private static ShopInfoMaintainActivity hub(MainActivity main) {
        click(main, R.id.navigation_mine);
        click(main, R.id.mine_shop_maintenance_ll);
        ShopInfoMaintainActivity hub = next(main, ShopInfoMaintainActivity.class);
        settle();
        return hub;
    }

    /** Answers the picker the activity opened with a picture file, as the gallery would. */
    private static void pick(Activity a) throws Exception {
        // Precondition: the activity must just have started an activity for result, otherwise `r`
        // is null and the call fails.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            // A solid red 40x40 picture; the qualifications test later reads the pixel at (20,
            // 20), its centre, to prove the saved picture is the one shown.
            Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.RED);
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        // The reply goes back on the request's own intent, so the activity matches it to its
        // request code as it would a real gallery answer.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private JsonObject contract(String storeUuid, String signState) {
        // Returns the first row in server order for that store and sign state; `get()` throws when
        // no row matches.
        return server.rows("contracts").stream().filter(r -> r.get("storeUuid").getAsString().equals(storeUuid)
                && r.get("signState").getAsString().equals(signState)).findFirst().get();
    }

    /**
     * The auto-accept row is the one shown for `runshop` while the refund row stays hidden.
     * Seeding "1" must show the switch on, and one tap writes "0" back to the server row.
     */
    @Test
    public void autoAcceptToggleShowsAndFlipsServerState() {
        JsonObject st = server.store("runshop");
        st.addProperty("autoReceipt", "1");
        ShopInfoMaintainActivity hub = hub(login("runshop"));
        ToggleButton tb = hub.findViewById(R.id.autoReceiptTb);
        waitFor(tb::isChecked);
        assertEquals(View.GONE, hub.findViewById(R.id.refundLl).getVisibility());
        click(hub, R.id.autoReceiptTb);
        toast("设置成功");
        assertEquals("0", st.get("autoReceipt").getAsString());
        assertFalse(tb.isChecked());
    }

    /**
     * The mirror case for `toshop`: the refund switch is shown, the auto-accept row is hidden, and
     * `supportRefund` goes from unset to "1".
     */
    @Test
    public void noReasonRefundToggleShowsAndFlipsServerState() {
        JsonObject st = server.store("toshop");
        ShopInfoMaintainActivity hub = hub(login("toshop"));
        ToggleButton tb = hub.findViewById(R.id.refundTb);
        assertEquals(View.GONE, hub.findViewById(R.id.autoReceiptLl).getVisibility());
        assertFalse(tb.isChecked());
        click(hub, R.id.refundTb);
        toast("设置成功");
        assertEquals("1", st.get("supportRefund").getAsString());
        assertTrue(tb.isChecked());
    }

    @Test
    public void closeStoreNeedsTreatyAndReason() {
        MainActivity main = login("runshop");
        ShopInfoMaintainActivity hub = hub(main);
        // each refusal in its own dialog: the confirm button drops a second tap within 1.5 s
        click(hub, R.id.shop_logout_ll);
        ((EditText) waitWin(R.id.dialog_reasonEt)).setText("不做了");
        // Reason typed but treaty unticked: the confirm tap must be refused.
        win(R.id.dialog_confirmTv).performClick();
        toast("您尚未同意商户注销协议");
        win(R.id.dialog_logout_closeIv).performClick();
        click(hub, R.id.shop_logout_ll);
        waitWin(R.id.dialogTreatyCb).performClick();
        // Treaty ticked but no reason text: refused for the missing reason.
        win(R.id.dialog_confirmTv).performClick();
        toast("请输入原因");
        win(R.id.dialog_logout_closeIv).performClick();
        // Neither refusal may reach the server.
        assertTrue(server.rows("logOffs").isEmpty());

        click(hub, R.id.shop_logout_ll);
        TextView spinner = waitWin(R.id.dialog_reasonNs);
        // The spinner opens on the first reason; item 1 of its list dialog is the one the
        // submitted row must carry.
        assertEquals("经营不善", spinner.getText().toString());
        spinner.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("转行", spinner.getText().toString());
        // The treaty link opens a web page while the dialog stays up, so the same dialog's
        // controls are still found afterwards.
        win(R.id.dialogTreatyTv).performClick();
        WebViewActivity web = next(hub, WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").contains("店铺注销协议"));
        assertEquals("xieyi", web.getIntent().getStringExtra("title"));
        win(R.id.dialogTreatyCb).performClick();
        ((EditText) win(R.id.dialog_reasonEt)).setText("不做了");
        win(R.id.dialog_confirmTv).performClick();
        toast("注销申请已提交");
        JsonObject row = server.rows("logOffs").get(0);
        assertEquals("转行", row.get("applyReason").getAsString());
        assertEquals("不做了", row.get("applyReasonDesc").getAsString());
        // The chosen reason is sent by its uuid as well as its text; the prefix is the fake
        // server's row-id form.
        assertTrue(row.get("applyReasonUuid").getAsString().startsWith("reasons-"));
        // A successful submit dismisses the dialog.
        assertEquals(null, win(R.id.dialog_reasonNs));

        // with no reasons to choose from, the close is refused
        server.rows("reasons").removeIf(r -> r.get("type").getAsString().equals("logoff"));
        // A new maintenance screen makes the dialog load its reasons again, now an empty list, so
        // no reason can be selected even though text and treaty are given.
        ShopInfoMaintainActivity again = hub(main);
        click(again, R.id.shop_logout_ll);
        waitWin(R.id.dialogTreatyCb).performClick();
        ((EditText) win(R.id.dialog_reasonEt)).setText("不做了");
        win(R.id.dialog_confirmTv).performClick();
        toast("请选择原因");
        assertEquals(1, server.rows("logOffs").size());
    }

    @Test
    public void editStoreDetailsWithMapAddressCircleHoursAndPictures() throws Exception {
        MainActivity main = login("runshop");
        ShopInfoMaintainActivity hub = hub(main);
        click(hub, R.id.shop_manager_ll);
        ShopAttestationActivity a = next(hub, ShopAttestationActivity.class);
        settle();
        // Starting values come from the seeded `runshop` store.
        assertEquals("二号配送店", text(a, R.id.shop_name_tv));
        assertEquals("朝阳路1号", text(a, R.id.shopAddressTv));
        assertEquals("4000000000", text(a, R.id.shop_customer_service_et));

        // the address: a fix from the device, a search in the popup, confirm
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4605);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(a, R.id.shopAddressLl);
        MarkLocationActivity map = next(a, MarkLocationActivity.class);
        // The map screen starts `AMapService`; the test builds that service from the started
        // intent and runs one start command itself, so the fix is delivered on demand.
        AMapService locating = Robolectric.buildService(AMapService.class, shadowOf(map).getNextStartedService()).create().startCommand(0, 1).get();
        waitFor(() -> text(map, R.id.mark_location_tv).equals("北京市朝阳区建国路88号"));
        // After one fix the service stops itself, and the map keeps the fix's latitude 39.9087.
        assertTrue(shadowOf(locating).isStoppedBySelf());
        assertEquals(39.9087, map.latitude, 1e-6);
        ((EditText) map.findViewById(R.id.mark_location_search_ed)).setText("三里屯太古里");
        click(map, R.id.mark_location_search_iv);
        RecyclerView pois = waitWin(R.id.pop_address_rv);
        // One POI is expected because the shadow's forward geocoding returns a single address; the
        // view holder check waits until the row is laid out and can be tapped.
        waitFor(() -> pois.getAdapter().getItemCount() == 1 && pois.findViewHolderForAdapterPosition(0) != null);
        pois.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 39.937 is the shadow's fixed forward-geocoding latitude, so this proves the tapped POI
        // moved the map.
        waitFor(() -> map.latitude == 39.937);
        click(map, R.id.mark_location_confirm_tv);
        assertTrue(map.isFinishing());
        settle();
        assertEquals("北京市朝阳区建国路88号", text(a, R.id.shopAddressTv));

        // the business circle of that city (city.json: 北京市 -> 110100)
        click(a, R.id.shop_circle_ll);
        // Item 1 is the second circle of the city's list, saved below as "bc-2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("三里屯", text(a, R.id.shop_circle_et));

        // an hours slot is saved at once; the shop hours row
        click(a, R.id.addTimeIv);
        ((TextView) waitWin(R.id.dialog_custom_timepicker_start)).setText("13:00");
        ((TextView) win(R.id.dialog_custom_timepicker_end)).setText("22:00");
        win(R.id.dialog_custom_timepicker_commit).performClick();
        // An added hours slot is written to the server at once, growing `businessTime` from one
        // entry to two, without the save button.
        waitFor(() -> server.store("runshop").getAsJsonArray("businessTime").size() == 2);
        assertEquals("22:00", server.store("runshop").getAsJsonArray("businessTime").get(1).getAsJsonObject().get("endTime").getAsString());
        // The main hours row, unlike the slot, is only sent with the save.
        click(a, R.id.shop_time_ll);
        ((TextView) waitWin(R.id.dialog_custom_timepicker_start)).setText("08:00");
        ((TextView) win(R.id.dialog_custom_timepicker_end)).setText("22:30");
        win(R.id.dialog_custom_timepicker_commit).performClick();

        // a new logo and one more shop picture, uploaded
        click(a, R.id.attresLogoIv);
        pick(a);
        settle();
        RecyclerView images = a.findViewById(R.id.shopImageRecyclerView);
        int tiles = images.getAdapter().getItemCount();
        // The last tile is the add tile, which opens the album choice.
        images.findViewHolderForAdapterPosition(tiles - 1).itemView.performClick();
        waitWin(R.id.tv_album).performClick();
        pick(a);
        settle();
        assertEquals(tiles + 1, images.getAdapter().getItemCount());

        click(a, R.id.shop_save_tv);
        // A successful save closes the screen.
        waitFor(a::isFinishing);
        JsonObject shop = server.store("runshop").getAsJsonObject("shop");
        assertEquals("北京市朝阳区建国路88号", shop.get("detailAddress").getAsString());
        assertEquals("110100", shop.get("city").getAsString());
        // "110105" is the district's area code, distinct from the 100020 postal code the geocoder
        // gives.
        assertEquals("110105", shop.get("region").getAsString());  // 朝阳区's area code, not its postal code
        assertEquals("bc-2", shop.get("businessCircleUuid").getAsString());
        assertEquals("08:00", shop.get("businessStartTime").getAsString());
        assertEquals("39.937", shop.get("lat").getAsString());
        assertTrue(shop.get("shopLogo").getAsString().startsWith("up/"));  // the upload's key
        // The stored picture list is comma-joined: the existing picture plus the one picked, two
        // entries.
        assertEquals(2, shop.get("shopImage").getAsString().split(",").length);

        // Reopening proves the saved values are read back from the server, not kept in memory.
        click(hub, R.id.shop_manager_ll);
        ShopAttestationActivity shown = next(hub, ShopAttestationActivity.class);
        settle();
        assertEquals("北京市朝阳区建国路88号", text(shown, R.id.shopAddressTv));
        assertEquals("三里屯", text(shown, R.id.shop_circle_et));
        assertEquals("08:00~22:30", text(shown, R.id.shop_time_tv));
    }

    @Test
    public void storeDetailsSaveSkipsHiddenHoursAndNeedsServiceMode() {
        // With an empty start time `b2cshop` shows the no-data text, and saving still closes the
        // screen, so hours are not required here.
        server.store("b2cshop").getAsJsonObject("shop").addProperty("businessStartTime", "");
        ShopInfoMaintainActivity hub = hub(login("b2cshop"));
        click(hub, R.id.shop_manager_ll);
        ShopAttestationActivity b2c = next(hub, ShopAttestationActivity.class);
        settle();
        assertEquals("暂无数据", text(b2c, R.id.shop_time_tv));
        click(b2c, R.id.shop_save_tv);
        waitFor(b2c::isFinishing);
        server.store("b2cshop").getAsJsonObject("shop").addProperty("businessStartTime", "09:00");
        server.store("b2cshop").getAsJsonObject("shop").remove("businessEndTime");
        click(hub, R.id.shop_manager_ll);
        ShopAttestationActivity noEnd = next(hub, ShopAttestationActivity.class);
        settle();
        // A start time without an end time shows "null" after the tilde and still saves.
        assertEquals("09:00~null", text(noEnd, R.id.shop_time_tv));
        click(noEnd, R.id.shop_save_tv);
        waitFor(noEnd::isFinishing);

        server.store("runshop").getAsJsonObject("shop").addProperty("serviceType", "");
        hub = hub(login("runshop"));
        click(hub, R.id.shop_manager_ll);
        ShopAttestationActivity o2o = next(hub, ShopAttestationActivity.class);
        settle();
        click(o2o, R.id.shop_save_tv);
        // A `runshop` store with an empty service type cannot be saved; the screen stays open.
        toast("请选择服务方式");
        assertFalse(o2o.isFinishing());
    }

    @Test
    public void storeDetailsSaveKeepsAutoAcceptOfAHomeService() {
        JsonObject st = server.store("doorshop");
        st.addProperty("autoReceipt", "1");
        ShopInfoMaintainActivity hub = hub(login("doorshop"));
        click(hub, R.id.shop_manager_ll);
        ShopAttestationActivity door = next(hub, ShopAttestationActivity.class);
        settle();
        click(door, R.id.shop_save_tv);
        waitFor(door::isFinishing);
        // Saving the details of `doorshop` must leave its auto-accept value at "1".
        assertEquals("1", st.get("autoReceipt").getAsString());
    }

    @Test
    public void certificationFormTakesPhotoThroughPermissionAndCompressor() throws Exception {
        ShopInfoMaintainActivity hub = hub(login("b2cshop"));
        click(hub, R.id.shop_attestation_ll);
        ShopManagerInfoActivity cert = next(hub, ShopManagerInfoActivity.class);
        assertEquals(View.GONE, cert.findViewById(R.id.info_company_ll).getVisibility());
        // The company section stays hidden until its checkbox is ticked.
        click(cert, R.id.info_company_cb);
        assertEquals(View.VISIBLE, cert.findViewById(R.id.info_company_ll).getVisibility());
        click(cert, R.id.info_front_iv);
        // Without CAMERA permission the picture tap only shows the refusal toast.
        toast("权限拒绝");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(cert, R.id.info_front_iv);
        waitWin(R.id.tv_album).performClick();
        File cache = cert.getCacheDir();
        // `list()` is null when the cache directory does not exist yet, so 0 is used as the start
        // count.
        int before = cache.list() == null ? 0 : cache.list().length;
        pick(cert);
        settle();
        // The picked picture passes through the compressor, which leaves at least one new file in
        // the cache directory.
        assertTrue(cache.list().length > before);
    }

    @Test
    public void qualificationsSaveChangedLicencePicturesAndCertificates() throws Exception {
        ShopInfoMaintainActivity hub = hub(login("b2cshop"));
        click(hub, R.id.shop_qualifications_ll);
        QualificationsActivity q = next(hub, QualificationsActivity.class);
        settle();
        assertEquals("一号商城有限公司", text(q, R.id.companyNameEt));
        assertEquals("王某", text(q, R.id.legalPersonEt));
        type(q, R.id.licenseNumberEt, "91110105MA01ABCD2X");
        // `seen` presumably waits for the view to show before `tap` acts on it.
        tap(seen(q.findViewById(R.id.qualifiFrontIv)));
        pick(q);
        settle();
        RecyclerView rv = q.findViewById(R.id.recyclerView);
        int tiles = rv.getAdapter().getItemCount();
        assertTrue(q.findViewById(R.id.qualifiAddTv).isShown());  // a word, 添加
        tap(q.findViewById(R.id.qualifiAddTv));
        waitWin(R.id.tv_album).performClick();
        pick(q);
        settle();
        // The added certificate tile raises the count by one.
        assertEquals(tiles + 1, rv.getAdapter().getItemCount());
        tap(seen(q.findViewById(R.id.qualifiSaveTv)));
        toast("保存成功");
        JsonObject company = server.store("b2cshop").getAsJsonObject("company");
        assertEquals("91110105MA01ABCD2X", company.get("bussinessLicense").getAsString());
        assertTrue(company.get("legalIdCard1").getAsString().startsWith("up/"));
        // The saved certificates are comma-joined: the existing one plus the new one.
        assertEquals(2, company.get("otherCertificates").getAsString().split(",").length);

        // Finishing the first screen before reopening makes the second instance load only from the
        // server.
        q.finish();
        click(hub, R.id.shop_qualifications_ll);
        QualificationsActivity again = next(hub, QualificationsActivity.class);
        settle();
        assertEquals("91110105MA01ABCD2X", text(again, R.id.licenseNumberEt));
        assertEquals(tiles + 1, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ImageView front = again.findViewById(R.id.qualifiFrontIv);
        // The front picture is the uploaded red PNG; its centre pixel proves the saved key is
        // shown again.
        waitFor(() -> front.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) front.getDrawable()).getBitmap().getPixel(20, 20) == Color.RED);
    }

    @Test
    public void contractListPagesAndOpensPdf() {
        ShopInfoMaintainActivity hub = hub(login("b2cshop"));
        click(hub, R.id.shop_contract_ll);
        ShopContractActivity list = next(hub, ShopContractActivity.class);
        RecyclerView rv = list.findViewById(R.id.contract_rv);
        // The first page holds 10 contracts; `loadMore` must add a second page of 10.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && rv.findViewHolderForAdapterPosition(0) != null);
        // The first `store-1` row in server order is expected at position 0 once the list scrolls
        // back.
        JsonObject first = server.rows("contracts").stream().filter(r -> r.get("storeUuid").getAsString().equals("store-1")).findFirst().get();
        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollToPosition(0);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(first.get("companyName").getAsString(), text(row(rv, 0), R.id.contactManTv));  // 签约方
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ContractDetailActivity d = next(list, ContractDetailActivity.class);
        waitFor(() -> text(d, R.id.contractNoTv).equals(first.get("contractNo").getAsString()));
        // The detail shows the contract state label, and the company's licence and legal-person ID
        // from the seeded company; the SMS code row is hidden for this contract.
        assertEquals("正式合同", text(d, R.id.stateTv));
        JsonObject company = server.store("b2cshop").getAsJsonObject("company");
        assertEquals(company.get("bussinessLicense").getAsString(), text(d, R.id.bussinessLicenseTv));
        assertEquals(company.get("idCardNumber").getAsString(), text(d, R.id.legalPersonNumTv));
        assertEquals(View.GONE, d.findViewById(R.id.contractCodeLl).getVisibility());
        tapText(d, "查看合同");
        SeeContractActivity see = next(d, SeeContractActivity.class);
        // The viewer URL names the contract by uuid.
        assertTrue(see.getIntent().getStringExtra("url").contains("contractUuid=" + first.get("uuid").getAsString()));
        // the download reaches the viewer, whose native pdfium does not load under Robolectric (README)
        waitFor(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(l -> l.throwable instanceof UnsatisfiedLinkError));
        // The download itself must not report failure, only the native viewer fails.
        assertFalse("合同加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountAndSealServeAnyUnsignedContract() {
        ShopInfoMaintainActivity hub = hub(login("b2cshop"));
        click(hub, R.id.shop_contract_ll);
        ShopContractActivity list = next(hub, ShopContractActivity.class);
        RecyclerView rv = list.findViewById(R.id.contract_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        // Position 12 is the second unsigned contract, the one that is not the store's first
        // unsigned row.
        rv.scrollToPosition(12);  // 11 signed, then the unsigned: this is the second of those
        waitFor(() -> rv.findViewHolderForAdapterPosition(12) != null);
        rv.findViewHolderForAdapterPosition(12).itemView.performClick();
        ContractDetailActivity d = next(list, ContractDetailActivity.class);
        JsonObject c = server.rows("contracts").stream().filter(r -> r.get("uuid").getAsString().equals(d.getIntent().getStringExtra("uuid"))).findFirst().get();
        assertEquals("0", c.get("signState").getAsString());
        // Compared by reference: the row found by the detail's uuid must not be the first unsigned
        // `store-1` row.
        assertTrue(c != contract("store-1", "0"));
        waitFor(() -> text(d, R.id.contractNoTv).equals(c.get("contractNo").getAsString()));
        click(d, R.id.accountStatusTv);
        // Opening the account hides its button; ticking the agreement and confirming then hides
        // the seal button.
        waitFor(() -> d.findViewById(R.id.accountStatusTv).getVisibility() == View.GONE);
        click(d, R.id.enterpriseSealTv);
        waitWin(R.id.itemEnterCb).performClick();
        waitWin(R.id.itemEnterYesTv).performClick();
        waitFor(() -> d.findViewById(R.id.enterpriseSealTv).getVisibility() == View.GONE);
    }

    @Test
    public void signContractFromGateThenUnpaidBondRoutesToBail() {
        JsonObject st = server.store("runshop");
        // State "6" makes login show the unsigned-contract gate, with a bond owed for after
        // signing.
        st.addProperty("storeState", "6");
        st.addProperty("bondArrears", "500.00");
        MainActivity main = login("runshop");
        assertEquals("您尚未签署合同,请前往签署合同！", ((TextView) waitWin(R.id.title_tv)).getText().toString());
        win(R.id.arrears_tv).performClick();
        ContractDetailActivity d = next(main, ContractDetailActivity.class);
        JsonObject c = contract("store-2", "0");
        waitFor(() -> text(d, R.id.contractNoTv).equals(c.get("contractNo").getAsString()));
        assertEquals("", text(d, R.id.signTimeTv));  // not signed yet
        tapText(d, "查看合同");  // the unsigned file
        String file = shadowOf(d).getNextStartedActivity().getStringExtra("url");
        // An unsigned contract is opened as file type 1, and the uuid must be a complete query
        // value, followed by "&".
        assertTrue(file, file.contains("contractUuid=" + c.get("uuid").getAsString() + "&") && file.endsWith("&fileType=1"));
        // The steps are enforced in order: seal needs the account, the code needs the seal, and
        // signing needs the code, each with its own refusal toast.
        click(d, R.id.enterpriseSealTv);
        toast("请先创建企业电子账户");
        click(d, R.id.contractCodeTv);
        toast("请对合同进行加盖签章");
        click(d, R.id.signSealTv);
        toast("请输入短信验证码");
        click(d, R.id.accountStatusTv);
        waitFor(() -> d.findViewById(R.id.accountStatusTv).getVisibility() == View.GONE);
        click(d, R.id.enterpriseSealTv);
        // Confirming without the agreement is refused; the second confirm uses `again` because the
        // button ignores a repeat within 1.5 s.
        waitWin(R.id.itemEnterYesTv).performClick();
        toast("您还尚未同意签章协议");
        win(R.id.itemEnterCb).performClick();
        again(win(R.id.itemEnterYesTv));
        waitFor(() -> d.findViewById(R.id.enterpriseSealTv).getVisibility() == View.GONE);
        assertEquals("1", c.get("esignatureStatus").getAsString());
        click(d, R.id.contractCodeTv);
        // The code texted to the shop's phone is read from the fake server and typed back.
        waitFor(() -> server.lastCode("13800000002") != null);
        ((EditText) d.findViewById(R.id.contractCodeEt)).setText(server.lastCode("13800000002"));
        click(d, R.id.signSealTv);
        waitWin(R.id.tv_unbind_y).performClick();
        assertEquals("未缴纳保证金", ((TextView) waitWin(R.id.tv_title)).getText().toString());
        assertEquals("1", c.get("signState").getAsString());
        // Signing moves the contract to signed and the store from "6" to "7", the bond-owed state,
        // and clears the local flag under "storeStatebool".
        assertEquals("7", st.get("storeState").getAsString());
        assertFalse(QWStorage.getBooleanValue(d, "storeStatebool", true));
        win(R.id.arrears_tv).performClick();
        // With the bond still owed, the follow-up dialog routes to the bail screen.
        next(d, ShopBailActivity.class);
    }

    @Test
    public void bondOwedStaysUnpaidUntilTestCodePays() {
        JsonObject st = server.store("runshop");
        st.addProperty("storeState", "7");
        st.addProperty("bondArrears", "500.00");
        st.addProperty("bondCharge", "3000.00");
        MainActivity main = login("runshop");
        assertEquals("未缴纳保证金", ((TextView) waitWin(R.id.tv_title)).getText().toString());
        win(R.id.arrears_tv).performClick();
        ShopBailActivity bail = next(main, ShopBailActivity.class);
        waitFor(() -> bail.findViewById(R.id.bail_pay_tv).getVisibility() == View.VISIBLE);
        assertEquals("\uffe5500.00", text(bail, R.id.bail_pay_Payback_tv));
        assertEquals("应缴纳保证金\uffe53000.00，需补缴", text(bail, R.id.bail_pay_Payable_tv));
        // Paid 2500.00 is 3000.00 charged minus 500.00 owed. This view uses U+00A5 while the
        // others use the fullwidth U+FFE5, so the yen sign differs per view.
        assertEquals("\u00a52500.00", text(bail, R.id.bail_money_tv));
        click(bail, R.id.bail_pay_tv);
        PayTypeActivity pay = next(bail, PayTypeActivity.class);
        waitFor(() -> text(pay, R.id.paytype_no_tv).equals("BOND20001"));
        assertEquals("\uffe5500.00", text(pay, R.id.paytype_money_tv));
        click(pay, R.id.paytype_pay_tv);
        // WeChat is the default method and, with no client installed, is refused; switching to
        // Alipay reaches the server but fails.
        toast("您还未安装微信客户端");
        click(pay, R.id.paytype_zfb_rel);
        click(pay, R.id.paytype_pay_tv);
        toast("支付失败");
        // Both attempts create payment rows, none paid, and no success screen is started.
        assertEquals(2, server.rows("payments").size());
        assertTrue(server.rows("payments").stream().noneMatch(p -> p.get("paid").getAsBoolean()));
        for (android.content.Intent i; (i = shadowOf(pay).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(i.getComponent()).contains("PaySuccessActivity"));

        // test code only: the server records the payment and WeChat's answer arrives
        server.rows("payments").get(0).addProperty("paid", true);
        EventBus.getDefault().post(new EventBean("0"));
        PaySuccessActivity ok = next(pay, PaySuccessActivity.class);
        click(ok, R.id.pay_success_tv);
        MainActivity again = next(ok, MainActivity.class);
        // After payment the store returns to state "0".
        waitFor(() -> "0".equals(st.get("storeState").getAsString()));
        ShopInfoMaintainActivity hub = hub(again);
        click(hub, R.id.shop_bail_ll);
        ShopBailActivity paid = next(hub, ShopBailActivity.class);
        // Nothing owed: the bail screen shows 0.00 and hides its pay button.
        waitFor(() -> text(paid, R.id.bail_pay_Payback_tv).equals("\uffe50.00"));
        assertEquals(View.GONE, paid.findViewById(R.id.bail_pay_tv).getVisibility());
        click(hub, R.id.shop_rent_ll);  // no rent owed: its end date shows
        ShopRentActivity rent = next(hub, ShopRentActivity.class);
        waitFor(() -> text(rent, R.id.shop_expire_tv).equals(st.get("serviceEndTime").getAsString() + " 到期"));
    }

    @Test
    public void rentOwedShowsPayAndStaysUnpaid() {
        JsonObject st = server.store("doorshop");
        // State "8" with rent owed shows the unpaid-rent gate.
        st.addProperty("storeState", "8");
        st.addProperty("rentArrears", "300.00");
        st.addProperty("serviceCharge", "1200.00");
        MainActivity main = login("doorshop");
        assertEquals("未缴纳租金", ((TextView) waitWin(R.id.tv_title)).getText().toString());
        win(R.id.arrears_tv).performClick();
        ShopRentActivity rent = next(main, ShopRentActivity.class);
        waitFor(() -> rent.findViewById(R.id.bail_expire_tv).getVisibility() == View.VISIBLE);
        // The actual amount is derived: 1200.00 charged minus 300.00 owed gives 900.00.
        assertEquals("应缴纳金额 \u00A5 1200.00 实际缴纳金额 \u00A5 900.00 欠缴纳金额 \u00A5 300.00", text(rent, R.id.shop_rent_tv));
        click(rent, R.id.bail_expire_tv);
        PayTypeActivity pay = next(rent, PayTypeActivity.class);
        waitFor(() -> text(pay, R.id.paytype_no_tv).equals("RENT40001"));
        click(pay, R.id.paytype_zfb_rel);
        click(pay, R.id.paytype_pay_tv);
        toast("支付失败");
        // A failed Alipay attempt still records the rent order on the server, but leaves the store
        // in state "8".
        assertEquals("RENT40001", server.rows("payments").get(0).get("payOrderId").getAsString());
        assertEquals("8", st.get("storeState").getAsString());
    }
}
