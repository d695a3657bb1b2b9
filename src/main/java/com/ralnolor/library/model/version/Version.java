package com.ralnolor.library.model.version;

/**
 * Description of the newest version.
 */
public class Version {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
