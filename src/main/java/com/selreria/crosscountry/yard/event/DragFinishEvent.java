package com.selreria.crosscountry.yard.event;

/**
 * Posted when a dragged media row is released.
 */
public class DragFinishEvent {
}
