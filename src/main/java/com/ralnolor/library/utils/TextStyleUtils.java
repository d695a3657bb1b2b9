/*
 * Styles TextView text in one of two ways: paint flags for the whole view, or spans over index
 * ranges of a SpannableStringBuilder that then becomes the view's text. The span methods that take
 * count read startIndex, endIndex and the colour or size array in step, one range per index.
 */
package com.ralnolor.library.utils;

import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * TextView文本风格处理工具
 */

public class TextStyleUtils {

    /** 文本加粗 **/

    public static void setBoldText(TextView textView) {
        // setFlags replaces the paint's whole flag set, which also clears anti-aliasing, so the
        // next line turns it back on; applying another of these flag styles afterwards drops this
        // one.
        textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /** 文本加删除线 **/

    public static void setThruText(TextView textView) {
        // This replaces all flags the same way as setBoldText does, so strike-through here cannot
        // be combined with bold or underline.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /** 文本加下划线 **/

    public static void setUnderlineText(TextView textView) {
        // This also replaces all flags, so the underline removes any bold or strike-through set
        // earlier through these methods.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /** 设置文本特殊颜色 **/

    public static void setForegroundColorText(TextView textView, CharSequence text, int count, int[] startIndex, int[] endIndex, @ColorInt int ... colors) {
        // Each of the three arrays needs at least count entries, and each range indexes into text
        // with an exclusive end. Example: text "Total 99" with count 1, start {6}, end {8} and
        // colors {red} colours only "99".
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        for (int i = 0; i < count; i++) {
            // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge of the range unstyled.
            spannableString.setSpan(new ForegroundColorSpan(colors[i]), startIndex[i], endIndex[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /** 设置文本特殊背景颜色 **/

    public static void setBackgroundColorText(TextView textView, CharSequence text, int count, int[] startIndex, int[] endIndex, @ColorInt int ... colors) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        for (int i = 0; i < count; i++) {
            spannableString.setSpan(new BackgroundColorSpan(colors[i]), startIndex[i], endIndex[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /** 设置文本上标 **/

    public static void setSuperscriptText(TextView textView, CharSequence text, int startIndex, int endIndex, float relative) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // The superscript shift and the size scaling cover the same range, so a relative of 0.5f
        // draws the raised text at half size.
        spannableString.setSpan(new SuperscriptSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(relative), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /** 设置文本下标 **/

    public static void setSubscriptText(TextView textView, CharSequence text, int startIndex, int endIndex, float relative) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // As in setSuperscriptText, the lowered range is also scaled by relative.
        spannableString.setSpan(new SubscriptSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(relative), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /** 设置HTML文本 **/

    public static void setHtmlText(TextView textView, String html) {
        // Html.fromHtml turns supported tags into spans before the text is set.
        textView.setText(Html.fromHtml(html));
    }

    /** 设置绝对文本大小 **/

    public static void setAbsoluteSizeText(TextView textView, CharSequence text, int count, int[] startIndex, int[] endIndex, int ... sizes) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        for (int i = 0; i < count; i++) {
            // AbsoluteSizeSpan built from a single int reads each size in pixels, not in sp or dp.
            spannableString.setSpan(new AbsoluteSizeSpan(sizes[i]), startIndex[i], endIndex[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }
}
