package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Announcements; one opens its link.
 */
public class InformFragment extends BaseFragment<PageListBinding> {

    private ArrayList<HashMap<String, Object>> list;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Rows come from the "list" argument; each is labelled by its "title" value.
        list = RowAdapter.rowsOf(getArguments() == null ? null : getArguments().getSerializable("list"));
        binding.list.setAdapter(new RowAdapter(list, "title", new CallbackAdapter(12, this)));
    }

    /**
     * Opens the clicked row's link.
     */
    private void openRow(View view, HashMap<String, Object> row, int position) {
        // A row without "url" passes the text "null", because String.valueOf(null) gives "null";
        // openUrl catches the failure.
        AppUtils.openUrl(context, String.valueOf(row.get("url")));
    }

    /**
     * Static entry that takes the fragment explicitly and forwards to openRow.
     */
    public static void onListItemClick(InformFragment object, View view, HashMap<String, Object> row, int position) { object.openRow(view, row, position); }
}
