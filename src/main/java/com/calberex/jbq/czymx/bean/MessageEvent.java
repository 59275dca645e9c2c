/*
 * Holds one text message, set once through the constructor.
 */
package com.calberex.jbq.czymx.bean;

public class MessageEvent {

    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
