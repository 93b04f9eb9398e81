package com.mitavio.xlsummary.bean;

/**
 * An EventBus message naming what happened, e.g. "unLogin" or "UPDATE_USER".
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
