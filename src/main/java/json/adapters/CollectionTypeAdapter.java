/*
 * Gson adapter between Java collections and JSON arrays: write emits each element through a
 * TypeAdapterWrapper, and read fills a fresh collection from the ObjectConstructor by reading each
 * array element with that wrapper's delegate. Both fields are fixed at construction and used by
 * both directions.
 */
package json.adapters;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CollectionTypeAdapter extends TypeAdapter {
    public final TypeAdapterWrapper elementTypeAdapter;
    public final ObjectConstructor constructor;

    public CollectionTypeAdapter(Gson context, Type elementType,
                                       TypeAdapter delegate, ObjectConstructor constructor) {
		elementTypeAdapter =
                 new TypeAdapterWrapper(context, delegate, elementType, 0);
        this.constructor = constructor;
    }

    @Override
    public final void write(JsonWriter out, Object value)
			throws IOException {
        Collection collection = (Collection) value;
        // A null collection is written as JSON null instead of an empty array.
        if (collection == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        for (Object element : collection) {
            elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }

    @Override
    public final Object read(JsonReader in) throws MalformedURLException, UnknownHostException, IOException {
        JsonToken peek = in.peek();
        // The collection is built before the token is checked, so JSON null or any non-array value
        // yields an empty collection rather than null.
        Collection collection = (Collection) constructor.construct();

        if (peek == JsonToken.NULL) {
            in.nextNull();
        } else if (peek != JsonToken.BEGIN_ARRAY) {
            in.skipValue();
        } else {
            in.beginArray();
		    while (in.hasNext()) {
                try {
				    in.peek();
                    Object element = elementTypeAdapter.delegate.read(in);
                    collection.add(element);
			    } catch (IllegalArgumentException e) {
				    e.printStackTrace();
                    continue;
                }
            }
            in.endArray();
        }

        return collection;
    }
}
