package app.util2;

/**
 * Priority attributes; DEFAULT is the one QueueConfig uses.
 */
public final class Attributes {
    /**
     * One shared instance; the class has no state, so sharing it changes nothing.
     */
    public static final Attributes DEFAULT = new Attributes();
}
