/*
 * Wraps one shared Gson instance that turns JSON text into single objects or lists, and objects
 * back into text. Each parse method first turns away null or whitespace-only text, then lets Gson
 * read it. Parse errors are printed and swallowed, not thrown, so callers of parseModel, parse and
 * parseModelList must check for null. Only parseArrayListModel never returns null.
 */
package com.ralnolor.library.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers. Gson reads leniently, so single-quoted JSON is accepted. Unparseable text gives
 * null (or an empty list for parseArrayListModel).
 */
public class JSONUtils {
    /**
     * A built Gson instance is thread-safe, so this single one serves every call.
     */
    private static final Gson gson = new Gson();

    public static <T> T parseModel(String json, Class<T> type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes straight to parseModel, so the same blank and failure rules apply.
     */
    public static <T> T parse(String json, Class<T> type) {
        return parseModel(json, type);
    }

    /**
     * The TypeToken carries the generic element type, which a bare Class cannot, e.g. new
     * TypeToken<List<Item>>(){}.
     */
    public static <T> List<T> parseModelList(String json, TypeToken<List<T>> type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> ArrayList<T> parseArrayListModel(String json, Class<T> type) {
        ArrayList<T> list = null;
        if (!isBlank(json)) {
            try {
                // getParameterized builds ArrayList<type> at run time, so a Class is enough here.
                // For the text "null", Gson returns null, and the return below turns that into an
                // empty list too.
                list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<T>() : list;
    }

    private static boolean isBlank(String json) {
        return json == null || json.trim().isEmpty();
    }

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }
}
