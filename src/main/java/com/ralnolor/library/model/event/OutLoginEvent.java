/*
 * Event with no fields or arguments, so only its type carries meaning.
 */
package com.ralnolor.library.model.event;

/**
 * 退出登录
 *
 */
public class OutLoginEvent {

    public OutLoginEvent(){

    }
}
