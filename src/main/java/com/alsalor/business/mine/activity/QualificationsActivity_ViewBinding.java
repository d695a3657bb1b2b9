/*
 * Wires QualificationsActivity's annotated view fields to the views of its layout, in
 * ButterKnife's binding form. The constructor looks up each required id in the source view and
 * assigns it to the field, and unbind clears them all. ButterKnife.bind in the activity's
 * onViewCreated creates it. No click listeners are set here, because the activity attaches its
 * own.
 */
package com.alsalor.business.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

public class QualificationsActivity_ViewBinding implements Unbinder {
  private QualificationsActivity target;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public QualificationsActivity_ViewBinding(QualificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualificationsActivity_ViewBinding(QualificationsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.qualifTitleBar = Utils.findRequiredViewAsType(source, R.id.qualifTitleBar, "field 'qualifTitleBar'", TitleBar.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.companyNameEt, "field 'companyNameEt'", EditText.class);
    target.licenseNumberEt = Utils.findRequiredViewAsType(source, R.id.licenseNumberEt, "field 'licenseNumberEt'", EditText.class);
    target.legalPersonEt = Utils.findRequiredViewAsType(source, R.id.legalPersonEt, "field 'legalPersonEt'", EditText.class);
    target.legalPersonIcEt = Utils.findRequiredViewAsType(source, R.id.legalPersonIcEt, "field 'legalPersonIcEt'", EditText.class);
    target.qualifiRangeEt = Utils.findRequiredViewAsType(source, R.id.qualifiRangeEt, "field 'qualifiRangeEt'", TextView.class);
    target.qualifiBusinessIv = Utils.findRequiredViewAsType(source, R.id.qualifiBusinessIv, "field 'qualifiBusinessIv'", ImageView.class);
    target.qualifiFrontIv = Utils.findRequiredViewAsType(source, R.id.qualifiFrontIv, "field 'qualifiFrontIv'", ImageView.class);
    target.qualifiBackIv = Utils.findRequiredViewAsType(source, R.id.qualifiBackIv, "field 'qualifiBackIv'", ImageView.class);
    target.qualifiAddTv = Utils.findRequiredViewAsType(source, R.id.qualifiAddTv, "field 'qualifiAddTv'", TextView.class);
    target.qualifiSaveTv = Utils.findRequiredViewAsType(source, R.id.qualifiSaveTv, "field 'qualifiSaveTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QualificationsActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, leaving the activity with no references to these views.
    target.qualifTitleBar = null;
    target.companyNameEt = null;
    target.licenseNumberEt = null;
    target.legalPersonEt = null;
    target.legalPersonIcEt = null;
    target.qualifiRangeEt = null;
    target.qualifiBusinessIv = null;
    target.qualifiFrontIv = null;
    target.qualifiBackIv = null;
    target.qualifiAddTv = null;
    target.qualifiSaveTv = null;
    target.recyclerView = null;
  }
}
