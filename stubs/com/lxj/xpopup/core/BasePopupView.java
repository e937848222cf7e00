// Stand-in for XPopup's BasePopupView (the library is not served): only what PopupListAdapter uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a popup shows, with its settings.
 */
public class BasePopupView extends FrameLayout {
    public final PopupInfo popupInfo = new PopupInfo();

    public BasePopupView(Context context) {
        super(context);
    }
}
