// Stand-in for EasyAdapter's ViewHolder (the library is not served): only what PopupListAdapter uses.
package com.lxj.easyadapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an EasyAdapter; finds the row's views by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public View getView(int viewId) {
        View view = itemView.findViewById(viewId);
        if (view == null) throw new IllegalStateException("No view with id " + viewId + " in this row");
        return view;
    }

    public View getViewOrNull(int viewId) {
        return itemView.findViewById(viewId);
    }
}
