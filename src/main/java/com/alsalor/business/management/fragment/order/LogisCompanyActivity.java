/*
 * Records the logistics company and tracking number for an order's delivery. The company comes
 * from SelectCompanyActivity under request code 100: its name is shown and its id is kept in
 * logisCompany. Save needs both a company and a tracking number. If a delivery order id arrived in
 * the intent, the info is saved at once. Otherwise a delivery bill is first created from
 * orderUuid, and its returned uuid is then used to save. Success returns RESULT_OK and finishes,
 * and every end path dismisses the loading dialog.
 */
package com.alsalor.business.management.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.uikit.loading.CircleLoadingDialog;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

public class LogisCompanyActivity extends BaseActivity {
  @BindView(R.id.titleBar)
  TitleBar titleBar;
  @BindView(R.id.logis_company)
  TextView tvCompany;
  @BindView(R.id.logis_company_ed)
  EditText companyEd;

  private String orderUuid;
  private String deliveryOrderUuid;
  private String orderId;
  /**
   * Holds the company id, not the displayed name, and stays null until the picker returns
   * RESULT_OK.
   */
  private String logisCompany;

  private CircleLoadingDialog circleLoadingDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_logis_company;
  }

  @Override
  protected void onViewCreated(Bundle savedInstanceState) {

    deliveryOrderUuid = getIntent().getStringExtra("deliveryOrderUuid");
    orderId = getIntent().getStringExtra("orderId");
    orderUuid = getIntent().getStringExtra("orderUuid");

    circleLoadingDialog = new CircleLoadingDialog(this);
  }

  @OnClick({R.id.logis_company_save_tv, R.id.logis_company_rel})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.logis_company_save_tv:
        // The check reads the displayed company name, while the request sends the separately
        // stored id.
        if (StringUtils.isEmpty(tvCompany.getText().toString().trim())) {
          ToastUtil.showShort(this, "请选择物流公司");
          return;
        } else if (StringUtils.isEmpty(companyEd.getText().toString().trim())){
          ToastUtil.showShort(this, "请填写物流单号");
          return;
        }
        circleLoadingDialog.show();
        // A null or empty delivery order id means no bill exists yet, so one is created first.
        if (deliveryOrderUuid != null && deliveryOrderUuid.length() > 0) {
          toSaveDeliveryInfo();
        } else {
          addDeliveryBill();
        }
        break;
      case R.id.logis_company_rel:
        Intent intent = new Intent(this, SelectCompanyActivity.class);
        startActivityForResult(intent, 100);
        break;
      default:

        break;
    }
  }

  private void toSaveDeliveryInfo() {
    // The company id and the trimmed tracking number are read when the request is sent.
    API.toSaveDeliveryInfo(deliveryOrderUuid, orderId, logisCompany, companyEd.getText().toString().trim(), new CommonCallback<QWBaseResponse>() {
      @Override
      public void onSuccess(QWBaseResponse response) {
        circleLoadingDialog.dismiss();
        ToastUtil.showShort(LogisCompanyActivity.this, "提交成功");
        LogisCompanyActivity.this.setResult(RESULT_OK);
        LogisCompanyActivity.this.finish();

      }

      @Override
      public void onFailure(String code, String msg) {
        circleLoadingDialog.dismiss();
        ToastUtil.showShort(LogisCompanyActivity.this, msg);
      }
    });
  }

  private void addDeliveryBill() {
    API.addDeliveryBill(orderUuid, new CommonCallback<DeliveryBillResponse>() {
      @Override
      public void onSuccess(DeliveryBillResponse response) {
        // The new id is kept in the field, so if the save then fails, the next tap goes straight
        // to toSaveDeliveryInfo without creating another bill.
        deliveryOrderUuid = response.getData().getUuid();
        if (deliveryOrderUuid != null && deliveryOrderUuid.length() > 0) {
          toSaveDeliveryInfo();
        } else {
          // With no id returned, the dialog closes without a toast and the screen stays open.
          circleLoadingDialog.dismiss();
        }
      }

      @Override
      public void onFailure(String code, String msg) {
        circleLoadingDialog.dismiss();
        ToastUtil.showShort(LogisCompanyActivity.this, msg);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 100:
        if (resultCode == RESULT_OK) {
          // The extras are read only on RESULT_OK; any other result leaves the previous choice
          // unchanged.
          tvCompany.setText(data.getStringExtra("companyName"));
          logisCompany = data.getStringExtra("companyID");
        }
        break;
    }
  }
}
