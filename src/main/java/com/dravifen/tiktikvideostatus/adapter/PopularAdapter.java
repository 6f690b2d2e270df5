/*
 * Supplies up to five video cards, built from a list of VideoDataResponse.VideoItem, to a
 * RecyclerView. Each bind fills a PopularHolder from the item at that position and loads the
 * thumbnail through Glide with a PopularImageListener that hides the card's progress bar. It also
 * attaches two handlers: PopularItemClickListener passes the tapped position to the
 * PopularItemListener, and PopularFavouriteClickListener toggles the item in the FavouriteStore.
 * Those handlers read items, favourites and the holder's views directly.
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
 * Adapter for the popular row, which shows at most five cards.
 */
public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.PopularHolder> {

    /**
     * Held as given, not copied; PopularFavouriteClickListener reads it at click time using the
     * position stored at bind.
     */
    public List<VideoDataResponse.VideoItem> items;

    private Context context;

    public FavouriteStore favourites;

    /**
     * Must be non-null: PopularItemClickListener calls it without a check when a card is tapped.
     */
    private PopularAdapter.PopularItemListener listener;

    public PopularAdapter(Context context, List<VideoDataResponse.VideoItem> list, PopularAdapter.PopularItemListener popularItemListener) {

        this.context = context;

        this.items = list;

        this.listener = popularItemListener;

        this.favourites = new FavouriteStore(context);
    }


    public interface PopularItemListener {

        void onItemClick(int position);
    }

    public class PopularHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        TextView titleText;

        TextView likeText;

        TextView viewText;

        TextView downloadText;

        ProgressBar progressBar;

        RelativeLayout likeLayout;

        ImageView likeIcon;

        public PopularHolder(View view) {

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

        public void bindClickListener(int position, PopularAdapter.PopularItemListener popularItemListener) {

            itemView.setOnClickListener(new PopularItemClickListener(this, position, popularItemListener));
        }
    }

    @Override

    public PopularAdapter.PopularHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new PopularAdapter.PopularHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    /**
     * For eight items this returns 5, so only positions 0 to 4 are bound; for an empty list it
     * returns 0 and no card is shown.
     */
    @Override

    public int getItemCount() {

        // At most five, fewer when the list is shorter.
        return Math.min(5, items.size());
    }

    /**
     * Each view is set on every bind because holders are recycled; a value left unset would still
     * show the previous item.
     */
    @Override

    public void onBindViewHolder(PopularAdapter.PopularHolder holder, int position) {

        // The id goes in as a string, the same form the favourite click listener uses to add and
        // remove it, so the icon matches the store.
        if (favourites.isFavourite(String.valueOf(items.get(position).getVideoId()))) {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

        } else {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);

        }

        // The listener hides this holder's progress bar once Glide finishes, on success or on
        // failure.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(position).getThumbUrl());

        requestBuilder.listener(new PopularImageListener(this, holder));

        requestBuilder.into(holder.thumbnail);

        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));

        holder.titleText.setText(items.get(position).getVideoTitle());

        holder.likeText.setText(items.get(position).getLiked());

        holder.viewText.setText(items.get(position).getView());

        holder.downloadText.setText(items.get(position).getDownload());

        // Both handlers are made anew here so they carry this position, replacing those from the
        // holder's earlier bind.
        holder.bindClickListener(position, listener);

        holder.likeLayout.setOnClickListener(new PopularFavouriteClickListener(this, position, holder));
    }
}
