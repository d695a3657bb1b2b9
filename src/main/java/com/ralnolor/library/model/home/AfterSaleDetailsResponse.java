/*
 * Mutable after-sale detail response: a main OrderAfterSaleModel, a list of LogisticsModel
 * entries, two separate lists of DetailListModel and a showtimes flag. Every field has a getter
 * and setter that store and return references as given, so callers share the same list objects.
 * The empty constructor leaves the lists and main model null and showtimes false until they are
 * set.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.util.List;

public class AfterSaleDetailsResponse extends QWBaseResponse{
    private OrderAfterSaleModel mainModel;
    private List<LogisticsModel> logList;
    private List<DetailListModel> orderDetailList;
    private List<DetailListModel> detailModelList;
    private boolean showtimes;

    public AfterSaleDetailsResponse() {
    }

    public OrderAfterSaleModel getMainModel() {
        return mainModel;
    }

    public void setMainModel(OrderAfterSaleModel mainModel) {
        this.mainModel = mainModel;
    }

    public List<LogisticsModel> getLogList() {
        return logList;
    }

    public void setLogList(List<LogisticsModel> logList) {
        this.logList = logList;
    }

    public List<DetailListModel> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<DetailListModel> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public List<DetailListModel> getDetailModelList() {
        return detailModelList;
    }

    public void setDetailModelList(List<DetailListModel> detailModelList) {
        this.detailModelList = detailModelList;
    }

    public boolean isShowtimes() {
        return showtimes;
    }

    public void setShowtimes(boolean showtimes) {
        this.showtimes = showtimes;
    }
}
