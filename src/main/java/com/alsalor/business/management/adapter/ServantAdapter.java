/*
 * Shows an array of StoreAccountModel accounts as rows of the item_servant layout, each with the
 * account name, login mobile, a delete link and an on/off state toggle. Callers pass accounts to
 * setModels and role names to setRoleModels, then register one ItemOnClickListener. Row taps,
 * toggle changes and delete taps are passed to that listener, with either the account's uuid or
 * its whole model. Neither setter calls notifyDataSetChanged, so the caller must refresh the
 * adapter after changing the array.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.AccountViewHolder;
import com.ralnolor.library.model.mine.StoreAccountModel;

import java.util.Map;

public class ServantAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    private Context mContext;
    private ItemOnClickListener itemOnClickListener;

    /**
     * Null until setModels is called; until then getItemCount reports zero rows and nothing is
     * bound.
     */
    private StoreAccountModel[] models;
    private Map<String,String> mapRoleName;
    public void setRoleModels(Map mapRoleName) {
        this.mapRoleName = mapRoleName;
    }

    public void setModels(StoreAccountModel[] models) {
        this.models = models;
    }

    public ServantAdapter(Context mContext){
        this.mContext=mContext;
    }
    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_servant,parent,false));
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, final int position) {
        holder.getServantNameTv().setText(models[position].getName());
        holder.getServantMobileTv().setText("登录手机号："+models[position].getMobile());
        // getDelFlag must not be null here, because equals is called on it. Only "1" shows the
        // delete link. The GONE branch is needed because holders are recycled, and without it a
        // link shown for an earlier row would stay visible.
        if(models[position].getDelFlag().equals("1")){
            holder.getServantDelTv().setVisibility(View.VISIBLE);
            holder.getServantDelTv().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(itemOnClickListener!=null){
                        itemOnClickListener.onDel(models[position].getUuid());
                    }
                }
            });
        }else {
            holder.getServantDelTv().setVisibility(View.GONE);
        }
        // The toggle shows the account's state ("0" active = on) before this row's listener is set.
        holder.getServantStateTb().setOnCheckedChangeListener(null);
        // Calling equals on the literal keeps a null state from throwing; a null state just shows
        // the toggle as off.
        holder.getServantStateTb().setChecked("0".equals(models[position].getState()));
        holder.getServantStateTb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(itemOnClickListener!=null){
                    itemOnClickListener.onSelectClick(models[position].getUuid(),isChecked);
                }
            }
        });
        // A tap anywhere on the row root passes the whole account model to onRoot, not only its
        // uuid.
        holder.getServantRootLl().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(itemOnClickListener!=null){
                    itemOnClickListener.onRoot(models[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models!=null?models.length:0;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * onRoot receives the tapped account, onSelectClick receives the uuid and the toggle's new
     * checked state, and onDel receives the uuid of an account whose delete flag is "1".
     */
    public interface ItemOnClickListener {
        void onRoot(StoreAccountModel model);
        void onSelectClick(String uuid, boolean isSelect);
        void onDel(String uuid);
    }
}
