package com.app.movie.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.movie.adapter.MovieHotAdapter;
import com.app.pjpjrjjs24.databinding.FragmentMovieBinding;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

/**
 * A movie category: hot movies above, the category's movies below (the "hot" and "list"
 * arguments); a movie opens its search.
 */
public class MovieFragment extends BaseFragment<FragmentMovieBinding> {

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Missing arguments act as an empty Bundle, so both lists get null.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        binding.hot.setAdapter(new MovieHotAdapter(context, RowAdapter.rowsOf(arguments.getSerializable("hot"))));
        // Type 26 opens the clicked title's search.
        binding.list.setAdapter(new RowAdapter(RowAdapter.rowsOf(arguments.getSerializable("list")), "title", new CallbackAdapter(26, new MovieFragmentHolder(this))));
    }
}
