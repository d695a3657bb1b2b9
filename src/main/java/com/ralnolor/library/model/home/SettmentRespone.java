/*
 * A response type that extends QWBaseResponse and carries a list of SettmentModel items through a
 * getter and setter.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.util.List;

public class SettmentRespone extends QWBaseResponse {

    private List<SettmentModel> list;

    public List<SettmentModel> getList() {
        return list;
    }

    public void setList(List<SettmentModel> list) {
        this.list = list;
    }
}
