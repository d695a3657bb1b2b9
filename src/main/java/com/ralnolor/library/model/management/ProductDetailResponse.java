/*
 * Overrides QWBaseResponse's getData to return a ProductDetailModel directly, and carries a
 * separate stock value as a String.
 */
package com.ralnolor.library.model.management;

import com.ralnolor.library.model.base.QWBaseResponse;

public class ProductDetailResponse extends QWBaseResponse {
    private ProductDetailModel data;
    private String stock;

    @Override
    public ProductDetailModel getData() {
        return data;
    }

    public String getStock() {
        return stock;
    }
}
