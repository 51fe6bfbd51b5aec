/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.user.adapter;

public class ViewBindingPlaceholder {
}
