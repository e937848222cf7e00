package com.lxj.xpopup.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import popupconfig.PopupConfig;

@RunWith(RobolectricTestRunner.class)
public class PopupListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> data = Arrays.asList("a", "b", "c");
    /**
     * There are two icons for three rows, so row 2 checks that rows past the end of iconIds get no
     * icon.
     */
    private final int[] icons = {android.R.drawable.star_on, android.R.drawable.star_off};

    /** Lays the popup out; returns the view of its list's row i. */
    private static View row(BasePopupView popup, int i) {
        // RecyclerView has no holders until a layout pass. Without one,
        // findViewHolderForAdapterPosition gives null and itemView throws.
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 480, 1600);
        return ((androidx.recyclerview.widget.RecyclerView) popup.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static TextView text(View row) {
        return row.findViewById(R.id._xpopup_text_content);
    }

    private static void assertRow(View row, String text, boolean icon, int color) {
        assertEquals(text, text(row).getText().toString());
        assertEquals(color, text(row).getCurrentTextColor());
        assertEquals(icon ? View.VISIBLE : View.GONE, row.findViewById(R.id.iv_image).getVisibility());
        if (icon) assertNotNull(row.findViewById(R.id.iv_image).getBackground());
    }

    @Test
    public void bindsTheRowsOfTheThreeListPopups() {
        // The colours are read from resources, so the expected values follow the library's own.
        int title = context.getResources().getColor(R.color._xpopup_title_color);
        int middle = context.getResources().getColor(R.color._xpopup_middle_color);
        AttachListPopupView attach = new AttachListPopupView(context, 0, data);
        attach.iconIds = icons;
        // This differs from the default Gravity.CENTER, so the gravity check shows that the
        // setting reaches the rows.
        attach.contentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        BottomListPopupView bottom = new BottomListPopupView(context, 0, data);
        bottom.iconIds = icons;
        // Only row 1 is checked, so rows 0 and 2 show the unchecked colour and no check mark.
        bottom.checkedPosition = 1;
        CenterListPopupView center = new CenterListPopupView(context, 0, data);
        for (int i = 0; i < 3; i++) {
            // Attach: icons only within iconIds, title colour, rows laid out by contentGravity.
            View a = row(attach, i), b = row(bottom, i), c = row(center, i);
            assertRow(a, data.get(i), i < 2, title);
            assertEquals(attach.contentGravity, ((LinearLayout) a.findViewById(R.id._xpopup_type_layout)).getGravity());
            // Bottom with row 1 checked: check mark and primary colour there alone, text at START.
            assertRow(b, data.get(i), i < 2, i == 1 ? PopupConfig.primaryColor : middle);
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, b.findViewById(R.id._xpopup_check_view).getVisibility());
            assertEquals(Gravity.START | Gravity.TOP, text(b).getGravity());
            // Centre with nothing checked (-1): no icon or check mark, title colour, centred text.
            assertRow(c, data.get(i), false, title);
            assertEquals(View.GONE, c.findViewById(R.id._xpopup_check_view).getVisibility());
            assertEquals(Gravity.CENTER, text(c).getGravity());
        }
    }
}
