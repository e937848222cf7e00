// Stand-in for XPopup's PopupInfo (the library is not served): only what PopupListAdapter uses.
package com.lxj.xpopup.core;

/**
 * A popup's settings.
 */
public class PopupInfo {
    public boolean isDarkTheme;
}
