/*
 * Chart marker that shows the highlighted entry's Y value as a whole count, or a no-data text when
 * Y is zero. It positions itself centred above the touched point. It also offers a helper that
 * formats a price to two decimals behind a currency symbol.
 */
package com.alsalor.business.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.alsalor.business.R;

import java.math.BigDecimal;

public class DetailsMarkerView extends MarkerView {
  private TextView mTvMonth;
  private TextView mTvChart1;

  public DetailsMarkerView(Context context) {
    super(context, R.layout.item_chart_marker);
    mTvMonth = findViewById(R.id.tv_chart_month);
    mTvChart1 = findViewById(R.id.tv_chart_1);
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    super.refreshContent(e, highlight);

    try {
      // Only a Y of exactly 0 shows the placeholder. Any other value is truncated toward zero
      // before the unit text, so 12.9 displays as 12.
      if (e.getY() == 0) mTvChart1.setText("暂无数据");
      else mTvChart1.setText((int)e.getY() + " 单");
    }catch (Exception ex){
      ex.printStackTrace();
    }

    super.refreshContent(e, highlight);
  }

  @Override
  public MPPointF getOffset() {
    // A negative half-width and a negative full height put the marker's bottom centre on the
    // highlighted point.
    return new MPPointF(-(getWidth() / 2), -getHeight());
  }

  /**
   * Rounds half-up to two decimals through BigDecimal and prefixes the symbol, e.g. 3.456f with
   * "¥" gives "¥3.46".
   */
  public String concat(float num, String symbol) {
    BigDecimal price = new BigDecimal(num);
    BigDecimal large = price.setScale(2, BigDecimal.ROUND_HALF_UP);
    return symbol + large.toPlainString();
  }
}
