package com.ralnolor.library.model.event;

/**
 * Search text posted by the search screen; code tells which list it is for (401-409).
 */
public class SearchMessageEvent {
    public int code;
    public String message;

    public SearchMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
