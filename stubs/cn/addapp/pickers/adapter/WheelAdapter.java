// Stand-in for android-pickers' cn.addapp.pickers.adapter.WheelAdapter<T>: the items of a wheel.
package cn.addapp.pickers.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
