/*
 * Keeps search history as string entries in the private SharedPreferences file "search_history",
 * apart from other preferences. Every method opens that file through getSp. Writes use apply, so
 * they reach disk asynchronously, while getAll called right after a write already sees the new
 * values in memory.
 */
package com.alsalor.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 搜索历史，保存在单独的 SharedPreferences 中
 */
public class SearchHistoryUtils {

    private static final String FILE_NAME = "search_history";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAll(Context context) {
        return getSp(context).getAll();
    }

    public static void put(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
