/*
 * Carries the reply to a login call: session values such as token, session id, captcha and version
 * sit on the outer object, and store and employee details sit in the inner StoreMsg, which getData
 * returns. Most String getters turn a null field into an empty string. The getters for version,
 * auditFailReason, token, sessionId, captcha, autoReceipt and value, and StoreMsg's loginName and
 * autarky, return the field as it is and can return null, so callers must check those. Apart from
 * setAuditFailReason and setStoreLogo, no method here assigns a field.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.io.Serializable;

/**
 * 登陆
 */

public class DoLoginModel extends QWBaseResponse implements Serializable {
    private String version;
    private String auditFailReason;
    private String token;
    private String sessionId;
    private String captcha;
    private StoreMsg storeMsg;
    private String storeState;
    private String qrcode;
    private String stateName;
    private String autoReceipt;
    private String supportRefund;
    private String value;

    public String getVersion() {
        return version;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Named getData but returns the storeMsg field, so LoginResponse.getData().getData() is the
     * path from a login reply to the store details; it yields null whenever storeMsg was never
     * set.
     */
    public StoreMsg getData() {
        return storeMsg;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its DoLoginModel;
     * serialising a StoreMsg on its own therefore writes the outer object too, and a StoreMsg
     * cannot be created without an outer instance.
     */
    public class StoreMsg implements Serializable{
        private String storeLogo;
        private String storeName;
        private String loginName;
        private String employeName;
        private String storeUuid; //门店uuid
        private String roleName; //角色名称
        private String storeType;// 门店类型
        private String storeTypeName;// 门店类型名称
        private String shopName;
        private String headUrl;//头像
        private String autarky;

        public String getLoginName() {
            return loginName;
        }

        public String getEmployeName() {
            return employeName==null?"":employeName;
        }

        public String getStoreUuid() {
            return storeUuid==null?"":storeUuid;
        }

        public String getRoleName() {return roleName==null?"":roleName;}

        public String getStoreLogo() {
            return storeLogo==null?"":storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getStoreName() {return storeName==null?"":storeName;}

        public String getStoreType() {
            return storeType==null?"":storeType;
        }

        public String getStoreTypeName() {
            return storeTypeName==null?"":storeTypeName;
        }

        public String getShopName() {
            return shopName==null?"":shopName;
        }

        public String getHeadUrl() {
            return headUrl==null?"":headUrl;
        }

        public String getAutarky() {
            return autarky;
        }
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getStoreState() {
        return storeState==null?"":storeState;
    }

    public String getSupportRefund() {
        return supportRefund==null?"":supportRefund;
    }

    public String getQrcode() {
        return qrcode==null?"":qrcode;
    }

    public String getStateName() {
        return stateName==null?"":stateName;
    }

    public String getAutoReceipt() {
        return autoReceipt;
    }

    public String getValue() {
        return value;
    }
}
