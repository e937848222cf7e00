package com.app.pjpjrjjs24;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseActivity;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Novel search results; a result opens its link.
 */
public class NovelSearchActivity extends BaseActivity<PageListBinding> {

    private ArrayList<HashMap<String, Object>> list;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        list = RowAdapter.rowsOf(getIntent().getSerializableExtra("list"));
        binding.list.setAdapter(new RowAdapter(list, "name", new CallbackAdapter(7, this)));
    }

    /**
     * Opens the clicked row's link.
     */
    private void openRow(View view, HashMap<String, Object> row, int position) {
        // A row without "url" passes the text "null", as String.valueOf gives for null.
        AppUtils.openUrl(context, String.valueOf(row.get("url")));
    }

    /**
     * Static form of openRow taking the activity first; it only forwards.
     */
    public static void onListItemClick(NovelSearchActivity object, View view, HashMap<String, Object> row, int position) { object.openRow(view, row, position); }
}
