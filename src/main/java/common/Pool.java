package common;

/**
 * A connection pool; DEFAULT is the one QueueConfig uses.
 */
public final class Pool {
    /**
     * One shared instance, created when Pool is first loaded.
     */
    public static final Pool DEFAULT = new Pool();
}
