package json.adapters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;

import json.core.DelegatingAdapter;

/** Test adapter: writes a fixed string for any non-null value; reads an int, refusing negatives. */
class FixedAdapter extends TypeAdapter<Object> {
    private final String text;

    FixedAdapter(String text) {
        this.text = text;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Null stays JSON null, so only non-null values become the fixed text.
        if (value == null) out.nullValue(); else out.value(text);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // The number is consumed before the sign check. A refused value therefore leaves the
        // reader at the next element.
        int value = in.nextInt();
        // IllegalArgumentException is the refusal that the collection tests expect to be skipped.
        if (value < 0) throw new IllegalArgumentException("negative");
        return value;
    }

    /** Hands on to another adapter. */
    static class Delegating extends FixedAdapter implements DelegatingAdapter {
        private final TypeAdapter delegate;

        Delegating(TypeAdapter delegate) {
            // The text is only used if this adapter itself writes, which shows when delegation did
            // not take over.
            super("delegating");
            this.delegate = delegate;
        }

        @Override
        public TypeAdapter getDelegate() {
            return delegate;
        }
    }

    static class Child {
    }

    /** A reflective adapter for Child (no bound fields, so it writes {}). */
    static final ReflectiveTypeAdapter CHILD = new ReflectiveTypeAdapter(Child::new, new LinkedHashMap());

    /** A Gson whose adapter for Child is the reflective one. */
    static Gson gson() {
        return new GsonBuilder().registerTypeAdapter(Child.class, CHILD).create();
    }
}
