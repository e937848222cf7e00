package com.app.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.FirstActivity;
import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseActivity;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search results for the movie named in the "name" extra; the results are the shipped "vod"
 * rows whose name holds it, and one opens its details.
 */
public class MovieSearchActivity extends BaseActivity<PageListBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.title.setText(getIntent().getStringExtra("name"));
        binding.title.setVisibility(View.VISIBLE);
        ArrayList<HashMap<String, Object>> results = new ArrayList<>();
        for (HashMap<String, Object> row : FirstActivity.rows("vod")) {
            // The extra is read again for each row; if it is missing, contains(null) throws
            // NullPointerException.
            if (String.valueOf(row.get("vod_name")).contains(getIntent().getStringExtra("name"))) {
                results.add(row);
            }
        }
        // Type 24 sends clicks to openRow through onListItemClick.
        binding.list.setAdapter(new RowAdapter(results, "vod_name", new CallbackAdapter(24, this)));
    }

    /**
     * Opens the clicked result's details.
     */
    private void openRow(View view, HashMap<String, Object> row, int position) {
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("name", String.valueOf(row.get("vod_name")));
        intent.putExtra("content", String.valueOf(row.get("vod_content")));
        intent.putExtra("image", String.valueOf(row.get("vod_pic")));
        intent.putExtra("remarks", String.valueOf(row.get("vod_remarks")));
        intent.putExtra("pubdate", String.valueOf(row.get("type_name")));
        // Keeps the same extras as the type 27 branch of CallbackAdapter; change both together.
        intent.putExtra("playurl", AppUtils.substringBetween(String.valueOf(row.get("vod_play_url")), "$$$", ""));
        startActivity(intent);
    }

    public static void onListItemClick(MovieSearchActivity object, View view, HashMap<String, Object> row, int position) { object.openRow(view, row, position); }
}
