/*
 * Lists a user's bank cards followed by one footer row whose button opens the add-card screen.
 * getItemViewType treats every position at or past the card count as the footer, so with 3 cards
 * positions 0–2 are cards and 3 is the footer. Each card row loads a background image into the row
 * layout, picks a bank icon from the bank code, shows the last digits behind a masked prefix, and
 * shows a default checkbox. Delete taps and default-box toggles both go to one
 * OnDeleteClickLister, which receives the card's band uuid.
 */
package com.alsalor.business.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.activity.AddBankCardActivity;
import com.alsalor.business.mine.viewHolder.BankFootViewHolder;
import com.alsalor.business.mine.viewHolder.BankViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.mine.BankModel;

/**
 * 银行卡
 */
public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnDeleteClickLister mDeleteClickListener;
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_BOTTOM = 1;
    /**
     * 默认有底部添加
     */
    private int mBottomCount = 1;

    /**
     * May be null. Every count goes through getContentItemCount, which maps null to 0.
     */
    private BankModel[] models;

    /**
     * The inflater is created once from the context and reused for both row types.
     */
    public BankAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the array without refreshing the view. Until an array is set only the footer shows.
     */
    public void setModels(BankModel[] models) {
        this.models = models;

    }

    /**
     * Card count without the footer. getItemViewType compares positions against it to find the
     * footer.
     */
    public int getContentItemCount() {
        return models != null ? models.length : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Content rows use item_bank and the footer uses item_bank_footer. The type comes from
        // getItemViewType.
        if (viewType == ITEM_TYPE_CONTENT) {
            return new BankViewHolder(mLayoutInflater.inflate(R.layout.item_bank, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BankFootViewHolder(mLayoutInflater.inflate(R.layout.item_bank_footer, parent, false));
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BankViewHolder) {
            BankViewHolder hold = (BankViewHolder) holder;
            hold.getItem_bankll().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                }
            });

            // Refreshed on every bind, even when the delete handler already exists. For example, a
            // holder first bound at 0 and reused at 2 then reports index 2.
            hold.getTv_delete().setTag(position);
            // hasOnClickListeners keeps a holder that already has a handler from getting a second
            // one.
            if (!hold.getTv_delete().hasOnClickListeners()) {
                hold.getTv_delete().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mDeleteClickListener != null) {
                            // the listener is set only once per holder, so read the current position from the tag
                            int index = (Integer) v.getTag();
                            // The index comes from the tag, so models must still have an entry at
                            // that index when the tap happens.
                            mDeleteClickListener.onDeleteClick(v, index, models[index].getBandUuid());
                        }
                    }
                });
            }


            // Glide loads the card's background URL into a ViewTarget wrapping the row layout.
            // When the drawable is ready it becomes the row's background, not an ImageView's
            // source.
            Glide.with(mContext).load(models[position].getBgImageUrl()).into(new ViewTarget<View, Drawable>(hold.getItem_bankll()) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // setBackground exists only from API 16. On older devices the loaded image is
                    // not applied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        getView().setBackground(resource);
                }
            });


            int iconRes;
            // Maps the bank code string to a bundled icon, and any code not listed falls to the
            // generic otherbank icon. getBankCode must not be null, because a switch on a null
            // String throws NullPointerException.
            switch (models[position].getBankCode()) {
                case "01": //工商银行
                    iconRes = R.mipmap.bank_icbc;
                    break;
                case "04":
                    iconRes = R.mipmap.bank_ccb;
                    break;
                case "06": //光大银行
                    iconRes = R.mipmap.bank_ceb;
                    break;
                case "07": //农业银行
                    iconRes = R.mipmap.bank_abc;
                    break;
                case "08":
                    iconRes = R.mipmap.bank_boc;
                    break;
                case "09":
                    iconRes = R.mipmap.bank_spdb;
                    break;
                case "02": //招商银行
                    iconRes = R.mipmap.bank_cmb;
                    break;
                case "10":
                    iconRes = R.mipmap.bank_comm;
                    break;
                case "11": //民生银行
                    iconRes = R.mipmap.bank_cmbc;
                    break;
                case "12": //华夏银行
                    iconRes = R.mipmap.bank_hx;
                    break;
                case "13": //兴业银行
                    iconRes = R.mipmap.bank_cib;
                    break;
                case "16": //北京银行
                    iconRes = R.mipmap.bank_bj;
                    break;
                case "20": //汇丰银行
                    iconRes = R.mipmap.bank_hf;
                    break;
                case "23": //花旗银行
                    iconRes = R.mipmap.bank_citi;
                    break;
                case "24": //上海银行
                    iconRes = R.mipmap.bank_sh;
                    break;
                case "25": //深圳发展银行
                    iconRes = R.mipmap.bank_sz;
                    break;
                case "26": //邮政储蓄
                    iconRes = R.mipmap.bank_psbc;
                    break;
                default:
                    iconRes = R.mipmap.otherbank;
                    break;
            }
            QWImageLoader.getInstance().displayPlaceBankImage(iconRes, R.mipmap.otherbank, hold.getItem_bankIv());

            hold.getItem_bankTv().setText(models[position].getBankName());
            // Only the exact string "true" checks the box. getDefult must not return null here. The
            // previous bind's listener is taken off first, so setting the state sends nothing.
            hold.getDefalutCb().setOnCheckedChangeListener(null);
            if (models[position].isDefult().equals("true")) {
                hold.getDefalutCb().setChecked(true);
            } else {
                hold.getDefalutCb().setChecked(false);
            }

            // Only the value from getLastBankNo is shown, after three masked groups separated by
            // four spaces each.
            hold.getItem_bankIdTv().setText("****    ****    ****    " + models[position].getLastBankNo());
            // Attached only after the box state is set. Each user toggle, on or off, reports the
            // card's band uuid and the new state through onRootClick.
            hold.getDefalutCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onRootClick(models[position].getBandUuid(), isChecked);
                    }
                }
            });
        } else {
            ((BankFootViewHolder) holder).getAddCard().setOnClickListener(new OnNoDoubleClickListener(){

                @Override
                protected void onNoDoubleClick(View v) {
                    // The footer button starts the add-card activity directly from the adapter's
                    // context, not through the listener.
                    AddBankCardActivity.startActionActivity(mContext);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        final int contentCount = getContentItemCount();
        // If mBottomCount were 0, every position would be a content row.
        if (mBottomCount != 0 && (position >= contentCount)) {
            //底部view
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容view
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, also when the list came back empty or missing.
        return getContentItemCount() + mBottomCount;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mListener) {
        this.mDeleteClickListener = mListener;
    }

    /**
     * Callbacks for card rows. onDeleteClick gets the tapped view, the card's index and its band
     * uuid, and onRootClick gets the band uuid and the default box's new state.
     */
    public interface OnDeleteClickLister {

        void onDeleteClick(View view, int position,String bandUuid);

        void onRootClick(String bandUuid,boolean isChecked);

    }
}
