/*
 * Forwards each RecyclerView.Adapter callback it overrides to one wrapped adapter: counts, view
 * types, ids, binding and view lifecycle. A subclass can then override only the calls whose
 * positions or types it changes. The constructor attaches a WrapperDataObserver to the wrapped
 * adapter, so a whole-data-set change there is announced again from this adapter.
 */
package com.dravifen.tiktikvideostatus.adapter.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class WrapperAdapter
        extends RecyclerView.Adapter {

    /**
     * Set once in the constructor; every forwarding method below calls this instance.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        wrapped = adapter;
        // Registers straight on the wrapped adapter, not through the override below; its onChanged
        // then calls notifyDataSetChanged on this adapter.
        wrapped.registerAdapterDataObserver(new WrapperDataObserver(this));
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers handed to this adapter, RecyclerView's own included, are attached to the
        // wrapped adapter, so they get its notifications with its positions.
        wrapped.registerAdapterDataObserver(observer);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrapped.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

}
