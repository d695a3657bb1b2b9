package com.ralnolor.library.model.message;

/**
 * Pictures shown with one ordered product.
 */
public class OrderShowModel {
    private OspModel[] ospList;

    public OspModel[] getOspList() {
        return ospList;
    }
}
