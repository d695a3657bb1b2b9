/*
 * Serializable holder for an action's id, code, title and nested content, each with a getter and
 * setter; the nested ContentModel carries order type, state, subState and subStateName.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

public class ActionTypeInfo implements Serializable{
    private String actionId;
    private String actionCode;
    private String actionTitle;
    private ContentModel actionContent;

    public String getActionId() {
        return actionId;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }
    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public ContentModel getActionContent() {
        return actionContent;
    }

    public void setActionContent(ContentModel actionContent) {
        this.actionContent = actionContent;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing ActionTypeInfo
     * that Java serialization writes too. Being package-private, it cannot be named outside this
     * package even though getActionContent is public; its four fields have getters only.
     */
    class ContentModel implements Serializable{
        private String orderType;
        private String state;
        private String subState;
        private String subStateName;

        public String getOrderType() {
            return orderType;
        }

        public String getSubState() {
            return subState;
        }

        public String getSubStateName() {
            return subStateName;
        }

        public String getState() {
            return state;
        }
    }
}
