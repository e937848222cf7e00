package meter;

/**
 * A collaborator that QueueConfig holds.
 */
public final class Meter {
}
