package com.ralnolor.library.http.callback;

import com.ralnolor.library.model.base.JSONModel;
import com.ralnolor.library.model.base.QWBaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one HTTP request. The body type T is read from the generic superclass of the
 * (anonymous) subclass; a raw subclass falls back to QWBaseResponse. The caller delivers every
 * method on the main thread.
 */
public abstract class HttpCallback<T> {
    private final Class<?> type;

    public HttpCallback() {
        type = findType(getClass());
    }

    private static Class<?> findType(Class<?> clazz) {
        while (clazz != null && clazz != HttpCallback.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
            clazz = clazz.getSuperclass();
        }
        return QWBaseResponse.class;
    }

    public Class<?> getType() {
        return type;
    }

    /**
     * Parses a response body into T and hands it to onResolve; a body that does not parse goes
     * to showDataException.
     */
    @SuppressWarnings("unchecked")
    public void onResponse(String body) {
        T t = null;
        try {
            t = (T) JSONModel.parseModel(body, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (t == null) {
            showDataException("", body);
            return;
        }
        onResolve(t);
    }

    public abstract void onResolve(T t);

    public abstract void onFailed(String code, String msg);

    public abstract void showNetworkException(String code, String msg);

    public abstract void showDataException(String code, String msg);

    public abstract void showServerException(String code, String msg);

    public abstract void showUnknownException(String code, String msg);
}
