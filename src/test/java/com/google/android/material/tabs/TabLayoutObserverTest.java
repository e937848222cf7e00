package com.google.android.material.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutObserverTest {

    /**
     * Count is checked first, since getTabAt gives null for an index past the last tab.
     */
    private static void assertTabs(TabLayout tabs, String... titles) {
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }

    @Test
    public void dataChangeAndInvalidationRebuildTheTabs() {
        // TabLayout throws when its context's theme is not a MaterialComponents one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // This is a mutable copy because the list from Arrays.asList is fixed size, and the add
        // and remove below would throw.
        List<String> titles = new ArrayList<>(Arrays.asList("A", "B"));
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(adapter);
        TabLayout tabs = new TabLayout(context);
        // autoRefresh off: only the observer under test follows the adapter.
        tabs.setupWithViewPager(pager, false);
        TabLayoutObserver observer = new TabLayoutObserver(tabs);
        adapter.registerDataSetObserver(observer);

        titles.add("C");
        // With autoRefresh off, "C" can only appear through the observer's onChanged.
        adapter.notifyDataSetChanged();
        assertTabs(tabs, "A", "B", "C");

        titles.remove(0);
        // PagerAdapter has no public call that signals invalidation, so the observer is called
        // directly.
        observer.onInvalidated();
        assertTabs(tabs, "B", "C");
    }
}
