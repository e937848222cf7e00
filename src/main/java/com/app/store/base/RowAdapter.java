package com.app.store.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows rows as one line of text each, the row's value under key, and hands row clicks to the
 * listener.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {

    /**
     * Kept as passed, not copied. A caller's changes show only after a notify call.
     */
    public final List<HashMap<String, Object>> rows;
    private final String key;
    protected OnItemClickListener listener;

    public RowAdapter(List<HashMap<String, Object>> rows, String key, OnItemClickListener listener) {
        this.rows = rows;
        this.key = key;
        this.listener = listener;
    }

    /**
     * The rows passed in an intent extra or a fragment argument; none gives an empty list.
     */
    public static ArrayList<HashMap<String, Object>> rowsOf(Object extra) {
        // A non-ArrayList extra throws ClassCastException here. Wrong element types fail only when
        // a row is read.
        return extra == null ? new ArrayList<>() : (ArrayList<HashMap<String, Object>>) extra;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout's root is a TextView, which onBindViewHolder casts itemView to.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * A row without key shows the text "null".
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(rows.get(position).get(key)));
        if (listener != null) {
            // The position is read at click time, not bind time, so the clicked row stays right
            // after inserts above it.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), rows.get(holder.getAdapterPosition())));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
