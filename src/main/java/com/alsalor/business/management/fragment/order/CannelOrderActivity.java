/*
 * Screen for cancelling one order with a reason. Tapping the reason row loads the
 * "storeCancelOrder" reasons and shows them in a picker. The picked name is shown in companyTv,
 * and one specific name also reveals a free-text field. Saving checks that a reason was picked. If
 * the free-text row is visible, its text is required and sent instead of the picked name. A
 * successful submit dismisses the picker, returns RESULT_OK and finishes, while a failure toasts
 * the server message. The order id comes from the "orderUuid" intent extra.
 */
package com.alsalor.business.management.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.mine.ReasonResponse;
import com.ralnolor.library.model.mine.ReasonsModel;
import com.ralnolor.library.uikit.loading.CircleLoadingDialog;
import com.ralnolor.library.uikit.pickerview.OptionsPickerView;
import com.ralnolor.library.uikit.pickerview.view.ReasonPicker;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CannelOrderActivity extends FragmentActivity {
  @BindView(R.id.cancel_order_tv)
  TextView companyTv;
  @BindView(R.id.et_other)
  EditText etOther;
  @BindView(R.id.rl_other)
  RelativeLayout rlOther;
  @BindView(R.id.cancel_order_rel)
  RelativeLayout relativeLayout;

  private String orderUuid;
  private String deliveryOrderUuid;

  private CircleLoadingDialog circleLoadingDialog;
  private OptionsPickerView optionsPickerView_time;
  private List<String> stringCategoryList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cancel_order);

    ButterKnife.bind(this);

    orderUuid = getIntent().getStringExtra("orderUuid");
    // Each tap fetches the reasons again and builds a new picker.
    relativeLayout.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View view) {
        getReason();
      }
    });

    circleLoadingDialog = new CircleLoadingDialog(this);
  }

  @OnClick({R.id.cancel_order_save_tv})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.cancel_order_save_tv:
        // The picked name is required before anything is sent.
        if (StringUtils.isEmpty(companyTv.getText().toString().trim())) {
          ToastUtil.showShort(this, "请选择取消原因");
          return;
        }
        String tag = "";
        // The visibility of the free-text row decides which text becomes the cancel description.
        if (rlOther.getVisibility() == View.VISIBLE) {
          tag = etOther.getText().toString().trim();
          if (StringUtils.isEmpty(etOther.getText().toString().trim())) {
            ToastUtil.showShort(this, "请输入取消原因");
            return;
          }
        } else {
          tag = companyTv.getText().toString().trim();
        }
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        circleLoadingDialog.show();
        cannelOrderDeal(orderUuid, tag);
        break;
      default:

        break;
    }
  }

  private void cannelOrderDeal(String orderUuid, String desc) {
    API.cannelOrderDeal(orderUuid, desc, new CommonCallback<QWBaseResponse>() {
      @Override
      public void onSuccess(QWBaseResponse response) {
        circleLoadingDialog.dismiss();
        // The picker exists only if a reason list was loaded, so it is checked before dismissal.
        if(ObjectUtils.isNotEmpty(optionsPickerView_time)){
          optionsPickerView_time.dismiss();
        }
        ToastUtil.showShort(CannelOrderActivity.this, "提交成功");
        // RESULT_OK tells the starting screen that the cancel succeeded.
        CannelOrderActivity.this.setResult(RESULT_OK);
        CannelOrderActivity.this.finish();

      }

      @Override
      public void onFailure(String code, String msg) {
        circleLoadingDialog.dismiss();
        ToastUtil.showShort(CannelOrderActivity.this, msg);
      }
    });
  }

  private void getReason() {
    API.getReason("storeCancelOrder", new CommonCallback<ReasonResponse>() {

      @Override
      public void onSuccess(ReasonResponse response) {
        // With a null reason array, no picker is built and a toast is shown instead.
        if (response.getReasons() != null) {
          List<ReasonsModel> data = new ArrayList<>();
          Collections.addAll(data, response.getReasons());
          // The names stay index-aligned with the picker rows, so options1 indexes directly into
          // this list.
          stringCategoryList = new ArrayList<>();
          for (int i = 0; i < data.size(); i++) {
            stringCategoryList.add(data.get(i).getName());
          }
          optionsPickerView_time = ReasonPicker.getInstance().showReasonPicker(CannelOrderActivity.this, "请选择", new ReasonPicker.OnReasonPickerListener() {
            @Override
            public void onSuccess(int options1, int options2, int options3, View v) {
              // Picking the one reason name compared here shows the free-text row, and any other
              // name hides it again.
              if (stringCategoryList.get(options1).equals("其他")) {
                rlOther.setVisibility(View.VISIBLE);
              } else {
                rlOther.setVisibility(View.GONE);
              }
              companyTv.setText(stringCategoryList.get(options1));
            }
          });
          optionsPickerView_time.setPicker(stringCategoryList);
          if (!optionsPickerView_time.isDialog()) {
            optionsPickerView_time.show();
          }
        } else {
          ToastUtil.showShort(CannelOrderActivity.this, "无相关原因数据");
        }
      }

      @Override
      public void onFailure(String code, String msg) {
        ToastUtil.showShort(CannelOrderActivity.this, msg);
      }
    });
  }
}
