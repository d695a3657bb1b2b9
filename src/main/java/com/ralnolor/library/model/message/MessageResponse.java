/*
 * Response type whose payload is an array of inner MessagModel records, each a set of string
 * fields plus one boolean flag. Records are filled from outside and only read here, except check,
 * which callers change through setCheck and read through isCheck.
 */
package com.ralnolor.library.model.message;

import com.ralnolor.library.model.base.QWBaseResponse;

public class MessageResponse extends QWBaseResponse {

    /**
     * Stays null if nothing fills it, so getData can return null as well as an empty array, and
     * callers must handle both.
     */
    private MessagModel[] dataList;

    @Override
    public MessagModel[] getData() {
        return dataList;
    }

    /**
     * Declared as an inner class, not static, so every instance is tied to an enclosing
     * MessageResponse, and code that creates one, even reflectively, needs that outer instance.
     */
    public class MessagModel {
        private String content;
        private String messageUuid;
        private String sendName;
        private String sendTime;
        private String title;
        private String view;
        private String accountType;
        private String opeTime;
        /**
         * Status values such as readStatus are strings, so tests against them need equals rather
         * than ==, and a null value has to be handled first.
         */
        private String readStatus;
        private String readStatusName;
        private String receiveDelStatus;
        private String receiveUser;
        private String receiveUserName;
        private String sendDelStatus;
        private String sendUser;
        private String sendUserName;
        private String showContent;
        private String userImage;
        private String uuid;
        private String welfareType;
        private String msgType;
        private String isReceive;
        /**
         * The only field with a setter, so it can change after the record is filled; each new
         * record starts with false.
         */
        private boolean check;

        public String getContent() {
            return content;
        }

        public String getMessageUuid() {
            return messageUuid;
        }

        public String getSendName() {
            return sendName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        public String getView() {
            return view;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getReadStatusName() {
            return readStatusName;
        }

        public String getReceiveDelStatus() {
            return receiveDelStatus;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public String getReceiveUserName() {
            return receiveUserName;
        }

        public String getSendDelStatus() {
            return sendDelStatus;
        }

        public String getSendUser() {
            return sendUser;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public String getShowContent() {
            return showContent;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUuid() {
            return uuid;
        }

        public String getWelfareType() {
            return welfareType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getIsReceive() {
            return isReceive;
        }
    }
}
