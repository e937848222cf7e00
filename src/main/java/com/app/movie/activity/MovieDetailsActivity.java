package com.app.movie.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.ActivityMovieDetailsBinding;
import com.app.pjpjrjjs24.utils.AppUtils;
import com.app.store.base.BaseActivity;
import com.app.store.base.RowAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A movie's details, with its episodes from the "playurl" extra ("name$link" entries joined by
 * '#'); an episode opens its link.
 */
public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.name.setText(getIntent().getStringExtra("name"));
        binding.remarks.setText(getIntent().getStringExtra("remarks"));
        binding.pubdate.setText(getIntent().getStringExtra("pubdate"));
        binding.content.setText(getIntent().getStringExtra("content"));
        Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.image);
        ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
        // A missing extra becomes the text "null", which holds no '$' and yields no episodes.
        for (String entry : String.valueOf(getIntent().getStringExtra("playurl")).split("#")) {
            // Limit 2 keeps later '$' signs in the link: "Ep1$a$b" gives name "Ep1" and url "a$b".
            // Entries without '$' are dropped.
            String[] parts = entry.split("\\$", 2);
            if (parts.length == 2) {
                HashMap<String, Object> episode = new HashMap<>();
                episode.put("name", parts[0]);
                episode.put("url", parts[1]);
                episodes.add(episode);
            }
        }
        // Type 23 sends clicks to openRow through onListItemClick.
        binding.list.setAdapter(new RowAdapter(episodes, "name", new CallbackAdapter(23, this)));
    }

    /**
     * Opens the clicked episode's link.
     */
    private void openRow(View view, HashMap<String, Object> row, int position) {
        AppUtils.openUrl(context, String.valueOf(row.get("url")));
    }

    public static void onListItemClick(MovieDetailsActivity object, View view, HashMap<String, Object> row, int position) { object.openRow(view, row, position); }
}
