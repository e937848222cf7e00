/*
 * Callback contract for code that wants to be told about tab events.
 */
package app.tabs;

public interface TabEventListener {
    void notifyTabEvent(TabEvent tabEvent);
}
