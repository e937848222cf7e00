package com.app.pjpjrjjs24;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Keeps the generic map type for Gson, since erasure removes it.
 */
class MusicKgActivity_tmp$3$4$1 extends TypeToken<HashMap<String, Object>> {
    public MusicKgActivity_tmp$3$4$1() {}
}
