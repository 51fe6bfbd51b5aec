/*
 * Declares an empty public class with no fields or methods.
 */
package app.yard.bind;

public class YardPlaceholder {
}
