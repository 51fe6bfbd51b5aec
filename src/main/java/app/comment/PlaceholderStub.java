/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.comment;

public class PlaceholderStub {
}
