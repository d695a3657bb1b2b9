package com.ralnolor.library.model.home;

/**
 * Holder of LogisticsCompanyDTO, the row type of LogisticsCompanyRespone: a courier company
 * (uuid, companyName) in the company list, or one trace step (time, context) in a waybill trace.
 */
public class LogisticsCompanyDto {

    public static class LogisticsCompanyDTO {
        private String uuid;
        private String companyName;
        private String time;
        private String context;

        public String getUuid() {
            return uuid;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
