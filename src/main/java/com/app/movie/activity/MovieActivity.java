package com.app.movie.activity;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;
import androidx.fragment.app.Fragment;

import com.app.pjpjrjjs24.adapter.ViewPager2Adapter;
import com.app.pjpjrjjs24.databinding.PageTabsBinding;
import com.app.movie.fragment.MovieFragment;
import com.app.store.base.BaseActivity;
import com.app.store.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Movie categories, a tab each, the titles and each tab's rows given by the opener.
 */
public class MovieActivity extends BaseActivity<PageTabsBinding> {

    private ArrayList<String> titles;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // A missing "titles" extra becomes an empty list, which builds a pager with no tabs.
        titles = getIntent().getStringArrayListExtra("titles");
        if (titles == null) {
            titles = new ArrayList<>();
        }
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Every page gets the same extras, told apart only by its index i.
            pages.add(BaseFragment.tabPage(new MovieFragment(), getIntent().getExtras(), i));
        }
        binding.pager.setAdapter(new ViewPager2Adapter(this, pages));
        // Type 0 reaches the default branch of onConfigureTab, which calls setTabTitle.
        new TabLayoutMediator(binding.tabs, binding.pager, new CallbackAdapter(0, this)).attach();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // Pages were built one per title, so position always indexes titles.
        tab.setText(titles.get(position));
    }

    public static void configureTab(MovieActivity object, TabLayout.Tab tab, int position) { object.setTabTitle(tab, position); }
}
