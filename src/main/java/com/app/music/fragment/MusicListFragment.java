package com.app.music.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A music list: its rows come in the "list" argument, or are loaded by id from the "songs"
 * argument. A row other than the first loads the list of its id on page 0.
 */
public class MusicListFragment extends BaseFragment<PageListBinding> {

    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();

    public static MusicListFragment newInstance(Serializable list, Serializable songs) {
        MusicListFragment fragment = new MusicListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("list", list);
        arguments.putSerializable("songs", songs);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        list.addAll(RowAdapter.rowsOf(requireArguments().getSerializable("list")));
        // The adapter is given this same list object; show() changes it in place and announces it
        // with notifyDataSetChanged.
        binding.list.setAdapter(new RowAdapter(list, "name", new CallbackAdapter(0, new MusicListFragmentHolder(this))));
    }

    /**
     * Shows the songs of a chart.
     */
    public void getBangList(String sourceid) {
        show(sourceid);
    }

    /**
     * Shows the songs of a playlist.
     */
    public void getMusicList(String id) {
        show(id);
    }

    private void show(String id) {
        // Only page 0 carries "songs"; elsewhere, or for an id not in the map, the lookup yields
        // null.
        HashMap<String, Object> songs = (HashMap<String, Object>) requireArguments().getSerializable("songs");
        // Clearing first replaces the rows rather than appending the new songs to the old.
        list.clear();
        list.addAll(RowAdapter.rowsOf(songs == null ? null : songs.get(id)));
        binding.list.getAdapter().notifyDataSetChanged();
    }
}
