/*
 * Holds an order's state and type together with six boolean flags named after order actions, each
 * read and written through a plain getter and setter pair.
 */
package com.ralnolor.library.model.home;

public class StoreButton {
    /**
     * A boolean field that is never set keeps Java's default of false.
     */
    private boolean auditButton;
    private boolean cancelButton;
    private boolean editPriceButton;
    private boolean goSendGoodsButton;
    /**
     * orderState and orderType are free-form Strings; no values are checked or restricted here.
     */
    private String orderState;
    private String orderType;
    private boolean prepareGoodsButton;
    private boolean receiptButton;

    /**
     * Setters accept any combination, so nothing stops several action flags from being true at
     * once or ties them to orderState.
     */
    public void setAuditButton(boolean auditButton) {
        this.auditButton = auditButton;
    }

    public boolean getAuditButton() {
        return auditButton;
    }

    public void setCancelButton(boolean cancelButton) {
        this.cancelButton = cancelButton;
    }

    public boolean getCancelButton() {
        return cancelButton;
    }

    public void setEditPriceButton(boolean editPriceButton) {
        this.editPriceButton = editPriceButton;
    }

    public boolean getEditPriceButton() {
        return editPriceButton;
    }

    public void setGoSendGoodsButton(boolean goSendGoodsButton) {
        this.goSendGoodsButton = goSendGoodsButton;
    }

    public boolean getGoSendGoodsButton() {
        return goSendGoodsButton;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setPrepareGoodsButton(boolean prepareGoodsButton) {
        this.prepareGoodsButton = prepareGoodsButton;
    }

    public boolean getPrepareGoodsButton() {
        return prepareGoodsButton;
    }

    public void setReceiptButton(boolean receiptButton) {
        this.receiptButton = receiptButton;
    }

    public boolean getReceiptButton() {
        return receiptButton;
    }

}
