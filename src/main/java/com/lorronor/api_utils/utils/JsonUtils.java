/*
 * A new Gson parses each call, and a null json string also comes back null.
 */
package com.lorronor.api_utils.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON 转对象，解析失败时为 null
 */
public class JsonUtils {
    public static <T> T jsonToBean(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
