package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageRefreshBinding;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A wallpaper list that pulling down reloads.
 */
public class HcWallFragment extends BaseFragment<PageRefreshBinding> {

    /**
     * The adapter keeps this same list, so reloads refill it in place instead of replacing it.
     */
    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The adapter is set before loadRows, so getAdapter() is never null there.
        binding.list.setAdapter(new RowAdapter(list, "name", null));
        binding.refresh.setOnRefreshListener(new CallbackAdapter(0, this));
        loadRows();
    }

    /**
     * Reads the rows again from the fragment's arguments.
     */
    private void loadRows() {
        list.clear();
        // Reads the same arguments again, so a refresh shows the rows the page was opened with.
        list.addAll(RowAdapter.rowsOf(getArguments() == null ? null : getArguments().getSerializable("list")));
        binding.list.getAdapter().notifyDataSetChanged();
    }

    private void refresh(RefreshLayout layout) {
        loadRows();
        // Loading is synchronous, so the pull indicator can be ended right away.
        layout.finishRefresh();
    }

    public static void handleRefresh(HcWallFragment object, RefreshLayout layout) { object.refresh(layout); }
}
