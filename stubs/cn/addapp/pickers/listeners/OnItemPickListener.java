// Stand-in for android-pickers' cn.addapp.pickers.listeners.OnItemPickListener<T>: told of the item a wheel stops on.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
