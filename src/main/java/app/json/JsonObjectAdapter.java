package app.json;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import jsontree.JsonNode;
import jsontree.ValueAdapter;
import jsontree.JsonObjectNode;

import adapters.StandardAdapters;

public final class JsonObjectAdapter extends ValueAdapter {

    public static final NodeAdapter elementAdapter = StandardAdapters.JSON_NODE;

    @Override
    public final void write(
            final jsonstream.JsonOutput out,
            final Object value) throws IOException {

        // The cast comes before the null check, so null is written as JSON null but any value that
        // is not a JSONObject throws ClassCastException.
        JSONObject object = (JSONObject) value;
        if (object == null) {
            out.writeNull();
        } else {
            // The object is turned into text and parsed back, so the output is written in
            // elementAdapter's node form rather than by the org.json serializer.
            final String jso = object.toString();
            elementAdapter.write(
                    out,
                    elementAdapter.read(new jsonstream.JsonInput(new StringReader(jso)))
            );
        }
    }

    @Override
    public final Object read(
            final jsonstream.JsonInput in) throws
            MalformedURLException,
            UnknownHostException, jsonstream.JsonInputException {

        final JsonNode element = (JsonNode)
                elementAdapter.read(in);

        // Only an object node is converted; arrays, primitives and JSON null all give null.
        if (element instanceof JsonObjectNode) {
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
