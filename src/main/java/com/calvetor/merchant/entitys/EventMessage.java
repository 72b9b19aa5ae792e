package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEvent;

/**
 * An event carrying one text, e.g. the new stock of a product.
 */
public class EventMessage extends BaseEvent {
    private String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
