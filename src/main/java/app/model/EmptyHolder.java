/*
 * Has no fields or methods, so it serves only as a marker instance or type.
 */
package app.model;

public class EmptyHolder {

}
