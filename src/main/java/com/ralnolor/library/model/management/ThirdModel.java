/*
 * Leaf of the checkable list: a check flag, which is false until set, and a title.
 */
package com.ralnolor.library.model.management;

/**
 * Third (leaf) level of the three-level relation list.
 */
public class ThirdModel {
    private boolean check;
    private String title;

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
}
