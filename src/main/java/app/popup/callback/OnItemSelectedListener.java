/*
 * Callback that reports a chosen item by its level, position and title.
 */
package app.popup.callback;

public interface OnItemSelectedListener {
    void onItemSelected(int level, int position, String title);
}
