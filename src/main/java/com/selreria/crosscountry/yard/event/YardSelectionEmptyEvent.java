package com.selreria.crosscountry.yard.event;

/**
 * Posted when the last selected yard is removed from a selection.
 */
public class YardSelectionEmptyEvent {
}
