/*
 * Gson adapter that maps an object to a JSON object field by field, using a LinkedHashMap from
 * JSON name to BoundField. read sets the fields whose names appear and whose BoundField allows
 * deserialization on a freshly constructed instance; write emits each serializable field in map
 * order with an adapter chosen by the value's runtime type, and implementing RuntimeTypeWrapper
 * marks this adapter as reflective for that choice.
 */
package json.adapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.LinkedHashMap;

import json.bind.BoundField;
import json.core.DelegatingAdapter;
import com.google.gson.Gson;
import json.core.JsonBindingException;
import com.google.gson.TypeAdapter;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import text.decoder.primary.RuntimeTypeWrapper;

public final class ReflectiveTypeAdapter extends TypeAdapter implements RuntimeTypeWrapper {
  public final LinkedHashMap boundFields;
public final ObjectConstructor constructor;
  public ReflectiveTypeAdapter(ObjectConstructor constructor, LinkedHashMap boundFields) {
    this.constructor = constructor;
    this.boundFields = boundFields;
  }

@Override
public final Object read(JsonReader in) throws MalformedURLException, UnknownHostException, IOException {
    JsonToken peek = in.peek();
    if (peek == JsonToken.NULL) {
      in.nextNull();
      return null;
	} else if (peek != JsonToken.BEGIN_OBJECT) {
      in.skipValue();
      return null;
    }

    Object instance = constructor.construct();

    in.beginObject();
    while (in.hasNext()) {
      String name = in.nextName();
      BoundField field = (BoundField) boundFields.get(name);
      // Unknown names and fields not marked for deserialization are skipped, so extra JSON members
      // are tolerated.
      if (field == null || !field.deserialized) {
        in.skipValue();
      } else {
        in.peek();
        try {
          Object fieldValue = field.typeAdapter.read(in);
          // A null read leaves the field at whatever value the constructed instance already holds.
          if (fieldValue != null) {
            field.field.set(instance, fieldValue);
          }
		} catch (IllegalArgumentException e) {
		   e.printStackTrace();
          continue;
        } catch (IllegalAccessException e) {
          throw new AssertionError(e);
        } catch (IllegalStateException e) {
          throw new JsonBindingException(e);
        }
      }
    }
    in.endObject();
    return instance;
  }

@Override
public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    try {
      for (BoundField boundFieldDescriptor : (Collection<BoundField>) boundFields.values()) {
        if (boundFieldDescriptor.serialized) {
          Field field = boundFieldDescriptor.field;
          // A field that refers to the object itself is omitted, name included, which keeps write
          // from recursing on the same object.
          if (field.get(value) == value) {
            continue; // Skip this field
          }
          out.name(boundFieldDescriptor.name);

          Object fieldValue = field.get(value);
          Type fieldType = boundFieldDescriptor.fieldTypeToken.getType();
          Gson gson = boundFieldDescriptor.gson;
          TypeAdapter memberTypeAdapter = boundFieldDescriptor.typeAdapter;

          // Only a non-null value of a plain Class or TypeVariable declared type switches to its
          // runtime class: a field declared Object holding a String becomes String.class, while a
          // parameterized type such as List<String> keeps the declared type.
          Type runtimeType = fieldType;
          if (fieldValue != null && (fieldType instanceof Class
              || fieldType instanceof TypeVariable)) {
            runtimeType = fieldValue.getClass();
          }

          if (runtimeType != fieldType) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            if (runtimeTypeAdapter instanceof RuntimeTypeWrapper) {
              TypeAdapter frontendToUse = memberTypeAdapter;
              // Unwraps DelegatingAdapter layers, stopping when getDelegate returns the same
              // adapter so a self-delegating adapter cannot loop.
              while (frontendToUse instanceof DelegatingAdapter) {
                TypeAdapter newDelegate =
                    ((DelegatingAdapter) frontendToUse).getDelegate();
                if (newDelegate == frontendToUse) {
                  break;
                }
                frontendToUse = newDelegate;
              }
              // Use the runtime type adapter only if the unwrapped declared adapter is also a RuntimeTypeWrapper
              if (frontendToUse instanceof RuntimeTypeWrapper) {
                memberTypeAdapter = runtimeTypeAdapter;
              }
            } else {
              // A runtime adapter that is not a RuntimeTypeWrapper replaces the declared one.
              memberTypeAdapter = runtimeTypeAdapter;
            }
          }
          memberTypeAdapter.write(out, fieldValue);
        }
      }
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
    out.endObject();
  }
}
