/*
 * Receives drag results: a reorder between two adapter positions, or a swipe.
 */
package app.diary.drag;

public interface DiaryDragListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwiped(int adapterPosition);
}
