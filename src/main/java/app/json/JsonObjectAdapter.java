package app.json;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonObject;

import com.google.gson.internal.bind.TypeAdapters;

public final class JsonObjectAdapter extends TypeAdapter {

    public static final TypeAdapter elementAdapter = TypeAdapters.JSON_ELEMENT;

    @Override
    public final void write(
            final com.google.gson.stream.JsonWriter out,
            final Object value) throws IOException {

        // The cast comes before the null check, so null is written as JSON null but any value that
        // is not a JSONObject throws ClassCastException.
        JSONObject object = (JSONObject) value;
        if (object == null) {
            out.nullValue();
        } else {
            // The object is turned into text and parsed back, so the output is written in
            // elementAdapter's node form rather than by the org.json serializer.
            final String jso = object.toString();
            elementAdapter.write(
                    out,
                    elementAdapter.read(new com.google.gson.stream.JsonReader(new StringReader(jso)))
            );
        }
    }

    @Override
    public final Object read(
            final com.google.gson.stream.JsonReader in) throws
            MalformedURLException,
            UnknownHostException, IOException {

        final JsonElement element = (JsonElement)
                elementAdapter.read(in);

        // Only an object node is converted; arrays, primitives and JSON null all give null.
        if (element instanceof JsonObject) {
            try {
                // A node that org.json cannot parse is reported on stderr and falls through to
                // null.
                return new JSONObject(element.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
