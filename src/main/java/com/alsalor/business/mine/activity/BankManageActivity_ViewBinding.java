/*
 * Looks up the bank list view under the given root, which defaults to the window's decor view, and
 * assigns it to the activity's recyclerView field. unbind clears that field and can run only once;
 * a second call throws IllegalStateException because target is already null.
 */
package com.alsalor.business.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.SlideRecyclerView;

public class BankManageActivity_ViewBinding implements Unbinder {
  private BankManageActivity target;

  public BankManageActivity_ViewBinding(BankManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankManageActivity_ViewBinding(BankManageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    BankManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
