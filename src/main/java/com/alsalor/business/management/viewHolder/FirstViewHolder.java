/*
 * Caches the two child views of a tree-list row once, so an adapter can fetch them through the
 * getters on each bind instead of searching the row again.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class FirstViewHolder extends BaseViewHolder {
    private View left_item_view;
    private TextView left_item_name;

    public View getLeft_item_view() {
        return left_item_view;
    }

    public TextView getLeft_item_name() {
        return left_item_name;
    }

    public FirstViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated row has no view with this id, so both fields
        // can be null for a layout that omits them.
        left_item_view=itemView.findViewById(R.id.left_item_view);
        left_item_name=itemView.findViewById(R.id.left_item_name);
    }
}
