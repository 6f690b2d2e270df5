package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.h;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.adapter.FavouritesAdapter;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;

import java.util.ArrayList;

/**
 * Favourites list, rebuilt from the store on every resume so that additions and removals show up.
 */
public class FavouriteFragment extends h {
    private RecyclerView recyclerView;
    private FavouriteStore videoDatabase;
    public Context context;

    @Override
    public void T() {
        super.T();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter and list are made each time, and the listener holds this same list so
        // clicked positions match the rows shown.
        ArrayList videos = videoDatabase.getFavourites();
        recyclerView.setAdapter(new FavouritesAdapter(context, videos, new FavouriteClickListener(this, videos)));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        recyclerView = view.findViewById(R.id.recyclerview_favourite);
        return view;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // The store uses the host activity as its context. Creating it in c() means T() can use it
        // without a null check.
        context = f();
        videoDatabase = new FavouriteStore(f());
    }
}
