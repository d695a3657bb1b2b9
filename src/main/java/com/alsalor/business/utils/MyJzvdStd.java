/*
 * Extends the JzvdStd video player so an optional listener hears when playback enters the playing
 * state and when it completes on its own. Each hook runs the player's own handling first and then
 * calls the listener, but only if one is set.
 */
package com.alsalor.business.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放器，播放开始与结束时通知监听
 */
public class MyJzvdStd extends JzvdStd {

    private OnPlayListener playListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playListener != null) {
            playListener.onPlay();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playListener != null) {
            playListener.onEnd();
        }
    }

    public interface OnPlayListener {
        void onEnd();

        void onPlay();
    }
}
