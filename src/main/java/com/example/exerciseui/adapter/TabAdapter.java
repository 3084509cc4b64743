/*
 * Feeds a RecyclerView with tab titles that addTab adds one at a time. The index in selected
 * decides which row is drawn white on green; selectTab changes it and redraws every row. A tap
 * does not move the highlight by itself: it only passes the RecyclerView and the position to the
 * listener, and the caller must then call selectTab.
 */
package com.example.exerciseui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.libmarketui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip: one text per tab, the selected one highlighted; a tap is reported to the listener.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.Holder> {

    public interface OnItemClickListener {
        /**
         * The adapter ignores the returned boolean.
         */
        boolean onItemClick(RecyclerView parent, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_tab_title);
        }
    }

    private final Context context;
    private final List<String> titles = new ArrayList<>();
    /**
     * Not checked against the tab count; a value out of range highlights no tab.
     */
    private int selected = 0;
    private OnItemClickListener listener;
    /**
     * Set in onAttachedToRecyclerView; null until the adapter is attached, and that null is what
     * the listener would receive.
     */
    private RecyclerView recyclerView;

    public TabAdapter(Context context) {
        this.context = context;
    }

    public void addTab(String title) {
        titles.add(title);
        // Only the new row is announced, so existing rows keep their views.
        notifyItemInserted(titles.size() - 1);
    }

    public void selectTab(int position) {
        selected = position;
        // Every row is redrawn because both the old and the new selection change colour.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sport_record_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // setSelected and the explicit colours both follow this flag; the colours are what
        // actually change the look here.
        boolean isSelected = position == selected;
        holder.title.setText(titles.get(position));
        holder.title.setSelected(isSelected);
        holder.title.setTextColor(Color.parseColor(isSelected ? "#FFFFFF" : "#666666"));
        holder.title.setBackgroundColor(Color.parseColor(isSelected ? "#46D2A1" : "#F2F2F2"));
        // A fresh listener is set on each bind, so it always refers to the holder currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves since binding.
                // NO_POSITION, seen while the row is being removed, is ignored.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(recyclerView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
