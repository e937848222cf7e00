package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class JsonOrgAdaptersTest {
    /**
     * Raw TypeAdapter so one helper can drive both adapters, whose value types differ.
     */
    private static String write(TypeAdapter adapter, Object value) throws Exception {
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), value);
        return out.toString();
    }

    private static Object read(TypeAdapter adapter, String json) throws Exception {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void writesOrgJsonAsSameJsonAndReadsOnlyItsOwnKindBack() throws Exception {
        String array = "[1,\"a\",null,{\"b\":true}]";
        assertEquals(array, write(new JsonArrayAdapter(), new JSONArray(array)));
        assertEquals("{\"k\":[2,null]}", write(new JsonObjectAdapter(), new JSONObject("{\"k\":[2,null]}")));
        // A null value writes as the JSON literal null, not as an empty string.
        assertEquals("null", write(new JsonArrayAdapter(), null));
        assertEquals("null", write(new JsonObjectAdapter(), null));

        // Comparing toString output checks that element order and the null element survive the
        // read.
        assertEquals(array, ((JSONArray) read(new JsonArrayAdapter(), array)).toString());
        assertEquals("{\"k\":2}", ((JSONObject) read(new JsonObjectAdapter(), "{\"k\":2}")).toString());
        // Input of the other kind, or a bare number, reads as null instead of throwing; so does
        // JSON null.
        assertNull(read(new JsonArrayAdapter(), "{}"));
        assertNull(read(new JsonObjectAdapter(), "[]"));
        assertNull(read(new JsonObjectAdapter(), "1"));
        assertNull(read(new JsonArrayAdapter(), "null"));
    }
}
