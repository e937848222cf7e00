// Stand-in for EasyAdapter's EasyAdapter (the library is not served): only what PopupListAdapter uses.
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that inflates layoutId for each item of data and hands it to bind.
 */
public abstract class EasyAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<?> data;
    private final int layoutId;

    public EasyAdapter(List<?> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    protected abstract void bind(ViewHolder holder, Object object, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
