/*
 * Declares an empty class with no fields or methods.
 */
package app.comment;

public class EmptyHolder {
}
