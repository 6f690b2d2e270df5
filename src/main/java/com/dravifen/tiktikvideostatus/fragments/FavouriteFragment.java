/*
 * Shows saved favourites from FavouriteStore in a RecyclerView. onCreate prepares the context and
 * the store, and onCreateView finds the list view. onResume then loads the favourites and installs
 * a FavouritesAdapter whose taps go to FavouriteClickListener.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.adapter.FavouritesAdapter;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    private RecyclerView recyclerView;
    private FavouriteStore videoDatabase;
    public Context context;

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The favourites are queried on each resume and given a fresh adapter. A favourite added
        // or removed in another screen therefore shows after coming back.
        ArrayList videos = videoDatabase.getFavourites();
        // The same list goes to the adapter and the listener, which keeps a tapped row and its
        // data at one index.
        recyclerView.setAdapter(new FavouritesAdapter(context, videos, new FavouriteClickListener(this, videos)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        // Kept in a field for onResume, which runs after this method.
        recyclerView = view.findViewById(R.id.recyclerview_favourite);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store uses the host activity as its context. Creating it in onCreate() means
        // onResume() can use it without a null check.
        context = getActivity();
        videoDatabase = new FavouriteStore(getActivity());
    }
}
