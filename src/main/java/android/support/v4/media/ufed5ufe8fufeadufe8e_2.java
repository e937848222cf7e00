package android.support.v4.media;

public final class ufed5ufe8fufeadufe8e_2 {

    public static StringBuilder ﻕﺏﺭﺎ(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
