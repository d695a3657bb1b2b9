/*
 * Exposes a ReasonsModel array both as the public field reasons and through getReasons, which
 * returns that same reference.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class ReasonResponse extends QWBaseResponse{

    public ReasonsModel[] reasons;

    public ReasonsModel[] getReasons() {
        return reasons;
    }
}
