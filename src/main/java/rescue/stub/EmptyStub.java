/*
 * Declares an empty class with no fields or methods.
 */
package rescue.stub;

public class EmptyStub {
}
