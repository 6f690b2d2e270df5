package com.dravifen.tiktikvideostatus.adapter.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes every call to the wrapped adapter with positions unchanged. A subclass that inserts its
 * own rows must translate positions before calling super and keep its view types clear of the
 * wrapped adapter's.
 */
public class WrapperAdapter
        extends RecyclerView.Adapter {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    /**
     * The observer is handed over in the constructor, so notifications from the wrapped adapter
     * reach this wrapper from construction on.
     */
    public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        wrapped = adapter;
        wrapped.a(new WrapperDataObserver(this));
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
    public void c(RecyclerView.ViewHolder holder) {
        wrapped.c(holder);
    }

    @Override
    public void d(RecyclerView.ViewHolder holder) {
        wrapped.d(holder);
    }

    @Override
    public void a(RecyclerView.AdapterDataObserver observer) {
        wrapped.a(observer);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void b(RecyclerView.ViewHolder holder) {
        wrapped.b(holder);
    }

    @Override
    public void b(RecyclerView.AdapterDataObserver observer) {
        wrapped.b(observer);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        wrapped.a(recyclerView);
    }

    @Override
    public void b(RecyclerView recyclerView) {
        wrapped.b(recyclerView);
    }

}
