/*
 * Declares an empty public class without any declared fields or methods.
 */
package app.ui.adapter;

public class ReservedB {

}
