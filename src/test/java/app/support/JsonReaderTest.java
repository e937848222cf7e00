package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.errors.SyntaxException;
import app.options.NameOptions;
import app.strings.three.NestingException;

import org.junit.Test;

public class JsonReaderTest {
    /** The least a concrete reader needs: stacks of 32 slots; no reading. */
    static class Reader extends JsonReader {
        /**
         * Each stack starts at 32 slots; push grows all three together.
         */
        Reader() {
            scopes = new int[32];
            pathNames = new String[32];
            pathIndices = new int[32];
        }

        public void beginArray() {}
        public void beginObject() {}
        public void endArray() {}
        public void endObject() {}
        public boolean hasNext() { return false; }
        public boolean nextBoolean() { return false; }
        public double nextDouble() { return 0; }
        public int nextInt() { return 0; }
        public void nextNull() {}
        public String nextString() { return null; }
        public int peek() { return 0; }
        public int selectName(NameOptions options) { return -1; }
        public void skipValue() {}
        public void close() {}
    }

    @Test
    public void pathGivesIndexForArrayScopesAndNameForObjectScopes() {
        Reader reader = new Reader();
        assertEquals("$", reader.getPath());
        // Scope 1 prints as an index and 3 as a name. The stub never reads, so the index and name
        // are set by hand.
        reader.push(1);
        reader.pathIndices[0] = 2;
        reader.push(3);
        reader.pathNames[1] = "id";
        // Scope 5 prints a dot even with no name.
        reader.push(5); // no name yet
        reader.push(6); // adds nothing
        assertEquals("$[2].id.", reader.getPath());
    }

    @Test
    public void pushGrowsAllThreeStacksAndStopsPast256Levels() {
        Reader reader = new Reader();
        // 256 pushes double the stacks 32 -> 64 -> 128 -> 256, exactly full.
        for (int level = 0; level < 256; level++) {
            reader.push(2);
        }
        assertEquals(256, reader.scopes.length);
        assertEquals(256, reader.pathNames.length);
        assertEquals(256, reader.pathIndices.length);
        // Push 257 throws. The message path lists all 256 levels, since scope 2 prints as an
        // index, here [0].
        NestingException e = assertThrows(NestingException.class, () -> reader.push(2));
        assertEquals("Nesting too deep at $" + "[0]".repeat(256), e.getMessage());
    }

    @Test
    public void syntaxErrorAppendsThePath() {
        Reader reader = new Reader();
        reader.push(1);
        // syntaxError throws rather than returning, and appends the path at that point.
        SyntaxException e = assertThrows(SyntaxException.class, () -> reader.syntaxError("bad"));
        assertEquals("bad at path $[0]", e.getMessage());
    }
}
