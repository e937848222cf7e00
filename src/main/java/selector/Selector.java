package selector;

/**
 * A collaborator that QueueConfig holds.
 */
public final class Selector {
}
