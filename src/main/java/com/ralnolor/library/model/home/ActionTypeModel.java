/*
 * Response model of six string fields with getters only; nothing in the class assigns them, so
 * they stay null unless filled by reflection or deserialization. getData is inherited and returns
 * null.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * 活动类型
 */
public class ActionTypeModel extends QWBaseResponse {
    private String actionId;
    private String actionCode;
    private String actionTitle;
    private String actionTarget;
    private String pId;
    private String type;

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionId() {
        return actionId;
    }

    public String getpId() {
        return pId;
    }

    public String getActionCode() {
        return actionCode;
    }

    public String getActionTarget() {
        return actionTarget;
    }

    public String getType() {
        return type;
    }
}
