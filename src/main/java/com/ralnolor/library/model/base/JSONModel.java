/*
 * Static helpers that turn server JSON into model objects and build JSON request text out of maps
 * by string concatenation. parseModel loads the text into a JSONObject, normalises its "data"
 * entry and passes the rewritten text to JSONUtils.parseModel. parseList runs similar checks but
 * passes the json argument unchanged to JSONUtils.parseModelList. The map writers walk keySet in
 * its order and decide, value by value, between raw insertion and JSONObject.quote. Each appends a
 * comma after every entry and strips the last one before closing the brace, using
 * listStringToString or listStringToString1 for List values. No state is shared between calls, and
 * toJsonString is the one instance method.
 */
package com.ralnolor.library.model.base;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralnolor.library.utils.JSONUtils;
import com.ralnolor.library.utils.StringUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONModel {
    /**
     * The result comes from JSONUtils.parseModel on mJSONObject.toString(), so the text JSONUtils
     * sees is the reserialized object, not the original string.
     */
    public static <T> T parseModel(String json,Class<T> type){
        JSONObject mJSONObject = null;
        try {
            mJSONObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A body that is not a JSON object, such as a top-level array or malformed text, skips all
        // normalisation and goes to JSONUtils as given; the JSONException is only printed.
        if (mJSONObject == null) return JSONUtils.parseModel(json, type);
        String keyStr = null;
        try {
            // optString yields "" when "data" is absent and otherwise the value's text form, a
            // nested object or array coming back as its JSON text; the JSONObject constructor then
            // only tests whether that text is an object.
            keyStr = mJSONObject.optString("data");
            new JSONObject(keyStr);
        } catch (Exception e) {
            try {//data不是JSON对象时，按JSONArray重新放入
                // Skipped when "data" is absent, since keyStr is then empty. An array, or a string
                // holding array text, is stored back as a JSONArray, e.g. {"data":"[1,2]"} becomes
                // {"data":[1,2]}; any other text fails to parse and stays as it was.
                if (!TextUtils.isEmpty(keyStr)) {
                    mJSONObject.put("data", new JSONArray(keyStr));
                }
            } catch (JSONException ie) {
                ie.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(keyStr)){//为对应的基类model的data赋值为null
            // The ends are trimmed and inner spaces removed, so "[ ]" and " { } " both count as
            // empty; this runs after the array step, and it uses keyStr, so a string "[]" is
            // caught as well.
            String compact = keyStr.trim().replace(" ","");
            if (TextUtils.equals("[]", compact)||TextUtils.equals("{}",compact)) {
                try {
                    // Putting null removes the "data" key, so the target type's data field keeps
                    // its default; e.g. {"code":0,"data":[]} becomes {"code":0}.
                    mJSONObject.put("data",null);
                } catch (JSONException ie) {
                    ie.printStackTrace();
                }
            }
        }
        return JSONUtils.parseModel(mJSONObject.toString(),type);
    }
    public static <T> List<T> parseList(String json,TypeToken<List<T>> type){
        JSONObject mJSONObject = null;
        try {
            mJSONObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String keyStr = null;
        // keyStr is assigned only inside this block, so the later non-empty keyStr check also
        // guarantees that mJSONObject is non-null.
        if(mJSONObject!=null){
            try {
                keyStr = mJSONObject.optString("data");
                new JSONObject(keyStr);
            } catch (Exception e) {
                try {//data不是JSON对象时置为null
                        // Unlike parseModel, any data that is not an object, arrays included, has
                        // its "data" entry removed, and an absent key also lands here.
                        mJSONObject.put("data",null);
                } catch (JSONException ie) {
                    ie.printStackTrace();
                }
            }
        }
        if(keyStr!=null&&keyStr.length()>0){//为对应的基类model的data赋值为null
            String compact = keyStr.trim().replace(" ", "");
            if (TextUtils.equals("[]", compact) || TextUtils.equals("{}", compact)) {
                try {
                    mJSONObject.put("data", null);
                } catch (JSONException ie) {
                    ie.printStackTrace();
                }
            }
        }
        // Parses the json argument itself with the given TypeToken.
        return JSONUtils.parseModelList(json,type);
    }
    /*重新封装自己使用的MapToJsonStr方法*/
    public static String mapToJsonStr(Map<String, Object> contentMap){
        // Builds a JSON object in keySet order; quoted values are escaped, keys are not. Text containing
        // "{" is inserted raw as nested JSON, and everything else is quoted. Values that
        // StringUtils.isEmpty flags are skipped. A null or empty map gives "". Example: a="1" and
        // b="{\"x\":2}" give {"a":"1","b":{"x":2}}.
        String jsonBody ="";
        if (contentMap!=null&&!contentMap.isEmpty()){
            jsonBody +="{";
            for (Object key :contentMap.keySet()){
                Object content =contentMap.get(key);
                if (!StringUtils.isEmpty(content)){
                    // Only "{" triggers raw insertion here, so "[1,2]" is written as "k":"[1,2]"
                    // and an Integer 5 as "k":"5".
                    if (content.toString().contains("{")){
                        jsonBody += "\"" + key + "\":" +content + ",";
                    }else{
                        jsonBody += "\"" + key + "\":" + JSONObject.quote(content.toString()) + ",";
                    }
                }
            }
            // Removes the comma left after the last entry.
            //去掉最后的,
            jsonBody = (jsonBody.endsWith(",") ? jsonBody.substring(0, jsonBody.length() - 1) : jsonBody) + "}";
        }
        // A non-empty map whose values are all skipped returns "{}".
        return jsonBody;
    }
    /**
     * quoteList wraps the list text in quotes. quoteItems picks listStringToString (items quoted) over
     * listStringToString1 (items raw). Integers stay unquoted. Other text containing "[" or "{" is
     * inserted raw, and the rest is quoted. Values that StringUtils.isEmpty flags are still
     * written, quoted, and concatenation turns a null into the text "null".
     */
    public static String mapToJsonStrNotIntListString(Map<String, Object> contentMap,boolean quoteList,boolean quoteItems){
        String jsonBody ="";
        if (contentMap!=null&&!contentMap.isEmpty()){
            jsonBody +="{";
            for (Object key :contentMap.keySet()){
                Object content =contentMap.get(key);
                if (!StringUtils.isEmpty(content)){
                    // The cast is unchecked, so element types are only met when the list helpers
                    // read them; any exception in this branch is swallowed and that key is left
                    // out of the output.
                    if (content instanceof List){
                        try {
                            List<String> items = (List<String>) content;
                            // A list that passes the first check but fails isNotEmptyCollection
                            // writes nothing for its key.
                            if (StringUtils.isNotEmptyCollection(items)){
                                if (quoteList){
                                    if (quoteItems){
                                        jsonBody += "\"" + key + "\":" +"\""+listStringToString(items) + "\",";
                                        continue;
                                    }else{
                                        jsonBody += "\"" + key + "\":" +"\""+listStringToString1(items) + "\",";
                                        continue;
                                    }
                                }else{
                                    // Example without quoteList: ["1","2"] gives "k":["1","2"] when
                                    // quoteItems is true and "k":[1,2] when quoteItems is false.
                                    if (quoteItems){
                                        jsonBody += "\"" + key + "\":" +listStringToString(items) + ",";
                                        continue;
                                    }else{
                                        jsonBody += "\"" + key + "\":" + listStringToString1(items) + ",";
                                        continue;
                                    }
                                }
                            }
                        }catch (Exception e){

                        }
                    }else if (content instanceof Integer){
                        // Only Integer is written bare; a Long 5 falls to the text branch below
                        // and is written as "k":"5".
                        jsonBody += "\"" + key + "\":" +content + ",";
                        continue;
                    }else{
                        // Example: "[1,2]" gives "k":[1,2], while "abc" gives "k":"abc".
                        if (content.toString().contains("[")||content.toString().contains("{")){
                            jsonBody += "\"" + key + "\":" +content + ",";
                            continue;
                        }else{
                            jsonBody += "\"" + key + "\":" + JSONObject.quote(String.valueOf(content)) + ",";
                            continue;
                        }
                    }
                }else{
                    jsonBody += "\"" + key + "\":" + JSONObject.quote(String.valueOf(content)) + ",";
                    continue;
                }
            }
            //去掉最后的,
            jsonBody = (jsonBody.endsWith(",") ? jsonBody.substring(0, jsonBody.length() - 1) : jsonBody) + "}";
        }
        return jsonBody;
    }
    /**
     * Same value rules as mapToJsonStrNotIntListString with quoteList false and quoteItems true,
     * except that values StringUtils.isEmpty flags are left out rather than written; e.g.
     * ids=["1","2"] and n=3 give {"ids":["1","2"],"n":3}.
     */
    public static String mapToJsonStrNotInt(Map<String, Object> contentMap){
        String jsonBody ="";
        // A null or empty map gives "", while a map whose every value is skipped gives "{}".
        if (contentMap!=null&&!contentMap.isEmpty()){
            jsonBody +="{";
            for (Object key :contentMap.keySet()){
                Object content =contentMap.get(key);
                if (!StringUtils.isEmpty(content)){
                    if (content instanceof List){
                        try {
                            List<String> items = (List<String>) content;
                            if (StringUtils.isNotEmptyCollection(items)){
                                jsonBody += "\"" + key + "\":" +listStringToString(items) + ",";
                            }
                        }catch (Exception e){

                        }
                    }else if (content instanceof Integer){
                        jsonBody += "\"" + key + "\":" +content + ",";
                    }else{
                        if (content.toString().contains("[")||content.toString().contains("{")){
                            jsonBody += "\"" + key + "\":" +content + ",";
                        }else{
                            jsonBody += "\"" + key + "\":" + JSONObject.quote(String.valueOf(content)) + ",";
                        }
                    }
                }
            }
            //去掉最后的,
            jsonBody = (jsonBody.endsWith(",") ? jsonBody.substring(0, jsonBody.length() - 1) : jsonBody) + "}";
        }
        return jsonBody;
    }
    /**
     * Like mapToJsonStrNotInt, but list items are written raw through listStringToString1, so
     * ids=["1","2"] gives "ids":[1,2] and ["a"] gives "ids":[a].
     */
    public static String mapToJsonStrNotInt1(Map<String, Object> contentMap){
        String jsonBody ="";
        if (contentMap!=null&&!contentMap.isEmpty()){
            jsonBody +="{";
            for (Object key :contentMap.keySet()){
                Object content =contentMap.get(key);
                if (!StringUtils.isEmpty(content)){
                    if (content instanceof List){
                        try {
                            List<String> items = (List<String>) content;
                            if (StringUtils.isNotEmptyCollection(items)){
                                jsonBody += "\"" + key + "\":" +listStringToString1(items) + ",";
                            }
                        }catch (Exception e){

                        }
                    }else if (content instanceof Integer){
                        jsonBody += "\"" + key + "\":" +content + ",";
                    }else{
                        if (content.toString().contains("[")||content.toString().contains("{")){
                            jsonBody += "\"" + key + "\":" +content + ",";
                        }else{
                            jsonBody += "\"" + key + "\":" + JSONObject.quote(String.valueOf(content)) + ",";
                        }
                    }
                }
            }
            //去掉最后的,
            jsonBody = (jsonBody.endsWith(",") ? jsonBody.substring(0, jsonBody.length() - 1) : jsonBody) + "}";
        }
        return jsonBody;
    }
    /**
     * Quotes and escapes each item, so ["a","b"] gives ["a","b"]. An empty list gives [].
     */
    public static String listStringToString(List<String> stringList){
        String jsonBody = "";
        jsonBody = "[";
        // A null list throws NullPointerException at size(); a null item is written by
        // JSONObject.quote as an empty string.
        for (int i=0;i<stringList.size();i++){
            if(i==0){
                jsonBody+=JSONObject.quote(stringList.get(i));
            }else{
                jsonBody+=","+JSONObject.quote(stringList.get(i));
            }
        }
        jsonBody = jsonBody+"]";
        return jsonBody;
    }
    /**
     * Produces a JSON string literal whose content is array text: each item is wrapped in
     * backslash-escaped quotes, but its own text is not escaped. Example: ["a","b"] gives
     * "[\"a\",\"b\"]", and an empty list gives "[]" inside quotes.
     */
    public static String listStringToString2(List<String> stringList){
        String jsonBody = "";
        jsonBody = "\"[";
        for (int i=0;i<stringList.size();i++){
            if(i==0){
                jsonBody+="\\\""+stringList.get(i)+"\\\"";
            }else{
                jsonBody+=",\\\""+stringList.get(i)+"\\\"";
            }
        }
        jsonBody = jsonBody+"]\"";
        return jsonBody;
    }
    /**
     * Joins items with commas inside brackets without quoting or escaping, so ["1","2"] gives
     * [1,2] and ["a"] gives [a]; concatenation writes a null item as null.
     */
    public static String listStringToString1(List<String> stringList){
        String jsonBody = "";
        jsonBody = "[";
        for (int i=0;i<stringList.size();i++){
            if(i==0){
                jsonBody+=stringList.get(i);
            }else{
                jsonBody+=","+stringList.get(i);
            }
        }
        jsonBody = jsonBody+"]";
        return jsonBody;
    }

    /**
     * 将对象直接转string 对象
     */
    public String toJsonString(){
        // Passes this, the runtime instance, to JSONUtils.objectToJson, so a subclass passes its
        // own object.
        return JSONUtils.objectToJson(this);
    }

    public static String mapToJsonStr1(Map<String, Object> contentMap){
        String jsonBody ="";
        if (contentMap!=null&&!contentMap.isEmpty()){
            jsonBody +="{";
            // Every entry appends a trailing comma, so for a non-empty map the last character is
            // always that comma and cutting one character is enough.
            for (Object key :contentMap.keySet()){
                // Each value must be a String: another type throws ClassCastException and a null
                // throws NullPointerException at contains; nothing is skipped, so "" is written as
                // "k":"".
                String content = (String) contentMap.get(key);
                if (content.contains("{")){
                    jsonBody += "\"" + key + "\":" +content + ",";
                }else{
                    jsonBody += "\"" + key + "\":" + JSONObject.quote(content.toString()) + ",";
                }
            }
            //去掉最后的,
            jsonBody = jsonBody.substring(0, jsonBody.length() - 1) + "}";
        }
        return jsonBody;
    }
}
