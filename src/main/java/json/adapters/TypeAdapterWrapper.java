package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import json.core.DelegatingAdapter;

import text.decoder.primary.RuntimeTypeWrapper;

/**
 * Writes a value with the adapter for its runtime type, by the same rule as
 * ReflectiveTypeAdapter's write; reads go to delegate directly.
 */
public final class TypeAdapterWrapper {
    public final Gson context;
    public final TypeAdapter delegate;
    public final Type type;

    public TypeAdapterWrapper(Gson context, TypeAdapter delegate, Type type, int flags) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    public final void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = type;
        // Only a declared Class or type variable is refined to the value's class. A parameterized
        // or array type, such as List<String>, keeps its declared adapter.
        if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
            runtimeType = value.getClass();
        }
        // Identity check: when the value's class is the declared class itself, no lookup happens.
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime type only replaces a declared adapter that is
            // reflective too, once delegating adapters are unwrapped.
            TypeAdapter declared = delegate;
            while (declared instanceof DelegatingAdapter) {
                TypeAdapter next = ((DelegatingAdapter) declared).getDelegate();
                // An adapter that returns itself as delegate would loop forever without this
                // check.
                if (next == declared) {
                    break;
                }
                declared = next;
            }
            // For example, with declared type Object and a String value, String's adapter is not a
            // RuntimeTypeWrapper, so it is used. If only the runtime adapter is reflective, the
            // declared one stays.
            if (!(runtimeTypeAdapter instanceof RuntimeTypeWrapper) || declared instanceof RuntimeTypeWrapper) {
                chosen = runtimeTypeAdapter;
            }
        }
        // A null value always goes to delegate, since no runtime class exists.
        chosen.write(out, value);
    }
}
