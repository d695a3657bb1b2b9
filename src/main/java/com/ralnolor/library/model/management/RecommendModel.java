/*
 * Bundles a product's main record with its stock data and a selection flag, as returned in
 * RecommendResponse.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

public class RecommendModel implements Serializable {
    private ProductMainModel productMain;
    private ProductStockModel productStock;
    /**
     * Separate from ProductMainModel.checked, so setting one leaves the other as it was.
     */
    private boolean select;

    public ProductMainModel getProductMain() {
        return productMain;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ProductStockModel getProductStock() {
        return productStock;
    }
}
