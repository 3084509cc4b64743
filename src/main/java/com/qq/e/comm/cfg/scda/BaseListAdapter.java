/*
 * RecyclerView adapter base that inflates one layout for every row, hands each row and its item to
 * the subclass's convert, and sends row clicks to a single listener. setNewData swaps the backing
 * list and redraws all rows. bindToRecyclerView keeps the list in recyclerView and attaches this
 * adapter only if it is not already attached.
 */
package com.qq.e.comm.cfg.scda;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list adapter base: one item layout, the data list, an item click listener.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.Holder> {

    /** Item click listener. */
    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter adapter, View view, int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }

        public TextView text(int id) {
            return itemView.findViewById(id);
        }
    }

    private final int layoutId;
    protected List<T> data = new ArrayList<>();
    protected RecyclerView recyclerView;
    private OnItemClickListener listener;

    protected BaseListAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Replaces the data. */
    public void setNewData(List<T> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null. A
        // non-null list is kept by reference, not copied, so the caller's later edits appear after
        // the next notify.
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Binds to the list it is shown in. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Skips setAdapter when this adapter is already the list's adapter, so it is not attached
        // a second time.
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    protected abstract void convert(Holder holder, T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        convert(holder, data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, because
                // rows can move after binding; NO_POSITION, which means the row is being removed
                // or is not laid out yet, is ignored.
                int at = holder.getAdapterPosition();
                if (listener != null && at != RecyclerView.NO_POSITION) {
                    listener.onItemClick(BaseListAdapter.this, v, at);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
