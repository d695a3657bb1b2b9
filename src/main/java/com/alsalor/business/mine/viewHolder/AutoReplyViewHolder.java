/*
 * Holds the checkbox, content text and root layout of one auto-reply row, found once in the
 * constructor so an adapter can reuse them on each bind.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

/**
 * Describe: 自动回复
 */
public class AutoReplyViewHolder extends BaseViewHolder {
    private CheckBox stateCb;
    private TextView contentTv;
    private LinearLayout root;

    /**
     * If an id is missing from the row layout, findViewById gives null and the matching getter
     * then returns null.
     */
    public AutoReplyViewHolder(View view) {
        super(view);
        stateCb = (CheckBox) view.findViewById(R.id.item_auto_state);
        contentTv = (TextView) view.findViewById(R.id.item_auto_content);
        root = (LinearLayout) view.findViewById(R.id.ll_auto_item);
    }

    public CheckBox getStateCb() {
        return stateCb;
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public LinearLayout getRoot() {
        return root;
    }


}
