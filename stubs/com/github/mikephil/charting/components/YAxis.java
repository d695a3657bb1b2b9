// Stand-in for MPAndroidChart YAxis (not served by the registry): one of the chart's two value axes.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
