/*
 * Shows up to five trending videos in a RecyclerView; each row is bound straight from the same
 * position in videos, with no ad rows. onBindViewHolder loads the thumbnail through Glide with
 * TrendingImageListener and fills the text views and the favourite icon from FavouriteStore. It
 * then attaches TrendingClickListener to the favourite area, which calls toggleFavourite, and
 * hands the whole row to ItemClickListener with the position and OnItemClickListener.
 * toggleFavourite keys the store by video id: it removes a stored video, or else enqueues a
 * like-count request and stores the video at once.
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

import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.model.ResultResponse;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import java.util.List;

public class TrendingAdapter2 extends RecyclerView.Adapter<TrendingAdapter2.TrendingViewHolder> {
    private Context context;
    /**
     * Keyed by String.valueOf(video id) in the bind check and in both branches of toggleFavourite.
     */
    private FavouriteStore favouriteStore;
    private OnItemClickListener listener;
    /**
     * Only the first five entries are ever bound, whatever the length of the list.
     */
    private List<VideoEntryResponse.VideoEntry> videos;

    /**
     * The third argument is the row click callback, kept as listener.
     */
    public TrendingAdapter2(Context context, List<VideoEntryResponse.VideoEntry> videos, OnItemClickListener video) {
        this.context = context;
        this.videos = videos;
        this.favouriteStore = new FavouriteStore(context);
        listener = video;
    }

    @Override
    public void onBindViewHolder(TrendingViewHolder viewHolder, final int position) {
        com.bumptech.glide.RequestBuilder<Drawable> addListener = com.bumptech.glide.Glide.with(this.context)
                .load(this.videos.get(position).getThumbUrl());
                // TrendingImageListener hides this holder's progress bar when the load succeeds or
                // fails.
                addListener.listener(new TrendingImageListener(this,viewHolder));
                addListener.into(viewHolder.image);
        viewHolder.titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Metropolis-SemiBold.otf"));
        viewHolder.titleText.setText(this.videos.get(position).getVideoTitle());
        viewHolder.likeText.setText(this.videos.get(position).getLiked());
        viewHolder.viewText.setText(this.videos.get(position).getView());
        viewHolder.downloadText.setText(this.videos.get(position).getDownload());


        // The icon is set in both branches so that a recycled holder does not keep the icon of an
        // earlier row.
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(position).getVideoId()))) {
            (viewHolder.likeIcon).setImageResource(R.drawable.ic_icon_favourite);

        }else{
            (viewHolder.likeIcon).setImageResource(R.drawable.ic_icon_unfavourite);
        }


       // A new listener on each bind holds this position and holder, replacing the recycled
       // holder's old one.
       viewHolder.favouriteLayout.setOnClickListener(new TrendingClickListener(this,position,viewHolder));
        viewHolder.setClickListener(position, this.listener);

    }

    /**
     * There is one view type, so every row inflates item_trending.
     */
    @Override
    public TrendingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TrendingViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_trending, viewGroup, false));
    }

    /**
     * i is the position TrendingClickListener captured at bind time. A stored video is removed and
     * its icon cleared, and the method returns before any request is made.
     */
    public void toggleFavourite(int i, TrendingViewHolder viewHolder,View v) {
        if (this.favouriteStore.isFavourite(String.valueOf(this.videos.get(i).getVideoId()))) {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.favouriteStore.removeFavourite(String.valueOf(this.videos.get(i).getVideoId()));
            return;
        }
        // The call is only enqueued; the store and the icon change right away, without waiting for
        // TrendingFavouriteCallback.
        retrofit2.Call<ResultResponse> con = ApiClient.getRetrofit().create(ApiService.class)
                .fetchWatchLikeCount(AppConstants.secretKey,
                        String.valueOf(this.videos.get(i).getVideoId()));
        con.enqueue(new TrendingFavouriteCallback(this));

        this.favouriteStore.addFavourite(String.valueOf(this.videos.get(i).getVideoId()), this.videos.get(i).getVideoUrl(), this.videos.get(i).getThumbUrl(), this.videos.get(i).getView(), this.videos.get(i).getDownload(), this.videos.get(i).getLiked(), this.videos.get(i).getVideoTitle());
        viewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
    }

    /**
     * Unlike the other two adapters there is no null check, so videos must be set before the
     * RecyclerView asks for a count.
     */
    @Override
    public int getItemCount() {
        // At most five, fewer when the list is shorter.
        return Math.min(5, videos.size());
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * All views are looked up once in the constructor from the item_trending layout and reused on
     * every rebind.
     */
    public class TrendingViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView likeText;
        RelativeLayout favouriteLayout;
        TextView viewText;
        TextView downloadText;
        ImageView likeIcon;
        TextView titleText;
        ProgressBar progressBar;

        public TrendingViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.img);
            this.titleText = (TextView) itemView.findViewById(R.id.txt_title);
            this.likeText = (TextView) itemView.findViewById(R.id.txt_like);
            this.viewText = (TextView) itemView.findViewById(R.id.txt_view);
            this.downloadText = (TextView) itemView.findViewById(R.id.txt_download);
            this.favouriteLayout = (RelativeLayout) itemView.findViewById(R.id.lout_favourite);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progrss);
            this.likeIcon = (ImageView) itemView.findViewById(R.id.img_liked);
        }

        /**
         * Replaces any earlier row listener with an ItemClickListener built from this holder, the
         * row position and the callback.
         */
        public void setClickListener(int position, OnItemClickListener itemClickListener) {
            itemView.setOnClickListener(new ItemClickListener(this,position,itemClickListener));

        }


    }
}
