// Stand-in for MPAndroidChart Description (not served by the registry): a text in the chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String getText() {
        return "Description Label";
    }
}
