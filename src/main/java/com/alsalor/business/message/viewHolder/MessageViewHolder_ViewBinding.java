/*
 * Connects MessageViewHolder's five fields to the views inside one row: the constructor looks each
 * id up in the source view and stores the cast result on the target, and unbind later clears them.
 * unbind must come after the constructor and can run only once per instance.
 */
package com.alsalor.business.message.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
  private MessageViewHolder target;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not the
    // requested class; the quoted text names the field in that error.
    target.msgItem = Utils.findRequiredViewAsType(source, R.id.ll_message_item, "field 'msgItem'", LinearLayout.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.item_msg_head, "field 'ivhead'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_msg_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_msg_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.item_msg_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgItem = null;
    target.ivhead = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvState = null;
  }
}
