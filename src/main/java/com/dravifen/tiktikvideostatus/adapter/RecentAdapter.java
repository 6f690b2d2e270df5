/*
 * Supplies up to five video cards from a list of VideoDataResponse.VideoItem to a RecyclerView.
 * onBindViewHolder fills a RecentHolder from the item at its position and loads the thumbnail
 * through Glide with a RecentImageListener that hides the card's progress bar. It then attaches a
 * RecentItemClickListener that reports taps to the RecentItemListener, and a
 * RecentFavouriteClickListener that toggles the item in the FavouriteStore. The handlers read
 * items, favourites and the holder's views directly.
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
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;

import java.util.List;

/**
 * Adapter for the recent row, which shows at most five cards.
 */
public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RecentHolder> {

    public List<VideoDataResponse.VideoItem> items;

    private Context context;

    /**
     * Opened once per adapter from the constructor's context and shared with every
     * RecentFavouriteClickListener this adapter creates.
     */
    public FavouriteStore favourites;

    /**
     * Must be non-null; RecentItemClickListener calls it without a check on each card tap.
     */
    private RecentAdapter.RecentItemListener listener;

    public RecentAdapter(Context context, List<VideoDataResponse.VideoItem> items, RecentAdapter.RecentItemListener listener) {

        this.context = context;

        this.items = items;

        this.listener = listener;

        this.favourites = new FavouriteStore(context);
    }


    public interface RecentItemListener {

        void onItemClick(int position);
    }

    public class RecentHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        TextView titleText;

        TextView likeText;

        TextView viewText;

        TextView downloadText;

        ProgressBar progressBar;

        RelativeLayout likeLayout;

        ImageView likeIcon;

        public RecentHolder(View view) {

            super(view);

            thumbnail = view.findViewById(R.id.img);

            titleText = view.findViewById(R.id.txt_title);

            likeText = view.findViewById(R.id.txt_like);

            viewText = view.findViewById(R.id.txt_view);

            downloadText = view.findViewById(R.id.txt_download);

            progressBar = view.findViewById(R.id.progrss);

            likeLayout = view.findViewById(R.id.lout_like_video);

            likeIcon = view.findViewById(R.id.img_likes);
        }

        public void bindClickListener(int position, RecentAdapter.RecentItemListener recentItemListener) {

            itemView.setOnClickListener(new RecentItemClickListener(this, position, recentItemListener));
        }
    }

    @Override

    public RecentAdapter.RecentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RecentAdapter.RecentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    /**
     * A list of three gives 3 cards and one of twelve gives 5, so positions above 4 are never
     * bound.
     */
    @Override

    public int getItemCount() {

        // At most five, fewer when the list is shorter.
        return Math.min(5, items.size());
    }

    /**
     * Every view is set here because holders are reused across positions; skipping one would leave
     * the previous item's value showing.
     */
    @Override

    public void onBindViewHolder(RecentAdapter.RecentHolder holder, int position) {

        // Glide loads asynchronously; the listener hides this holder's progress bar on success and
        // on failure.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(position).getThumbUrl());

        requestBuilder.listener(new RecentImageListener(this, holder));

        requestBuilder.into(holder.thumbnail);

        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));

        holder.titleText.setText(items.get(position).getVideoTitle());

        holder.likeText.setText(items.get(position).getLiked());

        holder.viewText.setText(items.get(position).getView());

        holder.downloadText.setText(items.get(position).getDownload());

        holder.bindClickListener(position, listener);

        // The icon is reset on each bind from the store, keyed by the id in string form, the same
        // key the favourite listener adds and removes.
        if (favourites.isFavourite(String.valueOf(items.get(position).getVideoId()))) {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

        } else {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }

        // Created per bind so it holds this position and this holder; it replaces the handler from
        // any earlier bind.
        holder.likeLayout.setOnClickListener(new RecentFavouriteClickListener(this, position, holder));
    }
}
