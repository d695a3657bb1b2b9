/*
 * Event with data and currentState strings; the two-argument constructor takes currentState first,
 * and anything not passed stays null.
 */
package com.ralnolor.library.model.event;

public class RefreshListEvent {

    private String data;
    private String currentState;

    public RefreshListEvent(String data) {
        this.data = data;
    }

    public RefreshListEvent(String currentState,String data){
        this.currentState=currentState;
        this.data = data;
    }
    public String getCurrentState() {
        return currentState;
    }

    public RefreshListEvent() {

    }

    public String getData() {
        return data;
    }
}
