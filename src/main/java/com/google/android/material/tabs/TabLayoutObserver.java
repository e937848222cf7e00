/*
 * Keeps a TabLayout's tabs in step with its adapter by rebuilding them through
 * populateFromPagerAdapter when the data changes and also when it is invalidated.
 */
package com.google.android.material.tabs;

import android.database.DataSetObserver;

public final class TabLayoutObserver extends DataSetObserver {

    public final TabLayout tabLayout;

    public TabLayoutObserver(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }


    @Override
    public final void onChanged() {
        tabLayout.populateFromPagerAdapter();
    }

    @Override
    public final void onInvalidated() {
        // Invalidation takes the same rebuild as a change, so both events are handled alike.
        tabLayout.populateFromPagerAdapter();
    }
}
