package json.adapters;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CollectionTypeAdapterTest {
    /**
     * This Gson resolves Child to the reflective adapter, which is the runtime-type case the write
     * test needs.
     */
    private final Gson gson = FixedAdapter.gson();
    private final CollectionTypeAdapter adapter =
            new CollectionTypeAdapter(gson, Object.class, new FixedAdapter("d"), ArrayList::new);

    /** Reads one value that is followed by 7, and checks that the value was consumed whole. */
    private Object read(String json) throws IOException {
        JsonReader in = new JsonReader(new StringReader("[" + json + ",7]"));
        in.beginArray();
        Object collection = adapter.read(in);
        assertEquals(7, in.nextInt());
        return collection;
    }

    @Test
    public void writesEachElementByItsRuntimeTypeAndReadsThroughTheElementAdapter() throws IOException {
        StringWriter out = new StringWriter();
        // 1 takes Integer's adapter; Child's reflective adapter does not replace the plain
        // declared one; null stays with the declared adapter.
        adapter.write(new JsonWriter(out), Arrays.asList(1, new FixedAdapter.Child(), null));
        // A second JsonWriter on the same StringWriter appends, so a null collection shows as the
        // trailing "null".
        adapter.write(new JsonWriter(out), null);
        assertEquals("[1,\"d\",null]null", out.toString());
        // Elements are read through FixedAdapter, which returns Integers.
        assertEquals(Arrays.asList(1, 2), read("[1,2]"));
    }

    @Test
    public void readGivesEmptyForNullAndOtherValuesAndSkipsRefusedElements() throws IOException {
        assertEquals(Collections.emptyList(), read("null"));
        // An object is neither null nor an array, yet it is consumed whole: the trailing 7 is
        // still read.
        assertEquals(Collections.emptyList(), read("{\"a\":[1]}"));
        // The -2 makes FixedAdapter throw. That element is dropped and reading goes on with 3.
        assertEquals(Arrays.asList(1, 3), read("[1,-2,3]"));
    }
}
