package com.alsalor.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
        waitFor(() -> find(main.getWindow().getDecorView(), "商品管理") != null);
        tap(find(main.getWindow().getDecorView(), "商品管理"));
        ProductManagerActivity pm = next(main, ProductManagerActivity.class);
        waitFor(() -> rows(pm).size() > 0);
        return pm;
    }

    /** The first view showing exactly this text. */
    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Clicks the view or the nearest parent that listens for clicks. */
    protected static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static RecyclerView visibleList(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;  // not an off-screen page
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = visibleList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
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
