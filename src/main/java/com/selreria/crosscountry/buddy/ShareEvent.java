package com.selreria.crosscountry.buddy;

/**
 * Tells a share screen that its content was shared; it carries nothing.
 */
public class ShareEvent {
}
