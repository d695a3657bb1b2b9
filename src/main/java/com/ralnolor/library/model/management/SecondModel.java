/*
 * Middle node of the checkable list, holding a check flag, a title and its ThirdModel children.
 * The child list stays null until setListThirdModel stores the given list, which is kept as passed
 * in.
 */
package com.ralnolor.library.model.management;

import java.util.List;

/**
 * Second level of the three-level relation list.
 */
public class SecondModel {
    private boolean check;
    private String title;
    private List<ThirdModel> listThirdModel;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ThirdModel> getListThirdModel() {
        return listThirdModel;
    }

    public void setListThirdModel(List<ThirdModel> listThirdModel) {
        this.listThirdModel = listThirdModel;
    }
}
