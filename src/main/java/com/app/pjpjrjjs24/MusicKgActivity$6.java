package com.app.pjpjrjjs24;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the generic list type for Gson, since erasure removes it.
 */
class MusicKgActivity$6 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicKgActivity$6() {}
}
