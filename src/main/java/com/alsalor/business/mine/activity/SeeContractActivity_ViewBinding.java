/*
 * Binds the contract-viewing screen's PDF view and title bar into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * Unbind may run only once.
 */
package com.alsalor.business.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class SeeContractActivity_ViewBinding implements Unbinder {
  private SeeContractActivity target;

  public SeeContractActivity_ViewBinding(SeeContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeContractActivity_ViewBinding(SeeContractActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.accountTitleBar = Utils.findRequiredViewAsType(source, R.id.account_titleBar, "field 'accountTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    SeeContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.pdfView = null;
    target.accountTitleBar = null;
  }
}
