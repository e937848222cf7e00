package com.app.pjpjrjjs24;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the generic list type for Gson, since erasure removes it.
 */
class MusicKgActivity_tmp$3$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicKgActivity_tmp$3$2() {}
}
