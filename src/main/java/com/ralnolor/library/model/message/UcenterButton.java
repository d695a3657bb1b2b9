/*
 * Holds twelve independent boolean flags, each read through an is-prefixed getter and none written
 * here, so every flag stays false unless filled from outside.
 */
package com.ralnolor.library.model.message;

/**
 * 个人中心按钮
 */
public class UcenterButton {
    /**
     * Each flag is separate and nothing here makes them exclusive, so several, for example
     * goPayButton and cancelButton, can be true at once.
     */
    private boolean buyAgainButton;//再次购买
    private boolean afterSaleButton;//售后
    private boolean cancelButton;//取消订单
    private boolean deleteButton;//删除订单
    private boolean commentButton;//评价
    private boolean changeGoodButton;//更换商品
    private boolean showOrderButton;
    private boolean repairGoodButton;//维修
    private boolean confirmReceiveButton;//确认收货
    private boolean goPayButton;//去支付
    private boolean refundButton;//退款
    private boolean backGoodButton;//退货

    public boolean isBuyAgainButton() {
        return buyAgainButton;
    }

    public boolean isAfterSaleButton() {
        return afterSaleButton;
    }

    public boolean isCancelButton() {
        return cancelButton;
    }

    public boolean isDeleteButton() {
        return deleteButton;
    }

    public boolean isCommentButton() {
        return commentButton;
    }

    public boolean isChangeGoodButton() {
        return changeGoodButton;
    }

    /**
     * Getter names follow the is-prefix bean convention, so a bean-style reader maps
     * isShowOrderButton to the property showOrderButton.
     */
    public boolean isShowOrderButton() {
        return showOrderButton;
    }

    public boolean isRepairGoodButton() {
        return repairGoodButton;
    }

    public boolean isConfirmReceiveButton() {
        return confirmReceiveButton;
    }

    public boolean isGoPayButton() {
        return goPayButton;
    }

    public boolean isRefundButton() {
        return refundButton;
    }

    public boolean isBackGoodButton() {
        return backGoodButton;
    }
}
