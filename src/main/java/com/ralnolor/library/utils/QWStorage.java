/*
 * Keeps strings, booleans, ints and whole objects in one private preferences file. The typed
 * getters return the caller's default when a key is missing. Objects are written through Java
 * serialisation and Base64 so they fit in a string entry, and getObjectValue reverses that. Writes
 * use apply, so the in-memory value changes at once and reaches disk in the background.
 */
package com.ralnolor.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key-value storage in SharedPreferences. Objects are kept as Base64 text of their Java
 * serialisation, so they must be Serializable.
 */
public class QWStorage {
    /**
     * Every method uses this one file, so keys from all callers share a single namespace and can
     * overwrite each other.
     */
    private static final String NAME = "qw_storage";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        // If the key was stored with another type, such as an int, getString throws
        // ClassCastException and does not return the default.
        return getPreferences(context).getString(key, defValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntValue(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void setIntValue(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * A null object removes the key.
     */
    public static void setObjectValue(Context context, String key, Object object) {
        if (object == null) {
            getPreferences(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Throws NotSerializableException when the object, or anything it references, is not
            // Serializable. The catch then logs it and the key keeps its old value.
            out.writeObject(object);
            // Closing flushes the stream's buffered bytes into the array before toByteArray reads
            // them.
            out.close();
            // NO_WRAP writes the Base64 as one line with no newlines, and the decode below uses
            // the same flag.
            getPreferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when the key is absent or its object can no longer be read.
     */
    public static Object getObjectValue(Context context, String key) {
        String text = getPreferences(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            // Reading fails, and null is returned, when the text is not valid Base64 or the stored
            // class has changed so its serialised form no longer matches.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
