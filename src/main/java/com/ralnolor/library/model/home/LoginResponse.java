/*
 * Wraps a login reply; getData hands back the DoLoginModel, whose own getData gives the store
 * details.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

public class LoginResponse extends QWBaseResponse {
    private DoLoginModel data;

    public DoLoginModel getData() {
        return data;
    }
}
