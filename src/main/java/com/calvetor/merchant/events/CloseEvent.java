package com.calvetor.merchant.events;

import com.calvetor.merchant.base.BaseEvent;

/**
 * Tells the open public-account screens to close.
 */
public class CloseEvent extends BaseEvent {
}
