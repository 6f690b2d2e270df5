/*
 * Lists downloaded videos from FavouriteStore and opens one in tiktik_VideoViewActivity when it is
 * tapped. onCreate sets the context and the store, onCreateView finds the RecyclerView, and
 * onResume fills it. Android's lifecycle order means each step finds what the earlier one set.
 * DownloadClickListener carries taps back to openVideo.
 */
package com.dravifen.tiktikvideostatus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.adapter.FeedAdapter;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.VideoMetadata;
import com.dravifen.tiktikvideostatus.tiktik_VideoViewActivity;

import java.util.ArrayList;

public class DownloadFragment extends Fragment {
    private RecyclerView recyclerView;
    public Context context;
    private FavouriteStore videoDatabase;
    /**
     * Static, so the value outlives this fragment and is shared by every instance. openVideo sets
     * it to 1 and the player resets it once read.
     */
    public static int clickedState;

    @Override
    public void onResume() {
        super.onResume();
        // The downloads are read again on every resume and a new adapter is built. Items stored
        // while the fragment was away therefore appear when it returns.
        ArrayList videos = videoDatabase.getDownloads();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The listener gets the same list as the adapter, so a tapped position maps to the item
        // shown.
        recyclerView.setAdapter(new FeedAdapter(context, videos, new DownloadClickListener(this, videos)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        recyclerView = view.findViewById(R.id.recyclerview_download);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        videoDatabase = new FavouriteStore(context);
    }

    /**
     * Expects position to be a valid index of videos. Each extra reads one VideoMetadata getter at
     * that index and hands the result to the player under the key beside it.
     */
    public void openVideo(ArrayList videos, int position) {
        // Set before the activity starts, so it is already 1 when the player opens.
        clickedState = 1;
        Intent tiktikintent = new Intent(context, tiktik_VideoViewActivity.class);
        tiktikintent.putExtra("VideoURl", ((VideoMetadata) videos.get(position)).getDate());
        tiktikintent.putExtra("VideoID", ((VideoMetadata) videos.get(position)).getDescription());
        tiktikintent.putExtra("ImageURL", ((VideoMetadata) videos.get(position)).getUrl());
        tiktikintent.putExtra("VideoView", ((VideoMetadata) videos.get(position)).getTags());
        tiktikintent.putExtra("VideoDownload", ((VideoMetadata) videos.get(position)).getThumbnail());
        tiktikintent.putExtra("VideoLiked", ((VideoMetadata) videos.get(position)).getAuthor());
        tiktikintent.putExtra("VideoTitle", ((VideoMetadata) videos.get(position)).getCategory());
        startActivity(tiktikintent);
    }
}
