package com.calvetor.merchant.base;

/**
 * EventBus event; handlers take a BaseEvent and dispatch on its class.
 */
public class BaseEvent {
}
