package com.alsalor.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.management.activity.product.ProductManagerActivity;

import java.util.ArrayList;
import java.util.List;

/** What the product tests share: reaching the product list and finding its rows. */
public abstract class ProductTest extends AppTest {
    protected String store;

    /** Logs in as the store and opens 商品管理 from the workbench menu. */
    protected ProductManagerActivity products(String login) {
        store = server.store(login).get("storeUuid").getAsString();
        MainActivity main = login(login);
        tapText(main, "商品管理");
        ProductManagerActivity pm = next(main, ProductManagerActivity.class);
        waitFor(() -> rows(pm).size() > 0);
        return pm;
    }

    /** The product rows the current tab's list shows (the visible RecyclerView's children). */
    protected static List<View> rows(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> out = new ArrayList<>();
        RecyclerView rv = visibleList(a.getWindow().getDecorView());
        if (rv != null) for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

}
