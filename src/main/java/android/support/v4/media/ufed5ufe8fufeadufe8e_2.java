package android.support.v4.media;

public final class ufed5ufe8fufeadufe8e_2 {

    /**
     * Returns a new StringBuilder that starts with text.
     */
    public static StringBuilder ﺵبهﺩ(String text) {
        return new StringBuilder().append(text);
    }
}
