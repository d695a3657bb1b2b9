/*
 * Wraps CommonCallback so that every result and error entry point first calls isContextOver. When
 * that returns true, the callback is dropped silently, which lets a subclass tie delivery to a
 * screen that may already be gone.
 */
package com.alsalor.business.config;

/**
 * 增加上下文判断的回调
 */
public abstract class CommonCallbackNew<T> extends CommonCallback<T> {

    /**
     * Checked before each dispatch. Returning true suppresses success, failure, toasts and the
     * login redirect for code 51.
     */
    public abstract boolean isContextOver();

    @Override
    public void onResolve(T t) {
        if (isContextOver()) return;
        super.onResolve(t);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        if (isContextOver()) return;
        super.onFailed(errorCode, errorMessage);
    }

    @Override
    public void showNetworkException(String errorCode, String errorMessage) {
        if (isContextOver()) return;
        super.showNetworkException(errorCode, errorMessage);
    }

    @Override
    public void showDataException(String errorCode, String errorMessage) {
        if (isContextOver()) return;
        super.showDataException(errorCode, errorMessage);
    }

    @Override
    public void showServerException(String errorCode, String errorMessage) {
        if (isContextOver()) return;
        super.showServerException(errorCode, errorMessage);
    }

    @Override
    public void showUnknownException(String errorCode, String errorMessage) {
        if (isContextOver()) return;
        super.showUnknownException(errorCode, errorMessage);
    }
}
