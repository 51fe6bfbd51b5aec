/*
 * Callback for an action on a list item, given position, integer identifier and text.
 */
package app.recycler.gesture;

public interface ItemActionListener {

    void onItemAction(int position, int identifier, String text);

}
