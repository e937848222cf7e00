package app.util2;

/**
 * A collaborator that QueueConfig holds.
 */
public final class LoadController {
}
