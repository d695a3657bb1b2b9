/*
 * Parses an Alipay result string by splitting it on semicolons and routing each piece to a field
 * by its key prefix; getValue strips the key={...} wrapper from the piece.
 */
package com.ralnolor.library.model.mine;

import android.text.TextUtils;

/**
 * Splits the Alipay answer "resultStatus={9000};result={...};memo={...}" into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Null or empty input leaves all three fields null.
     */
    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus has to be tested before result, because it also starts with "result";
            // in the other order the status would land in result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    /**
     * Normal case: for "resultStatus={9000}" the prefix has length 14 and the last brace is at 18,
     * giving "9000". Without braces it falls back to the text after "key=": "memo=ok" gives "ok",
     * and a piece shorter than that gives "".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        int end = content.lastIndexOf("}");
        if (!content.startsWith(prefix) || end < prefix.length()) {
            return content.substring(Math.min(content.length(), key.length() + 1));
        }
        return content.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
