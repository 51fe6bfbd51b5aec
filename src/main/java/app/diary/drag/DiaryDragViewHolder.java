/*
 * Lets a row react when a drag picks it up and when it is released.
 */
package app.diary.drag;

/**
 * ViewHolder
 */
public interface DiaryDragViewHolder {

    void onItemSelected();

    void onItemClear();
}
