/*
 * Holds the figures for the home screen: order, payment, visitor and pending-task counts, plus
 * dates, order counts and amounts as lists. Every value, counts and amounts included, is kept as a
 * String, so callers must parse them and handle null, since no getter substitutes a default. The
 * class has no setters, and its fields are only read here.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * 首页
 */

public class IndexModel implements Serializable {
    private String orderNum;
    private String orderPrice;
    private String payOrderNum;
    private String payOrderPrice;
    private String visitorNum;
    private String orderPercent;//支付率
    private String orderPriceAverage;//客单价
    private String orderCustomerNum;//购买用户数
    /**
     * dateArr and orderNumArr form one pair of series, and dateList, orderNumList and
     * orderMoneyList form another; the two sets are separate fields and nothing here copies one
     * into the other.
     */
    private List<String> dateArr;//时间数组
    private List<String> orderNumArr;//订单量数组
    private String waitShipOrderNum;//待发货数量
    private String waitStoreHandledNum;//待线下处理
    private String approvalNum;//待审批
    private String evaluateNum;//待评价
    private String backMoneyCount;
    private String logo;

    private List<String> dateList;//时间数组
    private List<String> orderNumList;//订单量数组
    private List<String> orderMoneyList;//订单金额数组
    /**
     * A total kept as text, apart from the per-entry values in orderMoneyList; it is not computed
     * from that list here.
     */
    private String orderMoneyStr;//总订单金额
    private String afterNum;
    private String afterMoneyStr;
    private String addCustomerNum;
    private String waitProductNum;
    private String waitDoOrderNum;//待处理订单：
    private String waitDoAfterNum;//待处理售后 ：
    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPayOrderNum() {
        return payOrderNum;
    }

    public String getPayOrderPrice() {
        return payOrderPrice;
    }

    public String getVisitorNum() {
        return visitorNum;
    }

    public String getOrderPercent() {
        return orderPercent;
    }

    public String getOrderPriceAverage() {
        return orderPriceAverage;
    }

    public String getOrderCustomerNum() {
        return orderCustomerNum;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes what
     * every later caller sees; the same holds for the other List getters.
     */
    public List<String> getDateArr() {
        return dateArr;
    }

    public List<String> getOrderNumArr() {
        return orderNumArr;
    }

    public String getWaitShipOrderNum() {
        return waitShipOrderNum;
    }

    public String getWaitStoreHandledNum() {
        return waitStoreHandledNum;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public String getBackMoneyCount() {
        return backMoneyCount;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public List<String> getOrderNumList() {
        return orderNumList;
    }

    public List<String> getOrderMoneyList() {
        return orderMoneyList;
    }

    public String getOrderMoneyStr() {
        return orderMoneyStr;
    }

    public String getAfterNum() {
        return afterNum;
    }

    public String getAfterMoneyStr() {
        return afterMoneyStr;
    }

    public String getAddCustomerNum() {
        return addCustomerNum;
    }

    public String getWaitProductNum() {
        return waitProductNum;
    }

    public String getWaitDoOrderNum() {
        return waitDoOrderNum;
    }

    public String getWaitDoAfterNum() {
        return waitDoAfterNum;
    }
}
