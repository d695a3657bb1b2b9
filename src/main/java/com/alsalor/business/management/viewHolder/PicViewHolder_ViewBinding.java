/*
 * Binds the single item_pic ImageView into PicViewHolder and throws if it is missing or mistyped.
 * unbind clears it and can succeed only once.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class PicViewHolder_ViewBinding implements Unbinder {
    private PicViewHolder target;

    public PicViewHolder_ViewBinding(PicViewHolder target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.item_pic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
    }
}
