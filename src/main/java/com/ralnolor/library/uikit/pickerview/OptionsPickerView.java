package com.ralnolor.library.uikit.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralnolor.library.uikit.pickerview.lib.WheelView;

import java.util.List;

/**
 * Picker of one item from a list of texts; confirm reports the chosen index.
 */
public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final WheelView wheel;

    public OptionsPickerView(Context context, String title, boolean isDialog, final OnOptionsSelectListener listener) {
        super(context, isDialog);
        wheel = new WheelView(context);
        wheel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(createDefaultLayout(title, wheel, v -> {
            if (listener != null && wheel.getItemsCount() > 0) {
                listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        }));
    }

    public void setPicker(List<String> options) {
        wheel.setItems(options);
        wheel.setCurrentItem(0);
    }
}
