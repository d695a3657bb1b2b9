/*
 * Robolectric tests that create a product on each store type's create screen, check the row the
 * stub server stores, then reopen that row for editing and check the saved change. Each test logs
 * in through products(login) and taps the add button on ProductManagerActivity. It walks child
 * screens for category, brand, specs, sales area and gallery, finishing each child by hand with
 * back(). Every helper idles the main looper before it reads state, so queued posts, toasts and
 * results have run. product(name) reads the stored row back, and edit() finds the product again
 * through search on the 待审核 tab.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.management.activity.SelectBrandActivity;
import com.alsalor.business.search.SearchActivtiy;
import android.view.inputmethod.EditorInfo;
import com.alsalor.business.management.activity.SelectSpecActivity;
import com.alsalor.business.management.activity.order.SalesAreaActivity;
import com.alsalor.business.management.activity.product.CreateOrderProductActivity;
import com.alsalor.business.management.activity.product.CreateShopOrderProductActivity;
import com.alsalor.business.management.activity.product.CreateDoorOrderProductActivity;
import com.alsalor.business.management.activity.product.CreateRunOrderProductActivity;
import com.alsalor.business.management.activity.product.ProductManagerActivity;
import com.alsalor.business.management.activity.product.ProductSortActivity;
import com.alsalor.business.management.activity.product.ProductSortSubActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductEditJobsTest extends ProductTest {
    private static String toast() {
        // Idling first lets a toast posted by the preceding click appear; with no toast at all
        // String.valueOf returns the text "null", so callers always get a string.
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Hands the finished child's result to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // Idle so a finish() queued by the child's last click has run before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(child.isFinishing());
        // Robolectric does not route a finished child's result back by itself; passing the child's
        // own starting intent lets the parent match the request it made.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idle again so work posted from the parent's onActivityResult has run before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item at index in the latest SinglePicker. */
    private static void pick(int index) {
        // Idle so the dialog opened by the preceding click is the latest one. The index is
        // zero-based: in the template picker pick(0) is 通用模板 and pick(1) is 无.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the gallery the screen just opened with a real PNG file, and waits until the upload's key lands in the named field. */
    private static String picture(Activity a, String field) throws Exception {
        // Takes the gallery request off the started-activity queue; the assertion fails if the
        // screen started anything other than ACTION_GET_CONTENT.
        Intent req = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, req.getAction());
        // A fresh temp directory and temp file give each picture its own name, which the tests
        // later look for in the stored imgNames or description.
        File f = File.createTempFile("pic", ".png", Files.createTempDirectory("pics").toFile());
        try (FileOutputStream o = new FileOutputStream(f)) {
            // A real 8x8 PNG is written, so the screen gets a file that decodes as an image rather
            // than an empty one.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        // Snapshot of the field as text; comparing String.valueOf results also works when the
        // field starts as null.
        String before = String.valueOf(field(a, field));
        // putStringArrayListExtra needs an ArrayList, so the one-element List.of is copied into
        // one.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.EXTRA_PATHS, new ArrayList<>(List.of(f.getPath()))));
        waitFor(() -> !before.equals(String.valueOf(field(a, field))));
        // Returns only the file name, not the full path, because the tests match stored values
        // against the name.
        return f.getName();
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField only sees fields declared on the runtime class itself, not on its
            // superclasses.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception lets lambdas passed to waitFor call field() directly.
            throw new RuntimeException(e);
        }
    }

    /** Taps the add cell of an image grid, then 相册 in the sheet it opens. */
    private static void addPicture(Activity a, int gridId) throws Exception {
        RecyclerView grid = a.findViewById(gridId);
        // The grid's last child is tapped as the add cell.
        tap(grid.getChildAt(grid.getChildCount() - 1));
        ((PopupWindow) field(a, "pop")).getContentView().findViewById(R.id.tv_album).performClick();
        // Idle so the gallery request is started before picture() reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Category 生活 > 家居 > 日用 > 毛巾 through ProductSortActivity and ProductSortSubActivity. */
    private static void category(Activity a, int id) {
        click(a, id);
        ProductSortActivity sort = next(a, ProductSortActivity.class);
        tapText(sort, "家居");
        ProductSortSubActivity sub = next(sort, ProductSortSubActivity.class);
        tapText(sub, "日用");
        tapText(sub, "毛巾");
        // ProductSortActivity finishes only after it gets the sub screen's result, so back(sort,
        // sub) must come first; back(a, sort) would otherwise fail its isFinishing check.
        back(sort, sub);
        back(a, sort);
    }

    private static void brand(Activity a, int id) {
        click(a, id);
        SelectBrandActivity brands = next(a, SelectBrandActivity.class);
        tapText(brands, "品牌二");
        back(a, brands);
    }

    /** Fills the template's attribute inputs: 产地 (text), 包装 (radio) and both boxes of 用途 (multiple choice). */
    private static void attributes(Activity a, int id) {
        ViewGroup attrs = a.findViewById(id);
        // Eight children mark the template's inputs as built; the fixed indices below rely on that
        // layout.
        waitFor(() -> attrs.getChildCount() == 8);
        ((EditText) attrs.getChildAt(1)).setText("山东");
        attrs.getChildAt(4).performClick();  // 袋装
        attrs.getChildAt(6).performClick();  // 洗脸
        attrs.getChildAt(7).performClick();  // 洗澡
    }

    /** Waits until the edit screen's attribute inputs (loaded after the product) show the saved 产地. */
    private static void attributesLoaded(Activity a, int id, int count) {
        ViewGroup attrs = a.findViewById(id);
        // The count is 8 for the plain template and 10 after the template gains 材质, so one added
        // attribute adds two children. Matching 山东 shows the saved values, not just empty inputs,
        // were filled in.
        waitFor(() -> attrs.getChildCount() == count && "山东".equals(((EditText) attrs.getChildAt(1)).getText().toString()));
    }

    /** One SKU 蓝 at 20 (market 30), stock 10, warning 2, after the price and warning checks refuse. */
    private static void spec(Activity a, int id) {
        click(a, id);
        SelectSpecActivity spec = next(a, SelectSpecActivity.class);
        // The spec screen loads its single spec row before a value can be chosen.
        waitFor(() -> rows(spec).size() == 1);
        rows(spec).get(0).findViewById(R.id.tv_value).performClick();
        // Index 1 of the value picker is the SKU value the doc comment calls 蓝.
        pick(1);
        type(spec, R.id.spec_marketPrice_et, "30");
        // A sale price of 40 above the market price of 30 makes the first save below refuse.
        type(spec, R.id.spec_price_et, "40");
        type(spec, R.id.spec_stock_et, "10");
        // A warning of 10 equal to the stock of 10 makes the second save refuse, because warning
        // must stay below stock.
        type(spec, R.id.spec_stockWarningEt, "10");
        click(spec, R.id.spec_save_tv);
        assertEquals("销售价不能大于市场价", toast());
        type(spec, R.id.spec_price_et, "20");
        click(spec, R.id.spec_save_tv);
        assertEquals("预警库存不能大于/等于实际库存", toast());
        // A warning of 2 against a stock of 10 passes, so the third save closes the screen. No
        // back() follows; callers wait on their own spec list instead.
        type(spec, R.id.spec_stockWarningEt, "2");
        click(spec, R.id.spec_save_tv);
        assertTrue(spec.isFinishing());
    }

    /** Saves and waits for the screen to close with the server's message. */
    private static void saved(Activity a, int saveId, String message) {
        tap(a.findViewById(saveId));
        try {
            // If the screen never finishes, the AssertionError is replaced by one carrying the
            // latest toast, so the failure shows the refusal message.
            waitFor(a::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("not saved: " + toast());
        }
        assertEquals(message, toast());
    }

    private JsonObject product(String name) {
        // Filtering on storeUuid as well keeps same-named products of other stores out. When
        // nothing matches it returns null.
        return server.rows("products").stream().filter(r -> r.get("productName").getAsString().equals(name) && r.get("storeUuid").getAsString().equals(store)).findFirst().orElse(null);
    }

    @Test
    public void createsAndEditsAB2cProduct() throws Exception {
        ProductManagerActivity pm = products("b2cshop");
        click(pm, R.id.addProductBt);
        CreateOrderProductActivity empty = next(pm, CreateOrderProductActivity.class);
        // Saving the empty form is refused on the first check, the missing category.
        click(empty, R.id.create_b2c_save_tv);
        assertEquals("商品类目不能为空", toast());
        empty.finish();  // the save button drops a second tap within 1.5 s, so the form is filled on a fresh screen
        click(pm, R.id.addProductBt);
        CreateOrderProductActivity c = next(pm, CreateOrderProductActivity.class);
        category(c, R.id.create_b2c_category_tv);
        assertEquals("毛巾", ((TextView) c.findViewById(R.id.create_b2c_category_tv)).getText().toString());
        brand(c, R.id.create_b2c_brand_tv);
        assertEquals("品牌二", ((TextView) c.findViewById(R.id.create_b2c_brand_tv)).getText().toString());
        // The template row only shows up once the category is set, so the test waits for it.
        waitFor(() -> c.findViewById(R.id.create_b2c_template_ll).getVisibility() == View.VISIBLE);
        click(c, R.id.create_b2c_template_ll);
        pick(0);  // 通用模板
        attributes(c, R.id.create_b2c_attr_ll);
        waitFor(() -> c.findViewById(R.id.create_b2c_spec_ll).getVisibility() == View.VISIBLE);
        spec(c, R.id.create_b2c_spec_ll);
        // The spec list fills in after SelectSpecActivity closes; one item is the single SKU.
        waitFor(() -> ((RecyclerView) c.findViewById(R.id.create_b2c_spec_rv)).getAdapter().getItemCount() == 1);
        // sales area: nationwide
        click(c, R.id.create_b2c_area_tv);
        SalesAreaActivity area = next(c, SalesAreaActivity.class);
        // The area screen is ready once its two rows are loaded.
        waitFor(() -> rows(area).size() == 2);
        click(area, R.id.nationwideCb);
        click(area, R.id.salesArea_SaveTv);
        back(c, area);
        assertEquals("已设置", ((TextView) c.findViewById(R.id.create_b2c_area_tv)).getText().toString());
        type(c, R.id.create_b2c_name_et, "新毛巾");
        type(c, R.id.create_b2c_note_et, "柔软");
        // The same value 2 is typed into the weight, length, width and height fields.
        for (int id : new int[]{R.id.create_b2c_weight_et, R.id.create_b2c_length_et, R.id.create_b2c_width_et, R.id.create_b2c_height_et}) type(c, id, "2");
        type(c, R.id.create_b2c_scale_et, "3");
        addPicture(c, R.id.create_b2c_img_rv);
        String pic = picture(c, "imgNameList");
        addPicture(c, R.id.b2c_orderDescImageRv);
        // The description grid stores its uploads in descsList, while the main grid uses
        // imgNameList.
        String desc = picture(c, "descsList");
        saved(c, R.id.create_b2c_save_tv, "发布成功，等待审核");
        JsonObject p = product("新毛巾");
        // Each store type saves its own productType: "01" here, "02" for delivery, "04" for the
        // shop coupon and "05" for door service.
        assertEquals("01", p.get("productType").getAsString());
        assertEquals("c4-1", p.get("categoryUuid").getAsString());
        assertEquals("20", p.get("salePrice").getAsString());
        assertTrue(p.get("imgNames").getAsString().contains(pic));
        assertTrue(p.get("description").getAsString().contains(desc));
        assertTrue(p.get("areaNames").getAsString().contains("上海>上海市"));
        assertTrue(p.get("extendAttr").getAsString().contains("山东"));
        // Both ticked 用途 boxes are stored joined by a comma; the delivery test unticks 洗澡 and
        // expects v-3 alone.
        assertTrue(p.get("extendAttr").getAsString().contains("\"attributeValue\":\"v-3,v-4\""));
        // The cover URL is kept to prove that editing does not replace the main image.
        String cover = p.get("mainImageUrl").getAsString();
        // the list shows it under 待审核; 编辑 loads it back and saves the change
        CreateOrderProductActivity e = edit(pm, "新毛巾", CreateOrderProductActivity.class, R.id.create_b2c_name_et);
        assertEquals("毛巾", ((TextView) e.findViewById(R.id.create_b2c_category_tv)).getText().toString());
        assertEquals("品牌二", ((TextView) e.findViewById(R.id.create_b2c_brand_tv)).getText().toString());
        assertEquals("已设置", ((TextView) e.findViewById(R.id.create_b2c_area_tv)).getText().toString());
        waitFor(() -> ((RecyclerView) e.findViewById(R.id.create_b2c_spec_rv)).getAdapter().getItemCount() == 1);
        attributesLoaded(e, R.id.create_b2c_attr_ll, 8);
        assertEquals("通用模板", ((TextView) e.findViewById(R.id.create_b2c_template_tv)).getText().toString());
        click(e, R.id.create_b2c_spec_ll);  // the saved template lets the specs be changed
        // Closing the spec screen without saving leaves the SKU unchanged.
        next(e, SelectSpecActivity.class).finish();
        type(e, R.id.create_b2c_name_et, "新毛巾二代");
        saved(e, R.id.create_b2c_save_tv, "修改成功，等待审核");
        JsonObject q = product("新毛巾二代");
        // The same uuid shows the edit updated the row rather than adding a new product.
        assertEquals(p.get("uuid"), q.get("uuid"));
        assertEquals("20", q.get("salePrice").getAsString());
        assertTrue(q.get("extendAttr").getAsString().contains("山东"));
        assertTrue(q.get("imgNames").getAsString().contains(pic));
        assertEquals(cover, q.get("mainImageUrl").getAsString());
    }

    @Test
    public void savesAB2cProductWithoutATemplate() throws Exception {
        ProductManagerActivity pm = products("b2cshop");
        click(pm, R.id.addProductBt);
        CreateOrderProductActivity c = next(pm, CreateOrderProductActivity.class);
        category(c, R.id.create_b2c_category_tv);
        waitFor(() -> c.findViewById(R.id.create_b2c_template_ll).getVisibility() == View.VISIBLE);
        click(c, R.id.create_b2c_template_ll);
        pick(1);  // 无: one price instead of specs
        // Choosing 无 replaces the spec section with the single price block, so the test waits for
        // it to show.
        waitFor(() -> c.findViewById(R.id.create_b2c_price_Ll).getVisibility() == View.VISIBLE);
        type(c, R.id.create_b2c_name_et, "散装毛巾");
        type(c, R.id.create_b2c_note_et, "实惠");
        for (int id : new int[]{R.id.create_b2c_weight_et, R.id.create_b2c_length_et, R.id.create_b2c_width_et, R.id.create_b2c_height_et}) type(c, id, "2");
        // The distribution toggle is switched on before the commission type and amount are set.
        click(c, R.id.create_b2c_distribution_tb);
        click(c, R.id.commissionTypePriceCb);  // 按固定金额
        type(c, R.id.create_b2c_scale_et, "8");  // an amount above the 5% limit for proportions
        type(c, R.id.create_b2c_marketPrice_et, "30");
        type(c, R.id.create_b2c_price_et, "15");
        type(c, R.id.create_b2c_stock_et, "40");
        addPicture(c, R.id.create_b2c_img_rv);
        picture(c, "imgNameList");
        saved(c, R.id.create_b2c_save_tv, "发布成功，等待审核");
        assertEquals("15", product("散装毛巾").get("salePrice").getAsString());
        // Ticking the fixed-amount box saves commissionType "02".
        assertEquals("02", product("散装毛巾").get("commissionType").getAsString());
        CreateOrderProductActivity e = edit(pm, "散装毛巾", CreateOrderProductActivity.class, R.id.create_b2c_name_et);
        // Waiting for the loaded price keeps the later typing from being overwritten when the
        // product's data arrives.
        waitFor(() -> "15".equals(((TextView) e.findViewById(R.id.create_b2c_price_et)).getText().toString()));
        type(e, R.id.create_b2c_price_et, "12");
        type(e, R.id.create_b2c_stock_et, "35");
        saved(e, R.id.create_b2c_save_tv, "修改成功，等待审核");
        assertEquals("12", product("散装毛巾").get("salePrice").getAsString());
        assertEquals("35", product("散装毛巾").get("stock").getAsString());
    }

    @Test
    public void createsAndEditsADeliveryProduct() throws Exception {
        ProductManagerActivity pm = products("runshop");
        click(pm, R.id.addProductBt);
        CreateRunOrderProductActivity c = next(pm, CreateRunOrderProductActivity.class);
        category(c, R.id.runOrderCategoryTv);
        brand(c, R.id.runOrderBrandTv);
        waitFor(() -> c.findViewById(R.id.runOrderTemplateLl).getVisibility() == View.VISIBLE);
        click(c, R.id.runOrderSpecLl);
        // Specs are refused until a template is picked, even though the template row is already
        // visible.
        assertEquals("请选择商品模板", toast());  // templates came with the category
        click(c, R.id.runOrderTemplateLl);
        pick(0);
        attributes(c, R.id.runOrderAttrLl);
        ((ViewGroup) c.findViewById(R.id.runOrderAttrLl)).getChildAt(7).performClick();  // 洗澡 unticked
        waitFor(() -> c.findViewById(R.id.runOrderSpecLl).getVisibility() == View.VISIBLE);
        spec(c, R.id.runOrderSpecLl);
        type(c, R.id.runOrderNameEt, "送货毛巾");
        type(c, R.id.runOrderNoteEt, "当天送达");
        for (int id : new int[]{R.id.runOrderWeightEt, R.id.runOrderLengthEt, R.id.runOrderWidthEt, R.id.runOrderHeightEt}) type(c, id, "2");
        type(c, R.id.runOrderisScaleEt, "3");
        addPicture(c, R.id.runOrderImageRv);
        String pic = picture(c, "imgNameList");
        saved(c, R.id.runOrderSaveTv, "发布成功，等待审核");
        JsonObject p = product("送货毛巾");
        assertEquals("02", p.get("productType").getAsString());
        assertEquals("c4-1", p.get("categoryUuid").getAsString());
        assertEquals("30", p.get("marketPrice").getAsString());
        assertTrue(p.get("imgNames").getAsString().contains(pic));
        assertTrue(p.get("extendAttr").getAsString().contains("\"attributeValue\":\"v-3\""));
        // the template gains a field after the product was saved
        server.rows("templateAttrs").get(0).getAsJsonArray("extendFiledList").add(com.google.gson.JsonParser.parseString("{\"attributeUuid\": \"at-4\", \"attributeName\": \"材质\", \"inputType\": \"01\", \"values\": []}"));
        CreateRunOrderProductActivity e = edit(pm, "送货毛巾", CreateRunOrderProductActivity.class, R.id.runOrderNameEt);
        assertEquals("毛巾", ((TextView) e.findViewById(R.id.runOrderCategoryTv)).getText().toString());
        waitFor(() -> ((RecyclerView) e.findViewById(R.id.runOrderSpecRv)).getAdapter().getItemCount() == 1);
        // Ten children here against eight at creation show the new attribute was added, while the
        // saved 山东 is still filled in.
        attributesLoaded(e, R.id.runOrderAttrLl, 10);
        type(e, R.id.runOrderNoteEt, "两小时送达");
        saved(e, R.id.runOrderSaveTv, "修改成功，等待审核");
        JsonObject q = product("送货毛巾");
        assertEquals("两小时送达", q.get("adviceNote").getAsString());
        // The price from the spec screen, 20, survives an edit that only changes the note.
        assertEquals("20", q.get("salePrice").getAsString());
        assertTrue(q.get("extendAttr").getAsString().contains("山东"));
    }

    @Test
    public void createsAndEditsAShopCoupon() throws Exception {
        ProductManagerActivity pm = products("toshop");
        click(pm, R.id.addProductBt);
        CreateShopOrderProductActivity c = next(pm, CreateShopOrderProductActivity.class);
        click(c, R.id.shopCategoryTv);
        // A category cannot be picked before the product type is chosen.
        assertEquals("请选择商品类型", toast());
        click(c, R.id.shopTypeTv);
        // Index 1 of the type picker is 到店服务券.
        pick(1);  // 到店服务券: no template, one price
        category(c, R.id.shopCategoryTv);
        brand(c, R.id.shopBrandLl);
        type(c, R.id.shopNameEt, "洗车券");
        type(c, R.id.shopNoteEt, "精洗一次");
        type(c, R.id.shopMarketPriceEt, "80");
        type(c, R.id.shopPriceEt, "50");
        // Save is tapped with the stock still empty to check the stock refusal; the screen stays
        // open with the typed fields kept.
        tap(c.findViewById(R.id.shopSaveTv));
        assertEquals("商品库存不能为空", toast());
        type(c, R.id.shopStockEt, "100");
        time(c, R.id.shopStartTime, 0);
        // The start time keeps its preset and the end time is moved one year later.
        time(c, R.id.shopEndTime, 1);
        addPicture(c, R.id.shopImageRv);
        String pic = picture(c, "imgNameList");
        saved(c, R.id.shopSaveTv, "发布成功，等待审核");
        JsonObject p = product("洗车券");
        assertEquals("04", p.get("productType").getAsString());
        assertEquals("50", p.get("salePrice").getAsString());
        assertEquals("100", p.get("stock").getAsString());
        assertTrue(p.get("imgNames").getAsString().contains(pic));
        CreateShopOrderProductActivity e = edit(pm, "洗车券", CreateShopOrderProductActivity.class, R.id.shopNameEt);
        assertEquals("到店服务券", ((TextView) e.findViewById(R.id.shopTypeTv)).getText().toString());
        waitFor(() -> "50".equals(((TextView) e.findViewById(R.id.shopPriceEt)).getText().toString()));
        type(e, R.id.shopNoteEt, "精洗打蜡");
        type(e, R.id.shopPriceEt, "45");
        saved(e, R.id.shopSaveTv, "修改成功，等待审核");
        assertEquals("45", product("洗车券").get("salePrice").getAsString());
        assertEquals("精洗打蜡", product("洗车券").get("adviceNote").getAsString());
        assertTrue(product("洗车券").get("imgNames").getAsString().contains(pic));
        // The unchanged validEndTime shows the edit kept the saved end time.
        assertEquals(p.get("validEndTime"), product("洗车券").get("validEndTime"));
    }

    @Test
    public void createsAndEditsADoorService() throws Exception {
        ProductManagerActivity pm = products("doorshop");
        click(pm, R.id.addProductBt);
        CreateDoorOrderProductActivity c = next(pm, CreateDoorOrderProductActivity.class);
        category(c, R.id.doorCategoryTv);
        type(c, R.id.doorNameEt, "上门保洁");
        type(c, R.id.doorNoteEt, "两小时");
        type(c, R.id.doorMarketPriceEt, "200");
        type(c, R.id.doorStockEt, "9");
        type(c, R.id.doorOrderisScaleEt, "3");
        // The price-type box is ticked before save, so that field is not what stops the save
        // below.
        click(c, R.id.doorTypePriceCb);
        time(c, R.id.doorActivityStartTime, 0);
        time(c, R.id.doorActivityEndTime, 1);
        tap(c.findViewById(R.id.doorSaveTv));
        // Every other required field is filled at this point, so the refusal names the missing
        // price.
        assertEquals("商品价格不能为空", toast());
        type(c, R.id.doorPriceEt, "100");
        addPicture(c, R.id.doorImageRv);
        String pic = picture(c, "imgNameList");
        saved(c, R.id.doorSaveTv, "发布成功，等待审核");
        JsonObject p = product("上门保洁");
        assertEquals("05", p.get("productType").getAsString());
        assertEquals("100", p.get("salePrice").getAsString());
        assertTrue(p.get("imgNames").getAsString().contains(pic));
        CreateDoorOrderProductActivity e = edit(pm, "上门保洁", CreateDoorOrderProductActivity.class, R.id.doorNameEt);
        waitFor(() -> "100".equals(((TextView) e.findViewById(R.id.doorPriceEt)).getText().toString()));
        type(e, R.id.doorNameEt, "上门深度保洁");
        saved(e, R.id.doorSaveTv, "修改成功，等待审核");
        // The renamed product keeps its uuid, so the edit updated the existing row.
        assertEquals(p.get("uuid"), product("上门深度保洁").get("uuid"));
    }

    @Test
    public void editsSeededProducts() {
        // The three arrays run in parallel by index: each login is paired with its edit screen,
        // name field and save button.
        String[] logins = {"b2cshop", "runshop", "doorshop"};
        Class<?>[] screens = {CreateOrderProductActivity.class, CreateRunOrderProductActivity.class, CreateDoorOrderProductActivity.class};
        int[] names = {R.id.create_b2c_name_et, R.id.runOrderNameEt, R.id.doorNameEt}, saves = {R.id.create_b2c_save_tv, R.id.runOrderSaveTv, R.id.doorSaveTv};
        for (int i = 0; i < logins.length; i++) {
            ProductManagerActivity pm = products(logins[i]);
            // asSubclass turns the Class<?> entry into a Class of an Activity subtype, which
            // edit's type parameter needs. Each store is expected to have a seeded product named
            // 商品1号2.
            Activity e = edit(pm, "商品1号2", screens[i].asSubclass(Activity.class), names[i]);
            type(e, names[i], "商品1号改");
            saved(e, saves[i], "修改成功，等待审核");
        }
    }

    /** Sets a time through the DateTimePicker: its preset, or that many years later. */
    private static void time(Activity a, int id, int years) {
        click(a, id);
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The first NumberPicker in the dialog's view is taken as the year column.
        NumberPicker year = first(shadowOf(d).getView(), NumberPicker.class);
        // With years set to 0 the preset stays; with 1 the year is raised by one.
        year.setValue(year.getValue() + years);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field must now hold text that starts with four digits and a dash.
        assertTrue(((TextView) a.findViewById(id)).getText().toString().matches("\\d{4}-.*"));
    }

    /** Finds the product by search on the 待审核 tab, checks its row, and opens 编辑 on it. */
    private static <T extends Activity> T edit(ProductManagerActivity pm, String name, Class<T> screen, int nameId) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pm);  // back from the create screen
        tapText(pm, "待审核商品");
        // The search is started from the 待审核 tab, so its results replace that tab's rows.
        click(pm, R.id.work_bar_search_iv);
        SearchActivtiy search = next(pm, SearchActivtiy.class);
        EditText et = search.findViewById(R.id.et_search);
        et.setText(name);
        // The query is sent with the IME search action rather than a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row carrying the exact name must show before 编辑 is tapped, so the wrong
        // product cannot be opened.
        waitFor(() -> rows(pm).size() == 1 && name.equals(((TextView) rows(pm).get(0).findViewById(R.id.item_b2c_name_tv)).getText().toString()));
        rows(pm).get(0).findViewById(R.id.item_b2c_edit_bt).performClick();
        T e = next(pm, screen);
        // Returning only once the name field holds the product's name means the edit form has
        // loaded its data.
        waitFor(() -> name.equals(((TextView) e.findViewById(nameId)).getText().toString()));
        return e;
    }
}
