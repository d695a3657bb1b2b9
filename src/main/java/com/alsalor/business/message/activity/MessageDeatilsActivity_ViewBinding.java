/*
 * Fills the activity's three TextView fields from the window's views by id and sets them to null
 * on unbind. Each lookup requires the view to exist and to be a TextView.
 */
package com.alsalor.business.message.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class MessageDeatilsActivity_ViewBinding implements Unbinder {
  private MessageDeatilsActivity target;

  public MessageDeatilsActivity_ViewBinding(MessageDeatilsActivity target) {
    // With no view passed in, the decor view is used as the root, so every id in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDeatilsActivity_ViewBinding(MessageDeatilsActivity target, View source) {
    this.target = target;

    target.msgDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_title_tv, "field 'msgDetailTitleTv'", TextView.class);
    target.msgDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_time_tv, "field 'msgDetailTimeTv'", TextView.class);
    target.msgDetailContentTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_content_tv, "field 'msgDetailContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDeatilsActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgDetailTitleTv = null;
    target.msgDetailTimeTv = null;
    target.msgDetailContentTv = null;
  }
}
