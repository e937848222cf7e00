package popuputils;

import android.content.Context;
import android.view.View;

/**
 * View helpers for the popups.
 */
public final class PopupUtils {

    /**
     * Shows or hides (GONE) view; a null view is left alone.
     */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static boolean isLayoutRtl(Context context) {
        // Reads the direction of the context's configuration, not of any single view.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
