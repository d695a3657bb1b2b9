/*
 * Top node of a three-level checkable list, holding a check flag, a title and its SecondModel
 * children. Each level keeps its own check flag, so nothing here keeps a parent's flag in step
 * with its children's.
 */
package com.ralnolor.library.model.management;

import java.util.List;

/**
 * First level of the three-level relation list.
 */
public class FirstModel {
    private boolean check;
    private String title;
    private List<SecondModel> listSecondModel;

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

    public List<SecondModel> getListSecondModel() {
        return listSecondModel;
    }

    public void setListSecondModel(List<SecondModel> listSecondModel) {
        this.listSecondModel = listSecondModel;
    }
}
