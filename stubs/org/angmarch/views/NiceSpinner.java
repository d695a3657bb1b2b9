// Stand-in for NiceSpinner (not served by the registry): shows the chosen item; a tap offers the list.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen item and offers all items in an AlertDialog, unlike NiceSpinner, which drops a
 * list down under the view.
 */
public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
            new AlertDialog.Builder(getContext()).setSingleChoiceItems(labels, selectedIndex, (d, which) -> {
                d.dismiss();
                select(which);
            }).show();
        });
    }

    /** Takes the items and shows the first. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        select(0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private void select(int index) {
        selectedIndex = index;
        setText(index < items.size() ? String.valueOf(items.get(index)) : "");
    }
}
