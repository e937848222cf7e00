package com.app.pjpjrjjs24;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class TypeTokensTest {

    @Test
    public void tokensKeepTheGenericTypes() {
        TypeToken<?> map = new TypeToken<HashMap<String, Object>>() {};
        TypeToken<?> list = new TypeToken<ArrayList<HashMap<String, Object>>>() {};
        assertEquals(list, new MusicKgActivity$6());
        assertEquals(map, new MusicKgActivity_tmp$3$1());
        assertEquals(list, new MusicKgActivity_tmp$3$2());
        assertEquals(map, new MusicKgActivity_tmp$3$3$1());
        assertEquals(map, new MusicKgActivity_tmp$3$4$1());
        assertEquals(list, new MusicNetEaseActivity$6());
    }
}
