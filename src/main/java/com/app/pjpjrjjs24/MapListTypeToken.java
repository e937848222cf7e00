/*
 * Gson type token that keeps the generic type ArrayList<HashMap<String, Object>> at runtime for
 * parsing JSON arrays of objects.
 */
package com.app.pjpjrjjs24;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MapListTypeToken() {}
}
