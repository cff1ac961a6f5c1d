// Stand-in for the maker's JSON helper, on Gson.
package com.leon.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {
    /** Null when the text does not parse. */
    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
