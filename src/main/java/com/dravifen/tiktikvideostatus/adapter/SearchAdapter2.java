/*
 * Lists search results in a RecyclerView and puts an ad cell at every position where position % 6
 * is 4. getItemCount adds one row per five videos, and onCreateViewHolder picks the layout by view
 * type. onBindViewHolder turns a video row's position into an index into videos before it fills
 * the row and wires its clicks. The favourite toggle runs through SearchFavouriteClickListener to
 * toggleFavourite, which keys FavouriteStore by video id and, when adding, also enqueues a
 * like-count request.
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
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.ResultResponse;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results list. View type 1 slots are ad cells, and every other slot shows the next video
 * in videos.
 */
public class SearchAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * Every check, removal and add here uses String.valueOf(video id) as the key.
     */
    private FavouriteStore favouriteStore;
    private List<VideoEntryResponse.VideoEntry> videos;
    /**
     * One ad per block of six rows, read at index row / 6.
     */
    private List<NativeAd> nativeAds;

    public SearchAdapter2(Context context, List<VideoEntryResponse.VideoEntry> videos, OnItemClickListener listener) {
        this.nativeAds = new ArrayList<>();
        this.context = context;
        this.listener = listener;
        this.favouriteStore = new FavouriteStore(context);
        // The list is kept by reference, and getItemCount reads its current size on each call.
        this.videos = videos;
    }

    /**
     * position is already an index into videos, because onBindViewHolder subtracts the ad rows
     * before it builds the listener. Unlike the favourites screen, removing a favourite here keeps
     * the row in the list.
     */
    public void toggleFavourite(int position, SearchViewHolder viewHolder,View v) {
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(position).getVideoId()))) {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.favouriteStore.removeFavourite(String.valueOf(this.videos.get(position).getVideoId()));
            return;
        }
        // The request is only enqueued; the store and the icon change at once, so a slow or failed
        // call does not hold up the toggle.
        retrofit2.Call<ResultResponse> con = ApiClient.getRetrofit().create(ApiService.class)
                .fetchWatchLikeCount(AppConstants.secretKey,
                        String.valueOf(videos.get(position).getVideoId()));
        con.enqueue(new SearchFavouriteCallback(this));
        this.favouriteStore.addFavourite(String.valueOf(this.videos.get(position).getVideoId()), this.videos.get(position).getVideoUrl(), this.videos.get(position).getThumbUrl(), this.videos.get(position).getView(), this.videos.get(position).getDownload(), this.videos.get(position).getLiked(), this.videos.get(position).getVideoTitle());
        viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

    }

    @Override
    public NativeAdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 gets the ad layout; any other type falls through to the video row layout.
        if (i == 1) {
            return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_ad, viewGroup, false));
        }
        return new SearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == 1) {
            // Row 4 maps to ad 0 and row 10 to ad 1, since each block of six rows has one ad.
            int adPosition = i / 6;
            // Without this check, get would throw whenever there are more ad rows than loaded ads.
            if (this.nativeAds.size() > adPosition) {
                NativeAd nativeAd = this.nativeAds.get(adPosition);
            }
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;
            // Ad cells return before any video data is read.
            return;
        }
        // Video rows map the row position to the video index by skipping the ad rows before it.
        i -= (i + 1) / 6;
        // i now indexes videos, and the listeners below are given that index.
        SearchViewHolder searchViewHolder = (SearchViewHolder) viewHolder;
        com.bumptech.glide.RequestBuilder<Drawable> addListener = com.bumptech.glide.Glide.with(this.context)
                .load(this.videos.get(i).getThumbUrl());
        // RecommendedImageListener is given this adapter and the holder and is told how the
        // thumbnail load turned out.
        addListener.listener(new RecommendedImageListener(this,searchViewHolder));
        addListener.into(searchViewHolder.image);
        searchViewHolder.titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Metropolis-SemiBold.otf"));
        searchViewHolder.titleText.setText(this.videos.get(i).getVideoTitle());
        searchViewHolder.likeText.setText(this.videos.get(i).getLiked());
        searchViewHolder.viewText.setText(this.videos.get(i).getView());
        searchViewHolder.downloadText.setText(this.videos.get(i).getDownload());
        // The icon is set in both branches because a recycled holder still shows the icon of its
        // previous row.
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(i).getVideoId()))) {
            searchViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            searchViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        // A new listener is made on each bind, so a recycled holder drops the index it held
        // before.
        searchViewHolder.favouriteLayout.setOnClickListener(new SearchFavouriteClickListener(this,i,searchViewHolder));
        // The row listener also receives the video index, not the adapter position.
        searchViewHolder.setClickListener(i, this.listener);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than a crash; one ad row comes with every five
        // videos.
        if (this.videos != null) {
            // For example, 12 videos give 12 + 12 / 5 = 14 rows with ads at rows 4 and 10, and row
            // 13 shows video 13 - 14 / 6 = 11.
            return this.videos.size() + this.videos.size() / 5;
        }
        return 0;
    }

    // Position 4 of every block of six is reserved for a native ad
    @Override
    public int getItemViewType(int position) {
        // Example: row 10 gives 10 % 6 = 4, an ad; row 11 gives 5, a video.
        if (position % 6 == 4) {
            return 1;
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * The field initializers run after super(view) has set itemView, so the views are looked up
     * once per holder from the item_search layout. Extending NativeAdViewHolder lets
     * onCreateViewHolder return either kind and gives this class setClickListener.
     */
    public class SearchViewHolder extends NativeAdViewHolder {
        ImageView image = (ImageView) itemView.findViewById(R.id.img);
        ImageView likeIcon = (ImageView) itemView.findViewById(R.id.img_liked);
        RelativeLayout favouriteLayout = (RelativeLayout) itemView.findViewById(R.id.lout_favourite);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progrss);
        TextView downloadText = (TextView) itemView.findViewById(R.id.txt_download);
        TextView likeText = (TextView) itemView.findViewById(R.id.txt_like);
        TextView titleText = (TextView) itemView.findViewById(R.id.txt_title);
        TextView viewText = (TextView) itemView.findViewById(R.id.txt_view);

        SearchViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Serves as the ad row holder and the base of SearchViewHolder, and holds no views of its own.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdViewHolder(View view) {
            super(view);
        }

        /**
         * Replaces any earlier whole-row listener with one bound to position and
         * itemClickListener.
         */
        public void setClickListener(int position, OnItemClickListener itemClickListener) {
            itemView.setOnClickListener(new NativeAdClickListener(this,position,itemClickListener));
        }
    }
}
