package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A list of games; a game opens its page in GameBrowserActivity.
 */
public class GameFragment extends BaseFragment<PageListBinding> {

    private ArrayList<HashMap<String, Object>> gameList;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Rows come from the "list" argument; when there are no arguments, rowsOf is given null.
        gameList = RowAdapter.rowsOf(getArguments() == null ? null : getArguments().getSerializable("list"));
        // Each row is labelled by its "name" value.
        binding.list.setAdapter(new RowAdapter(gameList, "name", new CallbackAdapter(10, new GameFragmentHolder(this))));
    }

    /**
     * Static access to the rows shown by this fragment.
     */
    public static ArrayList<HashMap<String, Object>> getGameList(GameFragment object) { return object.gameList; }
}
