/*
 * Declares an empty public class with no fields or methods.
 */
package app.club.list.adapter;

public class ClubPlaceholderTwo {
}
