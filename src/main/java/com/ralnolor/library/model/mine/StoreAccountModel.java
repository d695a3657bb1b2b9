/*
 * Holds one store account's login, name, state, flags, money and error-count values as
 * Serializable strings with getters only.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

/**
 *店铺账户
 */
public class StoreAccountModel implements Serializable {

    private String uuid;
    private String loginName;
    private String name;
    private String pwd;
    /**
     * state holds the raw value and stateStr a separate text form, and nothing in this class links
     * the two.
     */
    private String state;
    private String mobile;
    private String delFlag;
    /**
     * isFire and isService are Strings, so getIsFire and getIsService return text, not booleans.
     */
    private String isFire;
    private String isService;
    private String createOpeTime;
    private String waitToAccontMoney;
    private String withdrawalMoney;
    /**
     * loginErrorTimes is text, so a caller wanting a count must parse it and handle null.
     */
    private String loginErrorTimes;
    private String stateStr;

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getIsFire() {
        return isFire;
    }

    public String getIsService() {
        return isService;
    }

    public String getLoginErrorTimes() {
        return loginErrorTimes;
    }

    public String getName() {
        return name;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public String getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getWaitToAccontMoney() {
        return waitToAccontMoney;
    }

    public String getWithdrawalMoney() {
        return withdrawalMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDelFlag() {
        return delFlag;
    }
}
