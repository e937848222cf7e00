package serialization;

import com.google.gson.Gson;

import java.util.List;

/**
 * Turns a list of rows into JSON text, for passing it in an intent.
 */
public final class ListSerializer {

    public String serialize(List<?> list) {
        // A new Gson with default settings on each call, so null map values are left out of the
        // text.
        return new Gson().toJson(list);
    }
}
