// Stand-in for android-pickers OnItemPickListener (not served by the registry).
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
