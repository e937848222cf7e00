package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;
import androidx.fragment.app.Fragment;

import com.app.pjpjrjjs24.FirstActivity;
import com.app.pjpjrjjs24.adapter.ViewPager2Adapter;
import com.app.pjpjrjjs24.databinding.PageTabsBinding;
import com.app.movie.fragment.MovieFragment;
import com.app.store.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * The video page: movie categories, a tab each, the titles and each tab's rows from the shipped "video" entry.
 */
public class ThreeFragment extends BaseFragment<PageTabsBinding> {

    private ArrayList<String> titles;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The titles and each tab's rows all come from this one bundle.
        Bundle host = FirstActivity.extras("video");
        titles = host.getStringArrayList("titles");
        // With no "titles", the pager gets no pages and no tabs.
        if (titles == null) {
            titles = new ArrayList<>();
        }
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Every tab gets the same bundle and its own index.
            pages.add(tabPage(new MovieFragment(), host, i));
        }
        binding.pager.setAdapter(new ViewPager2Adapter(this, pages));
        new TabLayoutMediator(binding.tabs, binding.pager, new CallbackAdapter(19, this)).attach();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    public static void configureTab(ThreeFragment object, TabLayout.Tab tab, int position) { object.setTabTitle(tab, position); }
}
