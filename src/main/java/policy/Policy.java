package policy;

/**
 * A backoff policy; DEFAULT is the one QueueConfig uses.
 */
public final class Policy {
    /**
     * One shared instance for every user of DEFAULT.
     */
    public static final Policy DEFAULT = new Policy();
}
