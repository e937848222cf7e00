package app.tabs;

/**
 * An event that a TabEventListener receives.
 */
public final class TabEvent {
}
