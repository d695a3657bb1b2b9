/*
 * Response type whose getData narrows the inherited data to a DeliveryBillModel.
 */
package com.alsalor.business.management.fragment.order;

import com.ralnolor.library.model.base.QWBaseResponse;

public class DeliveryBillResponse extends QWBaseResponse {
  private DeliveryBillModel data;

  @Override
  public DeliveryBillModel getData() {
    return data;
  }
}
