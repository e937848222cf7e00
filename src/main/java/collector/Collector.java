package collector;

/**
 * A collaborator that QueueConfig holds.
 */
public final class Collector {
}
