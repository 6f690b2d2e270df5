/*
 * Supplies up to five video cards from a list of VideoEntryResponse.VideoEntry to a RecyclerView.
 * Each bind sets the like icon from the FavouriteStore, loads the thumbnail through Glide with an
 * ImageLoadListener2 attached, and fills the text views. It then attaches a
 * TrendingItemClickListener that reports card taps to the TrendingItemListener, and a
 * TrendingFavouriteClickListener that toggles the favourite. Those handlers read items, favourites
 * and the holder's views directly.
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
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;

import java.util.List;

/**
 * Adapter for the trending row, which shows at most five cards from the list it is given.
 */
public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.TrendingHolder> {

    /**
     * Held as given; TrendingFavouriteClickListener reads it at click time using the position
     * stored when the card was bound.
     */
    public List<VideoEntryResponse.VideoEntry> items;

    private Context context;

    public FavouriteStore favourites;

    /**
     * Must be non-null: TrendingItemClickListener calls it without a check on each card tap.
     */
    private TrendingAdapter.TrendingItemListener listener;


    public TrendingAdapter(Context context, List<VideoEntryResponse.VideoEntry> list, TrendingAdapter.TrendingItemListener trendingItemListener) {

        this.items = list;

        this.context = context;

        this.listener = trendingItemListener;

        this.favourites = new FavouriteStore(context);
    }

    @Override

    public TrendingAdapter.TrendingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TrendingAdapter.TrendingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    /**
     * A list of seven yields 5 and a list of two yields 2, so only indexes below both 5 and the
     * size are bound.
     */
    @Override

    public int getItemCount() {

        // At most five, fewer when the list is shorter.
        return Math.min(5, items.size());
    }

    /**
     * Each holder view is set on every bind because RecyclerView recycles holders; a skipped view
     * would keep the earlier item's content.
     */
    @Override

    public void onBindViewHolder(TrendingAdapter.TrendingHolder holder, int position) {

        // The id is checked in string form, the key the favourite listener adds and removes under,
        // so the icon follows the store.
        if (favourites.isFavourite(String.valueOf(items.get(position).getVideoId()))) {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

        } else {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);

        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(position).getThumbUrl());

        requestBuilder.listener(new ImageLoadListener2(this, holder));

        requestBuilder.into(holder.thumbnail);

        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));

        holder.titleText.setText(items.get(position).getVideoTitle());

        holder.likeText.setText(items.get(position).getLiked());

        holder.viewText.setText(items.get(position).getView());

        holder.downloadText.setText(items.get(position).getDownload());

        // Both click handlers are made for this bind so they carry this position, replacing the
        // holder's earlier ones.
        holder.bindClickListener(position, listener);

        holder.likeLayout.setOnClickListener(new TrendingFavouriteClickListener(this, position, holder));
    }


    public interface TrendingItemListener {

        void onItemClick(int position);
    }

    /**
     * Holds the card's child views, looked up once when the item_category layout is inflated, so
     * binds only set values.
     */
    public class TrendingHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        TextView titleText;

        TextView likeText;

        TextView viewText;

        TextView downloadText;

        ProgressBar progressBar;

        RelativeLayout likeLayout;

        ImageView likeIcon;

        public TrendingHolder(View view) {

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

        public void bindClickListener(int position, TrendingAdapter.TrendingItemListener trendingItemListener) {

            itemView.setOnClickListener(new TrendingItemClickListener(this, position, trendingItemListener));
        }
    }
}
