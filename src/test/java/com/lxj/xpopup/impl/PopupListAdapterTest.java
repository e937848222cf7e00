package com.lxj.xpopup.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;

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
    private final int[] icons = {android.R.drawable.star_on, android.R.drawable.star_off};

    /** Lays the popup out and returns its rows. */
    private static View[] rows(View popup, RecyclerView list) {
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 480, 1600);
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        return rows;
    }

    private static TextView text(View row) {
        return row.findViewById(R.id._xpopup_text_content);
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void bindsTheRowsOfTheThreeListPopups() {
        int title = context.getResources().getColor(R.color._xpopup_title_color);
        int middle = context.getResources().getColor(R.color._xpopup_middle_color);

        // Attach list: icons only within iconIds, title colour, the rows' gravity.
        AttachListPopupView attach = new AttachListPopupView(context, 0, data);
        attach.iconIds = icons;
        attach.contentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        View[] rows = rows(attach, attach.recyclerView);
        for (int i = 0; i < 3; i++) {
            assertEquals(data.get(i), text(rows[i]).getText().toString());
            assertEquals(title, text(rows[i]).getCurrentTextColor());
            assertEquals(attach.contentGravity, ((LinearLayout) rows[i].findViewById(R.id._xpopup_type_layout)).getGravity());
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, visibility(rows[i], R.id.iv_image));
        }
        assertNotNull(rows[0].findViewById(R.id.iv_image).getBackground());

        // Bottom list with row 1 checked: check mark and primary colour there alone, text at START.
        BottomListPopupView bottom = new BottomListPopupView(context, 0, data);
        bottom.iconIds = icons;
        bottom.checkedPosition = 1;
        rows = rows(bottom, bottom.recyclerView);
        for (int i = 0; i < 3; i++) {
            assertEquals(data.get(i), text(rows[i]).getText().toString());
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, visibility(rows[i], R.id.iv_image));
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, visibility(rows[i], R.id._xpopup_check_view));
            assertEquals(i == 1 ? PopupConfig.primaryColor : middle, text(rows[i]).getCurrentTextColor());
            assertEquals(Gravity.START | Gravity.TOP, text(rows[i]).getGravity());
        }

        // Centre list with nothing checked (-1): no icons or check mark, title colour, centred text.
        CenterListPopupView center = new CenterListPopupView(context, 0, data);
        rows = rows(center, center.recyclerView);
        for (int i = 0; i < 3; i++) {
            assertEquals(data.get(i), text(rows[i]).getText().toString());
            assertEquals(View.GONE, visibility(rows[i], R.id.iv_image));
            assertEquals(View.GONE, visibility(rows[i], R.id._xpopup_check_view));
            assertEquals(title, text(rows[i]).getCurrentTextColor());
            assertEquals(Gravity.CENTER, text(rows[i]).getGravity());
        }
    }
}
