/*
 * Immutable event carrying one boolean selection flag fixed at construction.
 */
package com.ralnolor.library.model.event;

public class SalesSelectEvent {
    private boolean select;
    public SalesSelectEvent(boolean select){
        this.select=select;
    }

    public boolean isSelect() {
        return select;
    }
}
