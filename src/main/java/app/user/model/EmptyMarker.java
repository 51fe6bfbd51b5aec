/*
 * Declares no members, so instances hold no data and differ only by identity.
 */
package app.user.model;

public class EmptyMarker{
}
