package com.ralnolor.library.http.callback;

import com.ralnolor.library.model.base.QWBaseObject;

/**
 * Listener of an upload or token request: onSuccess with the parsed answer when return_code is
 * "0", onFail with it otherwise, onError when the request itself failed.
 */
public interface MKListener {
    void onSuccess(QWBaseObject object);

    void onFail(QWBaseObject object);

    void onError();
}
