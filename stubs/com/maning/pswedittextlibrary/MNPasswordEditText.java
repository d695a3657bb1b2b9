// Stand-in for MNPasswordEditText (not served by the registry): a hidden digit field that reports when it is full.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A numeric password field that always takes six digits, unlike the library, where the length is
 * configurable; the layout attributes are passed to EditText and nothing else reads them.
 */
public class MNPasswordEditText extends EditText {
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private static final int LENGTH = 6;
    private OnTextChangeListener listener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onTextChange(s.toString(), s.length() == LENGTH);
            }
        });
    }

    /** Told of every change, with isComplete once six digits are in. */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }
}
