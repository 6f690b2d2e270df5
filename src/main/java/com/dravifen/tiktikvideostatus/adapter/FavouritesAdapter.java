/*
 * Shows the saved favourite videos in a RecyclerView with an ad cell at row 4 and at every sixth
 * row after it, as far as the list reaches. getItemCount and getItemViewType fix which rows are ad
 * cells, and onCreateViewHolder inflates a layout for each type. onBindViewHolder maps each video
 * row back to its index in videos before filling it. The favourite toggle goes through
 * FavouriteClickListener2 to toggleFavourite, which updates FavouriteStore; on removal it also
 * drops the video from the list and redraws every row.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.VideoDetails;

import java.util.ArrayList;
import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * In this adapter the store is keyed by String.valueOf(share URL), so the check, the removal
     * and the add all match on the same text.
     */
    private FavouriteStore favouriteStore;
    private ArrayList<VideoDetails> videos;
    /**
     * One entry per ad slot, read at index row / 6 in onBindViewHolder.
     */
    private List<NativeAd> nativeAds;

    public FavouritesAdapter(Context context, ArrayList<VideoDetails> videos, OnItemClickListener listener) {
        nativeAds = new ArrayList<>();
        this.context = context;
        this.listener = listener;
        this.favouriteStore = new FavouriteStore(context);
        // The caller's list is kept by reference, so the removals in toggleFavourite shrink that
        // same list.
        this.videos = videos;
    }

    /**
     * position is an index into videos, not an adapter row, because onBindViewHolder subtracts the
     * ad rows before it builds FavouriteClickListener2. The icon changes before the store and the
     * list do.
     */
    public void toggleFavourite(int position, FavouriteViewHolder viewHolder,View v) {
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(position).getShareUrl()))) {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.favouriteStore.removeFavourite(String.valueOf(this.videos.get(position).getShareUrl()));
            // Removing an item shifts every later video down one and can remove an ad row. For
            // example, going from five videos to four drops getItemCount from 6 to 4.
            this.videos.remove(position);
            // A full redraw rebinds every row, so each click listener picks up its new index
            // instead of pointing at a shifted or missing entry.
            notifyDataSetChanged();
            return;
        }
        // Adding a favourite leaves the list as it is; only the store and the icon change, and
        // this adapter sends no request.
        this.favouriteStore.addFavourite(String.valueOf(this.videos.get(position).getShareUrl()), this.videos.get(position).getLikes(), this.videos.get(position).getVideoUrl(), this.videos.get(position).getComments(), this.videos.get(position).getCoverUrl(), this.videos.get(position).getDuration(), this.videos.get(position).getViews());
        viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
    }

    /**
     * Type 1 from getItemViewType gets the ad layout and any other type gets the video row layout.
     * Both holders are NativeAdViewHolder, which is why that is the return type.
     */
    @Override
    public NativeAdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_ad, viewGroup, false));
        }
        return new FavouriteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == 1) {
            // Each block of six rows holds one ad, so row / 6 picks its slot: row 4 gives 0, row
            // 10 gives 1 and row 16 gives 2.
            int adPosition = i / 6;
            // The size check stops get from throwing when fewer ads are loaded than there are ad
            // rows.
            if (this.nativeAds.size() > adPosition) {
                NativeAd nativeAd = this.nativeAds.get(adPosition);
            }
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;
            // Ad cells return before any video data is read.
            return;
        }
        // Video rows skip the ad rows above them: row 5 shows video 4.
        i -= (i + 1) / 6;
        // From here on, i is the video index, and it is also the value the two click listeners
        // below receive.
        FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) viewHolder;
        com.bumptech.glide.RequestBuilder<Drawable> addListener = com.bumptech.glide.Glide.with(this.context)
                .load(this.videos.get(i).getVideoUrl());
        // SearchImageListener hides this holder's progress bar when the load ends, whether it
        // succeeds or fails.
        addListener.listener(new SearchImageListener(this,favouriteViewHolder));
        addListener.into(favouriteViewHolder.image);
        favouriteViewHolder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));
        favouriteViewHolder.titleText.setText(videos.get(i).getViews());
        favouriteViewHolder.likeText.setText(videos.get(i).getDuration());
        favouriteViewHolder.viewText.setText(videos.get(i).getComments());
        favouriteViewHolder.downloadText.setText(videos.get(i).getCoverUrl());
        // Both branches set the icon because a recycled holder can still show the icon of the row
        // it showed before.
        if (favouriteStore.isFavourite(String.valueOf(videos.get(i).getShareUrl()))) {
            favouriteViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            favouriteViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }

        // Each bind creates a new listener that holds the current index and holder, replacing the
        // listener a recycled holder had before.
        favouriteViewHolder.favouriteLayout.setOnClickListener(new FavouriteClickListener2(this,i,favouriteViewHolder));
        // As a result, onItemClick receives the index into videos, not the adapter position.
        favouriteViewHolder.setClickListener(i, listener);
    }

    @Override
    public int getItemCount() {
        // Without a list, the RecyclerView shows no rows.
        if (videos != null) {
            // One ad row for every five videos (rows 4, 10, 16...).
            return videos.size() + videos.size() / 5;
        }
        return 0;
    }

    // Position 4 of every block of six is reserved for a native ad
    @Override
    public int getItemViewType(int position) {
        if (position % 6 == 4) {
            return 1;
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * Holds a video row's views. The field initializers run after super(view) has set itemView, so
     * each findViewById searches the inflated item_search layout once per holder. Extending
     * NativeAdViewHolder lets onCreateViewHolder return either kind and gives this class
     * setClickListener.
     */
    public class FavouriteViewHolder extends NativeAdViewHolder {
        ImageView image = (ImageView) itemView.findViewById(R.id.img);
        ImageView likeIcon = (ImageView) itemView.findViewById(R.id.img_liked);
        RelativeLayout favouriteLayout = (RelativeLayout) itemView.findViewById(R.id.lout_favourite);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progrss);
        TextView downloadText = (TextView) itemView.findViewById(R.id.txt_download);
        TextView likeText = (TextView) itemView.findViewById(R.id.txt_like);
        TextView titleText = (TextView) itemView.findViewById(R.id.txt_title);
        TextView viewText = (TextView) itemView.findViewById(R.id.txt_view);

        FavouriteViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Used for ad rows and as the base of FavouriteViewHolder; it keeps no views of its own.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdViewHolder(View view) {
            super(view);
        }

        /**
         * Replaces any earlier row click listener with one that reports position to
         * itemClickListener.
         */
        public void setClickListener(int position, OnItemClickListener itemClickListener) {
            itemView.setOnClickListener(new FavouriteItemClickListener(this,position,itemClickListener));
        }
    }
}
