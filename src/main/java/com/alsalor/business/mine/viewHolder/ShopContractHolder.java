/*
 * Holds the views of one shop contract row (number, signer, mobile, start and end time, state text
 * and a sign-state image). ButterKnife fills the annotated fields in the constructor, and the
 * getters expose them to the adapter.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class ShopContractHolder extends RecyclerView.ViewHolder{
    /**
     * These fields are package-private because the binding class in this package assigns them
     * directly; making any of them private would break that assignment.
     */
    @BindView(R.id.contractNoTv)
    TextView contractNoTv;//合同编号
    @BindView(R.id.contactManTv)
    TextView contactManTv;//签约人
    @BindView(R.id.contactMobileTv)
    TextView contactMobileTv;//手机号码
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;//开始时间
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;//结束时间
    @BindView(R.id.stateTv)
    TextView stateTv;//合同状态
    @BindView(R.id.signStateIv)
    ImageView signStateIv;//签署状态
    public ShopContractHolder(View view){
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getContractNoTv() {
        return contractNoTv;
    }

    public TextView getContactManTv() {
        return contactManTv;
    }

    public TextView getContactMobileTv() {
        return contactMobileTv;
    }

    public TextView getStartTimeTv() {
        return startTimeTv;
    }

    public TextView getEndTimeTv() {
        return endTimeTv;
    }

    public TextView getStateTv() {
        return stateTv;
    }

    public ImageView getSignStateIv() {
        return signStateIv;
    }
}
