package com.ralnolor.library.model.mine;

/**
 * One opening period, start and end as "HH:mm"; sent to the server as "businessTime".
 */
public class BusinessTimeModel {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
