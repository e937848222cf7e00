/*
 * Base for a streaming JSON reader that tracks its nesting in three parallel arrays: scopes holds
 * a scope code per level, and pathNames and pathIndices hold the name or index at that level. push
 * adds a level and grows all three arrays together. getPath turns the current stack into a path
 * string, which syntaxError and the depth limit use in their messages. ESCAPES gives escape text
 * for characters below 128.
 */
package app.support;

import java.io.Closeable;
import java.util.Arrays;

import app.strings.three.NestingException;

import app.options.NameOptions;

import app.errors.SyntaxException;

public abstract class JsonReader implements Closeable
{

    /**
     * Indexed by char code below 128; null entries mean the character needs no escape.
     */
    public static final String[] ESCAPES;
    /**
     * Number of levels in use; only the first stackSize entries of the three arrays are
     * meaningful.
     */
    public int stackSize;
    public int[] scopes;
    public String[] pathNames;
    public int[] pathIndices;

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract void endArray();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract void nextNull();

    public abstract String nextString();

    public abstract int peek();

    public abstract int selectName(NameOptions options);

    public abstract void skipValue();

    public final void push(int scope)
    {
        int size = this.stackSize;

        // The three arrays must share one length, because capacity is checked against scopes alone
        // while pathNames and pathIndices are copied by their own lengths.
        if (size == this.scopes.length)
        {
            // A full stack doubles in size, but a full stack of exactly 256 throws instead;
            // starting from 32 slots, growth runs 64, 128, 256, and the 257th push fails.
            if (size != 256)
            {
                this.scopes = Arrays.copyOf(this.scopes, this.scopes.length * 2);
                this.pathNames = Arrays.copyOf(this.pathNames, this.pathNames.length * 2);
                this.pathIndices = Arrays.copyOf(this.pathIndices, this.pathIndices.length * 2);
            }
            else
            {
                throw new NestingException("Nesting too deep at " + this.getPath());
            }
        }

        int[] stack = this.scopes;
        int index = this.stackSize;
        this.stackSize = index + 1;
        stack[index] = scope;
    }

    public final void syntaxError(String message)
    {
        // The exception leaves this method without a throws clause.
        try
        {
            throw new SyntaxException(message + " at path " + this.getPath());
        }
        catch (Throwable thrown)
        {
            // sneakyThrow's return type lets this line compile as a throw, so callers see no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public final String getPath()
    {
        int size = this.stackSize;
        int[] stack = this.scopes;
        String[] names = this.pathNames;
        int[] indices = this.pathIndices;
        // Starts every path with '$' and appends one segment per level in stack order.
        StringBuilder builder = (new StringBuilder()).append('$');
        int index = 0;

        while (index < size)
        {
            switch (stack[index])
            {
                // Scope codes 1 and 2 print the level's index, so scopes {1, 3} with indices[0] =
                // 2 and names[1] = "id" give "$[2].id".
                case 1:
                case 2:
                    builder.append('[');
                    builder.append(indices[index]);
                    builder.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    builder.append('.');
                    // A level with no stored name still gets its '.'; codes outside 1 to 5 add
                    // nothing.
                    if (names[index] != null)
                    {
                        builder.append(names[index]);
                    }
            }

            ++index;
        }

        return builder.toString();

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so any Throwable, checked ones included, passes
        // without a throws clause naming it.
        throw (T) thrown;
    }

    static
    {
        ESCAPES = new String[128];

        for (int index = 0; index <= 31; ++index)
        {
            ESCAPES[index] = String.format("\\u%04x", index);
        }

        ESCAPES[34] = "\\\"";
        ESCAPES[92] = "\\\\";
        // These short escapes come after the loop so they replace the unicode form for tab,
        // backspace, newline, return and form feed.
        ESCAPES[9] = "\\t";
        ESCAPES[8] = "\\b";
        ESCAPES[10] = "\\n";
        ESCAPES[13] = "\\r";
        ESCAPES[12] = "\\f";
    }

}
