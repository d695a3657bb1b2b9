/*
 * Lists store contracts. Each row shows the contract number, the agree field, a type label, the
 * start–end period and a state label. Taps on the row send a detail request, and taps on the sign
 * icon send a sign request, both with the row position and contract uuid, to one
 * OnItemClickLister. The sign icon is visible only while signState is "0". setModels replaces the
 * list reference without notifying, and a null list yields zero rows.
 */
package com.alsalor.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.viewHolder.ShopContractHolder;
import com.ralnolor.library.model.mine.StoreContractModel;

import java.util.ArrayList;

/**
 * 商家合同
 */
public class ShopContractAdapter extends RecyclerView.Adapter<ShopContractHolder> {
    private OnItemClickLister mItemClickListener;
    private Context mContext;

    /**
     * Starts empty. getModels returns this same list, so changes made through it show only after
     * the caller refreshes the adapter.
     */
    private ArrayList<StoreContractModel> models=new ArrayList<>();

    public ShopContractAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<StoreContractModel> getModels() {
        return models;
    }
    public  void  setModels(ArrayList<StoreContractModel> models){
        this.models=models;
    }

    @Override
    public ShopContractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopContractHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopContractHolder holder, final int position) {
        holder.getContractNoTv().setText(models.get(position).getContractNo());
        holder.getContactManTv().setText(models.get(position).getAgree());
        // Type "1" picks one label and every other value picks the other. getContractType must not
        // be null, because equals is called on it.
        if(models.get(position).getContractType().equals("1")){
            holder.getContactMobileTv().setText("新增合同");
        }else {
            holder.getContactMobileTv().setText("更改合同");
        }
        // Start and end are shown as received, joined by a fixed separator. No date parsing
        // happens here.
        holder.getEndTimeTv().setText(models.get(position).getStartTime()+"至"+models.get(position).getEndTime());

        // Only states 1–3 set a label. Any other value clears the text so recycled rows do not
        // keep an old label.
        switch (models.get(position).getState()){
            case "1":
                holder.getStateTv().setText("正式合同");
                break;
            case "2":
                holder.getStateTv().setText("合同到期");
                break;
            case "3":
                holder.getStateTv().setText("无效");
                break;
            default:
                holder.getStateTv().setText("");
                break;
        }
        // Both handlers are replaced on every bind, so each one captures the current position and
        // that row's uuid.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(mItemClickListener!=null){
                    mItemClickListener.onDetailClick(position,models.get(position).getUuid());
                }
            }
        });

        // Any signState other than "0" hides the icon with GONE, so it takes no space. The value
        // must not be null, because equals is called on it.
        if(models.get(position).getSignState().equals("0")){
            holder.getSignStateIv().setVisibility(View.VISIBLE);
        }else {
            holder.getSignStateIv().setVisibility(View.GONE);
        }
        // A hidden icon gets its handler too, so it can report a sign request once a later bind
        // shows it again.
        holder.getSignStateIv().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(mItemClickListener!=null){
                    mItemClickListener.onSignClick(position,models.get(position).getUuid());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return models != null
                ? models.size()
                : 0;
    }

    public void setOnItemClickListener(OnItemClickLister listener) {
        this.mItemClickListener = listener;
    }

    /**
     * onDetailClick is for the whole row and onSignClick for the sign icon. Both get the position
     * and the contract uuid.
     */
    public interface OnItemClickLister {
        void onDetailClick(int position,String uuid);

        void onSignClick(int position,String uuid);

    }
}
