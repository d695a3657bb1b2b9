/*
 * Base for response models whose getData returns null; subclasses that carry data override it.
 */
package com.ralnolor.library.model.base;

public class QWBaseResponse extends QWBaseObject {
    @Override
    public Object getData(){
        return null;
    }
}
