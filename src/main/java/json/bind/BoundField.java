package json.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

/**
 * One field bound to a JSON member: its name, whether it is written and read, and the adapter
 * that reads and writes its value.
 */
public final class BoundField {
    public final String name;
    /**
     * Stored as given. Whether a field is skipped on write or read is left to callers.
     */
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    public final TypeToken fieldTypeToken;
    public final Gson gson;
    public final TypeAdapter typeAdapter;

    /**
     * Every field is final and stored as passed, with no null checks.
     */
    public BoundField(String name, boolean serialized, boolean deserialized, Field field,
                      TypeToken fieldTypeToken, Gson gson, TypeAdapter typeAdapter) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.field = field;
        this.fieldTypeToken = fieldTypeToken;
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }
}
