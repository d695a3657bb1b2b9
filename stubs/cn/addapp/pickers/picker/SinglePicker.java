// Stand-in for android-pickers SinglePicker (not served by the registry): a list of the items; a tap picks one.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private String label = "";
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Shown after each item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    void build(AlertDialog.Builder builder) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = items.get(i) + label;
        builder.setSingleChoiceItems(labels, selectedIndex < labels.length ? selectedIndex : -1, (d, which) -> {
            d.dismiss();
            selectedIndex = which;
            if (listener != null) listener.onItemPicked(which, items.get(which));
        });
    }
}
