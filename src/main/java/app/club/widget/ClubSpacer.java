/*
 * Declares an empty class with no fields or methods, so it has no behaviour of its own.
 */
package app.club.widget;

public class ClubSpacer {
}
