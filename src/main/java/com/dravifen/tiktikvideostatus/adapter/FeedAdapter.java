/*
 * Feeds a RecyclerView a list of videos with an ad slot after every five. getItemViewType marks
 * positions 4, 10, 16 and so on as type 1. onCreateViewHolder turns that type into an ad row and
 * every other type into a video row. onBindViewHolder maps each video position back to an index in
 * the video list before filling the row, looking up the favourite state and setting click
 * handlers. getItemCount adds one slot per five videos, so the mapping and the count must stay in
 * step. onFavouriteClick toggles a video in the FavouriteStore and queues a Retrofit request when
 * a favourite is added.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.NativeAd;
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.ResultResponse;
import com.dravifen.tiktikvideostatus.model.VideoMetadata;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<VideoMetadata> videos;
    private FavouriteStore favourites;
    /**
     * Indexed by ad slot number, which onBindViewHolder derives as position / 6.
     */
    private List<NativeAd> nativeAds = new ArrayList<>();
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public FeedAdapter(Context context, ArrayList<VideoMetadata> videos, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.favourites = new FavouriteStore(context);
        this.videos = videos;
    }

    /**
     * Extends AdViewHolder so that both row kinds share bindClick and onCreateViewHolder can
     * return either one under a single type.
     */
    public class VideoViewHolder extends AdViewHolder {

        ImageView thumbnail;
        TextView titleText, downloadText, viewText, likeText;
        RelativeLayout favouriteLayout;
        ImageView likedIcon;
        ProgressBar progressBar;

        VideoViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.txt_title);
            likeText = itemView.findViewById(R.id.txt_like);
            viewText = itemView.findViewById(R.id.txt_view);
            downloadText = itemView.findViewById(R.id.txt_download);
            favouriteLayout = itemView.findViewById(R.id.lout_favourite);
            progressBar = itemView.findViewById(R.id.progrss);
            likedIcon = itemView.findViewById(R.id.img_liked);
        }
    }

    /**
     * The ad row keeps only the base holder's root view; it has no video fields.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }

        public void bindClick(int i, ItemClickListener listener) {
            // The listener reports the index given here, which for video rows is the video index
            // worked out in onBindViewHolder.
            itemView.setOnClickListener(new FeedItemClickListener(this, i, listener));
        }
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // i is the view type from getItemViewType: type 1 inflates the ad layout, any other value
        // the video row layout.
        if (i == 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_ad, viewGroup, false);
            return new AdViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
            return new VideoViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The branch follows the holder's type, so the casts below match the holder created for
        // that type.
        if (viewHolder.getItemViewType() == 1) {
            // Ad slots sit at positions 4, 10, 16, which give ad indices 0, 1, 2.
            int id = i / 6;
            NativeAd nativeAd;
            // The size check avoids an out-of-range read when fewer ads are held than slots shown.
            if (nativeAds.size() > id) {
                nativeAd = nativeAds.get(id);
            }
            AdViewHolder holder = ((AdViewHolder) viewHolder);

        } else {
            VideoViewHolder holder = ((VideoViewHolder) viewHolder);
            // Ad slots take positions 4, 10, 16..., so a video's index is its position less the
            // slots before it.
            i = i - (i + 2) / 6;
            // Worked through: position 5 gives 5 − 7/6 = 4 and position 11 gives 11 − 13/6 = 9;
            // from here on i indexes videos, not adapter positions.
            RequestBuilder<Drawable> builder = Glide.with(context).load(videos.get(i).getUrl());
            builder.listener(new ListImageListener(this, holder));
            builder.into(holder.thumbnail);

            holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));
            holder.titleText.setText(videos.get(i).getCategory());
            holder.likeText.setText(videos.get(i).getAuthor());
            holder.viewText.setText(videos.get(i).getTags());
            holder.downloadText.setText(videos.get(i).getThumbnail());

            // The favourite key is getDescription as a string; onFavouriteClick checks, adds and
            // removes with the same key, so both must change together.
            if (favourites.isFavourite(String.valueOf(videos.get(i).getDescription()))) {
                holder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
            } else {
                holder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            }

            // Receives the video index i, not the adapter position.
            holder.favouriteLayout.setOnClickListener(new ListFavouriteClickListener(this, i, holder));
            // The ItemClickListener also gets the video index, so callers can use it directly on
            // the video list.
            holder.bindClick(i, listener);
        }
    }

    /**
     * With 12 videos this gives 12 + 12/5 = 14 positions: ad slots at 4 and 10, and the other 12
     * positions map to videos 0 to 11.
     */
    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (videos != null) {
            // One ad slot after every five videos.
            return videos.size() + videos.size() / 5;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 is the fifth slot; after that every sixth position (10, 16…) is an ad,
        // matching the count and index mapping above.
        if (position % 6 == 4) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * pos must be a video index, as produced in onBindViewHolder, not an adapter position; a
     * stored key is removed, otherwise a request is queued, the video is saved and the icon
     * switched.
     */
    public void onFavouriteClick(final int pos, VideoViewHolder viewHolder, View v) {
        if (favourites.isFavourite(String.valueOf(videos.get(pos).getDescription()))) {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            favourites.removeFavourite(String.valueOf(videos.get(pos).getDescription()));
        } else {
            ApiService service = ApiClient.getRetrofit().create(ApiService.class);
            Call<ResultResponse> call = service.fetchWatchLikeCount(AppConstants.secretKey, String.valueOf(videos.get(pos).getDescription()));
            // The call is asynchronous, and FavouriteSaveCallback's outcome does not alter the
            // store or the icon updated below.
            call.enqueue(new FavouriteSaveCallback(FeedAdapter.this));

            // The values are passed in this order, which must follow the parameter order of
            // FavouriteStore.addFavourite.
            favourites.addFavourite(String.valueOf(videos.get(pos).getDescription()),
                    videos.get(pos).getDate(),
                    videos.get(pos).getUrl(),
                    videos.get(pos).getTags(),
                    videos.get(pos).getThumbnail(),
                    videos.get(pos).getAuthor(),
                    videos.get(pos).getCategory());

            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        }
    }
}
