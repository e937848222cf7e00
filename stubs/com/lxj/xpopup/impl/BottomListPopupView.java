// Stand-in for XPopup's BottomListPopupView (the library is not served): only its list part.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * A popup listing data through PopupListAdapter; bindItemLayoutId 0 uses the stand-in's own row
 * layout. iconIds[i] is row i's icon, checkedPosition the checked row (-1: none).
 */
public class BottomListPopupView extends BasePopupView {
    public int[] iconIds;
    public int checkedPosition = -1;
    public final int bindItemLayoutId;
    public final RecyclerView recyclerView;

    public BottomListPopupView(Context context, int bindItemLayoutId, List<String> data) {
        super(context);
        this.bindItemLayoutId = bindItemLayoutId;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PopupListAdapter(this, data, bindItemLayoutId == 0 ? R.layout.xpopup_list_item : bindItemLayoutId, 1));
        addView(recyclerView);
    }
}
