package factory;

/**
 * A collaborator that QueueConfig wraps.
 */
public final class ComponentFactory {
}
