package com.app.movie.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.store.base.BaseFragment;
import com.app.store.base.RowAdapter;

/**
 * Movie search results from the "list" argument; a result opens its details.
 */
public class MovieSearchFragment extends BaseFragment<PageListBinding> {

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Without arguments, null is passed to rowsOf.
        binding.list.setAdapter(new RowAdapter(RowAdapter.rowsOf(getArguments() == null ? null : getArguments().getSerializable("list")), "vod_name", new CallbackAdapter(27, new MovieSearchFragmentHolder(this))));
    }
}
