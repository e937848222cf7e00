package com.app.pjpjrjjs24;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launcher: loads the app's config from assets/config.json and the lists that the app shows from
 * assets/data.json, then opens the main screen.
 */
public class FirstActivity extends AppCompatActivity {

    /**
     * Starts empty; replaced once config.json is read at launch.
     */
    public static HashMap<String, Object> config = new HashMap<>();

    /** The shipped lists by name, and the entries that name them. */
    public static JsonObject data = new JsonObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both readers are closed on leaving the block, whether it ends normally or by exception.
        try (Reader reader = new InputStreamReader(getAssets().open("config.json"), StandardCharsets.UTF_8);
             Reader rows = new InputStreamReader(getAssets().open("data.json"), StandardCharsets.UTF_8)) {
            config = new Gson().fromJson(reader, new MapTypeToken().getType());
            data = JsonParser.parseReader(rows).getAsJsonObject();
        } catch (IOException e) {
            // On a read failure the fields keep their earlier values and the main screen still
            // opens.
            e.printStackTrace();
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that Back from the main screen does not return here.
        finish();
    }

    /**
     * The shipped list under name; none when the file has no such list.
     */
    public static ArrayList<HashMap<String, Object>> rows(String name) {
        // data.get gives null for an absent name and Gson returns null for it, hence the fallback.
        ArrayList<HashMap<String, Object>> rows = new Gson().fromJson(data.get(name), new MapListTypeToken().getType());
        return rows == null ? new ArrayList<>() : rows;
    }

    /**
     * The shipped entry under name as extras; see {@link #extras(HashMap)}.
     */
    public static Bundle extras(String name) {
        HashMap<String, Object> entry = new Gson().fromJson(data.get(name), new MapTypeToken().getType());
        return extras(entry == null ? new HashMap<>() : entry);
    }

    /**
     * An entry's values as extras, with every name of a shipped list (alone, in a list or as a map
     * value) replaced by that list's rows.
     */
    public static Bundle extras(HashMap<String, Object> entry) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> value : entry.entrySet()) {
            extras.putSerializable(value.getKey(), (Serializable) resolve(value.getValue()));
        }
        return extras;
    }

    private static Object resolve(Object value) {
        // Only names of arrays are swapped; a string naming an object or a number stays text. For
        // example "files" becomes the rows of data's "files" array.
        if (value instanceof String && data.get((String) value) instanceof JsonArray) {
            return rows((String) value);
        }
        if (value instanceof List) {
            ArrayList<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(resolve(item));
            }
            return items;
        }
        if (value instanceof Map) {
            HashMap<String, Object> items = new HashMap<>();
            for (Map.Entry<?, ?> item : ((Map<?, ?>) value).entrySet()) {
                // Keys are turned to strings so the result fits HashMap<String, Object>.
                items.put(String.valueOf(item.getKey()), resolve(item.getValue()));
            }
            return items;
        }
        return value;
    }
}
