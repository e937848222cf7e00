package com.app.store.base;

import android.view.View;

/**
 * Receives a click on a list row, with the row's position and data.
 */
public interface OnItemClickListener {
    /**
     * In RowAdapter, position is the adapter position at click time and value is that row's map.
     */
    void onItemClick(View view, int position, Object value);
}
