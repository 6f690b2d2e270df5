/*
 * Shows a list of video entries in item_search rows, with a native-ad row following every five
 * videos. getItemViewType marks the ad rows as type 1, and getItemCount adds one row per full five
 * videos. onBindViewHolder turns a row position back into a video index before reading the list.
 * Video rows get a Glide thumbnail through VideoImageListener and a favourite icon from
 * FavouriteStore. They also get a FavouriteClickListener that calls toggleFavourite, and a row
 * click through AdViewHolder.bindClickListener. Both listeners receive the video index, not the
 * row position.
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
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private VideoClickListener clickListener;
    private Context context;
    private FavouriteStore favouriteStore;
    /**
     * Held by reference; a null list is treated as empty by getItemCount.
     */
    private List<VideoEntryResponse.VideoEntry> videos;
    /**
     * Indexed by row position divided by six when an ad row binds; an index past the end is
     * skipped.
     */
    private List<NativeAd> nativeAds = new ArrayList<>();

    public VideoAdapter(Context context, List<VideoEntryResponse.VideoEntry> items, VideoClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.favouriteStore = new FavouriteStore(context);
        this.videos = items;
    }

    /**
     * Reads the store for the video at index i. A stored id is removed; otherwise a like-count
     * request is enqueued and seven fields are saved: id, video URL, thumbnail, views, downloads,
     * likes and title. The matching icon is chosen in each branch and applied once at the end. i
     * must be a video index, not a row position.
     */
    public void toggleFavourite(int i, VideoViewHolder videoViewHolder, View view) {
        ImageView img_liked;
        int iconRes;
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(i).getVideoId()))) {
            img_liked = videoViewHolder.likeIcon;
            iconRes = R.drawable.ic_icon_unfavourite;
            this.favouriteStore.removeFavourite(String.valueOf(this.videos.get(i).getVideoId()));
        } else {
            // The request is asynchronous, and VideoFavouriteCallback changes neither the store
            // nor the icon, so the local state is final here.
            ApiClient.getRetrofit().create(ApiService.class).fetchWatchLikeCount(AppConstants.secretKey, String.valueOf(this.videos.get(i).getVideoId())).enqueue(new VideoFavouriteCallback(this));
            this.favouriteStore.addFavourite(String.valueOf(this.videos.get(i).getVideoId()), this.videos.get(i).getVideoUrl(), this.videos.get(i).getThumbUrl(), this.videos.get(i).getView(), this.videos.get(i).getDownload(), this.videos.get(i).getLiked(), this.videos.get(i).getVideoTitle());
            img_liked = videoViewHolder.likeIcon;
            iconRes = R.drawable.ic_icon_favourite;
        }
        img_liked.setImageResource(iconRes);
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType. VideoViewHolder extends AdViewHolder, so the single
        // return type covers both kinds of row.
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad, parent, false));
        }
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    // Position 4 of every block of six rows is a native ad slot.
    @Override
    public int getItemViewType(int position) {
        return position % 6 == 4 ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // The block number picks the ad: row 4 gives ad 0, and row 10 gives ad 1.
            int adIndex = position / 6;
            if (nativeAds.size() > adIndex) {
                NativeAd nativeAd = nativeAds.get(adIndex);
            }
            AdViewHolder adHolder = (AdViewHolder) holder;
            return;
        }
        // Video rows map the row position to the video index by skipping the ad rows before it.
        position -= (position + 1) / 6;
        // After the shift above, row 5 reads video 4 because (5+1)/6 = 1, and row 11 reads video 9
        // because (11+1)/6 = 2. Rows 4 and 10 are ads and never reach this code.
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // The listener is attached before into(), which starts the load, so the spinner is hidden
        // when it ends.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.context).load(this.videos.get(position).getThumbUrl());
        request.listener(new VideoImageListener(this, videoHolder));
        request.into(videoHolder.thumbnail);
        videoHolder.titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Metropolis-SemiBold.otf"));
        videoHolder.titleText.setText(this.videos.get(position).getVideoTitle());
        videoHolder.likeText.setText(this.videos.get(position).getLiked());
        videoHolder.viewText.setText(this.videos.get(position).getView());
        videoHolder.downloadText.setText(this.videos.get(position).getDownload());
        // Both icon states are set because a recycled holder may still show the previous row's
        // icon.
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(position).getVideoId()))) {
            videoHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            videoHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        // Both listeners get the shifted video index, so toggleFavourite and the caller's
        // onItemClick index videos directly.
        videoHolder.favouriteLayout.setOnClickListener(new FavouriteClickListener(this, position, videoHolder));
        videoHolder.bindClickListener(position, this.clickListener);
    }


    @Override
    public int getItemCount() {
        // Example: 10 videos give 12 rows, with ads at rows 4 and 10. 4 videos give 4 rows and no
        // ad, because an ad row needs five videos to count.
        List<VideoEntryResponse.VideoEntry> list = this.videos;
        // A null list counts as empty instead of throwing; one ad row comes with every five videos.
        return list != null ? list.size() + list.size() / 5 : 0;
    }


    /**
     * Inherits bindClickListener from AdViewHolder. Field initializers run after super(itemView),
     * so itemView is already set when each findViewById is called.
     */
    public class VideoViewHolder extends AdViewHolder {
        TextView downloadText = itemView.findViewById(R.id.txt_download);
        ImageView likeIcon = itemView.findViewById(R.id.img_liked);
        TextView likeText = itemView.findViewById(R.id.txt_like);
        RelativeLayout favouriteLayout = itemView.findViewById(R.id.lout_favourite);
        ProgressBar progress = itemView.findViewById(R.id.progrss);
        ImageView thumbnail = itemView.findViewById(R.id.img);
        TextView titleText = itemView.findViewById(R.id.txt_title);
        TextView viewText = itemView.findViewById(R.id.txt_view);

        VideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static base for both row types. Ad rows use it directly, and video rows use its
     * bindClickListener to attach an AdClickListener.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }

        public void bindClickListener(int position, VideoClickListener listener) {
            itemView.setOnClickListener(new AdClickListener(this, position, listener));
        }
    }

    /**
     * Receives the video index of a tapped video row, with ad rows already removed.
     */
    public interface VideoClickListener {
        void onItemClick(int i);
    }
}
