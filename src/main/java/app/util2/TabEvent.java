package app.util2;

/**
 * The two delays that QueueConfig sets up.
 */
public final class TabEvent {
    public final long baseDelay;
    public final long maxDelay;

    /**
     * Both delays are stored as given, with no check between them.
     */
    public TabEvent(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
