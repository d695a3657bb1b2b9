// Stand-in for MPAndroidChart ValueFormatter (not served by the registry): turns axis values into labels.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
