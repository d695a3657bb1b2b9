// Stand-in for PictureSelector 2.x RxPermissions' Permission (not served by the registry).
package com.luck.picture.lib.permissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
