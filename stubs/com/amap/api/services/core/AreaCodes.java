// Part of the AMap search stand-in (not a class of the library): the area code (adcode) the maker's server would give
// an address, read from the app's national area table, assets/city.json.
package com.amap.api.services.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AreaCodes {
    private AreaCodes() {
    }

    /** The code of the district, else of the city, else of the province, matched by name; "" when none matches. */
    public static String of(Context context, String province, String city, String district) {
        String[] names = {province, city, district}, below = {"cities", "counties"};
        String code = "";
        try (InputStream in = context.getAssets().open("city.json")) {
            JSONArray level = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int l = 0; l < names.length && level != null; l++) {
                JSONObject hit = null;
                for (int i = 0; i < level.length(); i++) if (level.getJSONObject(i).optString("areaName").equals(names[l])) hit = level.getJSONObject(i);
                if (hit == null) break;
                code = hit.optString("areaId");
                level = l < below.length ? hit.optJSONArray(below[l]) : null;
            }
        } catch (IOException | JSONException e) {
            // No area table: no code.
        }
        return code;
    }
}
