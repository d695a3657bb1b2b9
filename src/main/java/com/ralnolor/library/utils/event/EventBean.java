package com.ralnolor.library.utils.event;

/**
 * EventBus message carrying a tag; "0" reports a successful payment.
 */
public class EventBean {
    private String tag;

    public EventBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
