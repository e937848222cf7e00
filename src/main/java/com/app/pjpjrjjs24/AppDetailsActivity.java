package com.app.pjpjrjjs24;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.ActivityAppDetailsBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseActivity;
import com.app.store.base.RowAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An app file's details (title, size, time, icon) above the other files of its folder, which
 * come as JSON in the "list" extra.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.size.setText(getIntent().getStringExtra("size"));
        binding.time.setText(getIntent().getStringExtra("time"));
        Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.image);
        // Gson returns null for a missing or empty "list" extra; the next line then shows no rows.
        ArrayList<HashMap<String, Object>> files = new Gson().fromJson(getIntent().getStringExtra("list"), new MapListTypeToken().getType());
        binding.list.setAdapter(new RowAdapter(files == null ? new ArrayList<>() : files, "name_all", new CallbackAdapter(2, this)));
    }

    /**
     * Opens the clicked row's link.
     */
    private void openRow(View view, HashMap<String, Object> row, int position) {
        // A row without "url" passes the text "null", since String.valueOf turns null into it.
        AppUtils.openUrl(context, String.valueOf(row.get("url")));
    }

    /**
     * Static form of openRow taking the activity first; it only forwards.
     */
    public static void onListItemClick(AppDetailsActivity object, View view, HashMap<String, Object> row, int position) { object.openRow(view, row, position); }
}
