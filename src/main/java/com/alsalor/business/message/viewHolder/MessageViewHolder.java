/*
 * Holds the views of one message row (container layout, head image, content, time and state texts)
 * for lists built on the shared tree-recycler base holder; the constructor fills the fields
 * through ButterKnife and the getters hand them to whatever code binds data to the row.
 */
package com.alsalor.business.message.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class MessageViewHolder  extends BaseViewHolder {

    /**
     * Fields stay package-private so MessageViewHolder_ViewBinding, in the same package, can
     * assign and clear them directly.
     */
    @BindView(R.id.ll_message_item)
    LinearLayout msgItem;
    @BindView(R.id.item_msg_head)
    ImageView ivhead;
    @BindView(R.id.item_msg_content)
    TextView tvContent;
    @BindView(R.id.item_msg_time)
    TextView tvTime;
    @BindView(R.id.item_msg_state)
    TextView tvState;
    public MessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvhead() {
        return ivhead;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvState() {
        return tvState;
    }

    public LinearLayout getItem() {
        return msgItem;
    }

}
