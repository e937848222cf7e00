/*
 * Gson type token that keeps HashMap<String, Object> at runtime for parsing a JSON object.
 */
package com.app.pjpjrjjs24;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken() {}
}
