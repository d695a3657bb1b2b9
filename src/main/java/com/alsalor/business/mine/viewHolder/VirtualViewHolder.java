/*
 * Holds the seven text views of one list row. ButterKnife.bind in the constructor fills the
 * annotated fields through VirtualViewHolder_ViewBinding, and the getters return them for the
 * adapter to set text on.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class VirtualViewHolder extends RecyclerView.ViewHolder{
    /**
     * The annotated fields stay package-private since the binding class writes them directly; a
     * private field could not be assigned from there.
     */
    @BindView(R.id.item_virtual_tvBank)
    TextView tvBank;
    @BindView(R.id.item_virtual_tvUserName)
    TextView tvUserName;
    @BindView(R.id.item_virtual_tvBankPrice)
    TextView tvBankPrice;
    @BindView(R.id.item_virtual_tvBankNum)
    TextView tvBankNum;
    @BindView(R.id.item_virtual_tvBalance)
    TextView tvBalance;
    @BindView(R.id.item_virtual_tvState)
    TextView tvState;
    @BindView(R.id.item_virtual_tvTime)
    TextView tvTime;
    public VirtualViewHolder(View view){
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvBank() {
        return tvBank;
    }

    public TextView getTvUserName() {
        return tvUserName;
    }

    public TextView getTvBankPrice() {
        return tvBankPrice;
    }

    public TextView getTvBankNum() {
        return tvBankNum;
    }

    public TextView getTvBalance() {
        return tvBalance;
    }

    public TextView getTvState() {
        return tvState;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
