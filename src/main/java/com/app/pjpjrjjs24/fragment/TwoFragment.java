package com.app.pjpjrjjs24.fragment;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;
import androidx.fragment.app.Fragment;

import com.app.pjpjrjjs24.FirstActivity;
import com.app.pjpjrjjs24.adapter.ViewPager2Adapter;
import com.app.pjpjrjjs24.databinding.PageTabsBinding;
import com.app.store.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

/**
 * The music page: a tab for each music source, its songs from the shipped "music" entry.
 */
public class TwoFragment extends BaseFragment<PageTabsBinding> {

    /**
     * These titles line up by index with the pages below: 0 is the first music source and 1 is the
     * second.
     */
    private final List<String> titles = Arrays.asList("酷我音乐", "网易云音乐");

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Bundle host = FirstActivity.extras("music");
        // Both pages get the same bundle; the index picks which source's songs each page shows.
        List<Fragment> pages = Arrays.asList(tabPage(new MusicOneFragment(), host, 0), tabPage(new MusicTwoFragment(), host, 1));
        binding.pager.setAdapter(new ViewPager2Adapter(this, pages));
        new TabLayoutMediator(binding.tabs, binding.pager, new CallbackAdapter(20, this)).attach();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    public static void configureTab(TwoFragment object, TabLayout.Tab tab, int position) { object.setTabTitle(tab, position); }
}
