/*
 * Holds the views of one row in a tree-style list. The first group covers account name, type and
 * mobile, an on/off toggle, role, edit and delete icons, and relation text. A second group covers
 * a service person's name, mobile, delete text, toggle and root layout. The constructor looks up
 * every id in the given row view, and callers reach the views only through the getters.
 * findViewById returns null for an id the inflated layout lacks, so a layout carrying only one
 * group leaves the other group's fields and getters null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class AccountViewHolder extends BaseViewHolder {

    private TextView tvName;
    private TextView tvType;
    private TextView tvMobile;
    private ToggleButton tbState;
    private TextView tvRole;
    private ImageView ivEdit;
    private ImageView ivDel;
    private TextView tvRelation;

    public TextView getTvRole() {
        return tvRole;
    }

    public TextView getTvRelation() {
        return tvRelation;
    }

    /**
     * All thirteen lookups run on every construction, whatever the layout. No field is reassigned
     * later, so each getter returns the same view for the holder's lifetime.
     */
    public AccountViewHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.account_name_tv);
        tvType = itemView.findViewById(R.id.account_type_tv);
        tvMobile = itemView.findViewById(R.id.account_mobile_tv);
        tbState = itemView.findViewById(R.id.account_state_tb);
        tvRole = itemView.findViewById(R.id.item_role_tv);
        // The ids here end in _tv, but the fields are ImageViews. The layout must declare an
        // ImageView or subclass under each id, or the assignment throws a ClassCastException.
        ivEdit = itemView.findViewById(R.id.item_edit_tv);
        ivDel = itemView.findViewById(R.id.item_del_tv);
        tvRelation = itemView.findViewById(R.id.item_relation_tv);
        servantNameTv = itemView.findViewById(R.id.servantNameTv);
        servantMobileTv = itemView.findViewById(R.id.servantMobileTv);
        servantDelTv = itemView.findViewById(R.id.servantDelTv);
        servantStateTb = itemView.findViewById(R.id.servantStateTb);
        servantRootLl = itemView.findViewById(R.id.servantRootLl);
    }

    //服务人员
    private TextView servantNameTv;
    private TextView servantMobileTv;
    private TextView servantDelTv;
    private ToggleButton servantStateTb;
    private LinearLayout servantRootLl;
    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvType() {
        return tvType;
    }

    public TextView getTvMobile() {
        return tvMobile;
    }

    public ToggleButton getTbState() {
        return tbState;
    }

    public ImageView getIvEdit() {
        return ivEdit;
    }

    public ImageView getIvDel() {
        return ivDel;
    }


    public TextView getServantNameTv() {
        return servantNameTv;
    }

    public TextView getServantMobileTv() {
        return servantMobileTv;
    }

    public TextView getServantDelTv() {
        return servantDelTv;
    }

    public ToggleButton getServantStateTb() {
        return servantStateTb;
    }

    public LinearLayout getServantRootLl() {
        return servantRootLl;
    }
}
