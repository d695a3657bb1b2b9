/*
 * Holds the result of an update check: an update flag, a download link, the current version and a
 * description, all as strings.
 */
package com.ralnolor.library.model.version;

import java.io.Serializable;

public class UpdateVersionModel implements Serializable {
    private String updateFlag;
    private String downloadUrl;
    private String currentVersion;
    private String updateDesc;

    public String getUpdateFlag() {
        return updateFlag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Only this getter turns null into an empty string, so version comparisons need no null check.
     */
    public String getCurrentVersion() {
        return currentVersion == null ? "" : currentVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    /**
     * toString prints the raw fields, so a null version shows as null here even though its getter
     * returns an empty string.
     */
    @Override
    public String toString() {
        return "UpdateVersionModel{" +
                "updateFlag='" + updateFlag + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", currentVersion='" + currentVersion + '\'' +
                ", updateDesc='" + updateDesc + '\'' +
                '}';
    }
}
