package json.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import json.bind.BoundField;

import org.junit.Test;

public class ReflectiveTypeAdapterTest {
    public static class Item {
        /**
         * The built values "built" and "h" show which fields a read leaves untouched.
         */
        public String name = "built";
        public int count;
        public String hidden = "h";
        /**
         * self refers to the item itself. The expected output has no "self" key although it is
         * bound for writing.
         */
        public Object self = this;
        public List<Integer> list;
        public Object other;
    }

    private final Gson gson = FixedAdapter.gson();

    /**
     * In the argument order, write comes before read. For example, "self", "list" and "other" are
     * written but never read.
     */
    private BoundField bound(String name, boolean write, boolean read, TypeAdapter adapter) throws Exception {
        Field field = Item.class.getField(name);
        return new BoundField(name, write, read, field, TypeToken.get(field.getGenericType()), gson, adapter);
    }

    private ReflectiveTypeAdapter adapter(TypeAdapter otherAdapter) throws Exception {
        // LinkedHashMap keeps insertion order, and the expected JSON keys follow that order.
        LinkedHashMap fields = new LinkedHashMap();
        for (BoundField field : new BoundField[] {
                bound("name", true, true, gson.getAdapter(String.class)),
                bound("count", true, true, gson.getAdapter(int.class)),
                bound("hidden", false, false, gson.getAdapter(String.class)),
                bound("self", true, false, gson.getAdapter(Object.class)),
                bound("list", true, false, new FixedAdapter("d")),
                bound("other", true, false, otherAdapter)}) {
            fields.put(field.name, field);
        }
        return new ReflectiveTypeAdapter(Item::new, fields);
    }

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    private static String write(TypeAdapter adapter, Object value) throws Exception {
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), value);
        return out.toString();
    }

    @Test
    public void readsMarkedFieldsAndWritesMarkedOnesInBoundOrderLeavingOutSelf() throws Exception {
        ReflectiveTypeAdapter adapter = adapter(new FixedAdapter("d"));
        // The input has count before name, so reading goes by name and not by position.
        Item item = (Item) adapter.read(reader("{\"count\":3,\"name\":\"n\"}"));
        assertEquals("n", item.name);
        assertEquals(3, item.count);
        // The output is in bound order. "hidden" is left out because it is not written, and null
        // fields are written as null.
        assertEquals("{\"name\":\"n\",\"count\":3,\"list\":null,\"other\":null}", write(adapter, item));
        assertEquals("null", write(adapter, null));
    }

    @Test
    public void readSkipsUnknownAndUnmarkedNamesKeepsBuiltValueOnNullAndConsumesNonObjects() throws Exception {
        ReflectiveTypeAdapter adapter = adapter(new FixedAdapter("d"));
        // The nested value of unknown "x" is skipped whole. "hidden" is not read, so it stays "h".
        // A null "name" keeps "built".
        Item item = (Item) adapter.read(reader("{\"x\":{\"y\":[1]},\"hidden\":\"x\",\"name\":null,\"count\":2}"));
        assertEquals("built", item.name);
        assertEquals("h", item.hidden);
        assertEquals(2, item.count);
        // Both null and an array read as null, and both are consumed, so 7 comes next.
        JsonReader in = reader("[null,[1,{}],7]");
        in.beginArray();
        assertNull(adapter.read(in));
        assertNull(adapter.read(in));
        assertEquals(7, in.nextInt());
    }

    @Test
    public void runtimeTypeAdapterReplacesTheDeclaredOneUnlessOnlyTheRuntimeOneIsReflective() throws Exception {
        Item item = new Item();
        // List<Integer> is a parameterized declared type, so its declared FixedAdapter writes "d".
        item.list = Arrays.asList(1);
        item.other = new FixedAdapter.Child();
        // A parameterized type keeps its declared adapter; so does a plain declared adapter
        // against a reflective runtime one.
        assertEquals("{\"name\":\"built\",\"count\":0,\"list\":\"d\",\"other\":\"d\"}",
                write(adapter(new FixedAdapter("d")), item));
        // A declared adapter that hands on to a reflective one gives way.
        assertEquals("{\"name\":\"built\",\"count\":0,\"list\":\"d\",\"other\":{}}",
                write(adapter(new FixedAdapter.Delegating(FixedAdapter.CHILD)), item));
        // An Integer's adapter is not reflective, so the runtime value 5 is written as is.
        item.other = 5;
        // A runtime adapter that is not reflective always replaces the declared one.
        assertEquals("{\"name\":\"built\",\"count\":0,\"list\":\"d\",\"other\":5}",
                write(adapter(new FixedAdapter("d")), item));
    }
}
