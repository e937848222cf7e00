package com.app.music.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.music.adapter.MusicPlayListAdapter;
import com.app.music.fragment.MusicListFragment;
import com.app.pjpjrjjs24.adapter.ViewPager2Adapter;
import com.app.pjpjrjjs24.databinding.ActivityMusicBinding;
import com.app.store.base.BaseActivity;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Music lists: the charts ("charts" extra) above a pager whose page 0 shows the songs of the
 * chosen chart or playlist and page 1 the playlists ("playlists" extra). The songs of each come
 * in the "songs" extra, keyed by chart or playlist id.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /**
     * Page 0, public so other code can show a chart's or playlist's songs in it.
     */
    public MusicListFragment musicListFragment;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // After a restart the pager shows the page 0 that was restored, so that one gets the lists.
        MusicListFragment restored = (MusicListFragment) getSupportFragmentManager().findFragmentByTag("f0");
        // The pager shows the restored page 0 and never asks for a new one, so a fresh fragment
        // here would receive songs it never displays.
        musicListFragment = restored != null ? restored : MusicListFragment.newInstance(null, getIntent().getSerializableExtra("songs"));
        List<Fragment> pages = new ArrayList<>();
        pages.add(musicListFragment);
        pages.add(MusicListFragment.newInstance(getIntent().getSerializableExtra("playlists"), null));
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, pages));
        binding.charts.setAdapter(new MusicPlayListAdapter(this, RowAdapter.rowsOf(getIntent().getSerializableExtra("charts"))));
    }

    /**
     * Lets code outside the activity reach its views.
     */
    public ActivityMusicBinding getBinding() {
        return binding;
    }
}
