/*
 * Carries a stock count, its warning threshold and a price as read-only text; RecommendModel pairs
 * it with a ProductMainModel.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

public class ProductStockModel implements Serializable {
    private String stock;
    private String stockWarning;
    private String price;

    public String getStock() {
        return stock;
    }

    public String getStockWarning() {
        return stockWarning;
    }

    public String getPrice() {
        return price;
    }
}
