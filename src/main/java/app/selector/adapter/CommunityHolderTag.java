/*
 * Declares an empty public class with no fields or methods.
 */
package app.selector.adapter;

public class CommunityHolderTag {
}
