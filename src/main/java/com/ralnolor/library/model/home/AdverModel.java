/*
 * Read-only pair of action type and image URL strings, exposed through getters only.
 */
package com.ralnolor.library.model.home;

public class AdverModel {
    private String actionType;
    private String imageUrl;

    public String getActionType() {
        return actionType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
