/*
 * Supplies up to five video cards from a list of VideoSearchResponse.VideoSearchItem to a
 * RecyclerView, using the same item_category layout as the other row adapters. Each bind fills a
 * SavedHolder, loads the thumbnail through Glide with a SavedImageListener that hides the progress
 * bar, and sets the like icon from the FavouriteStore. It attaches a SavedItemClickListener for
 * card taps and a SavedFavouriteClickListener that toggles the favourite. Those handlers read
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
import com.dravifen.tiktikvideostatus.model.VideoSearchResponse;

import java.util.List;

/**
 * Adapter for the saved row, which shows at most five cards.
 */
public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.SavedHolder> {

    /**
     * The list is kept by reference; SavedFavouriteClickListener reads it at click time at the
     * position stored at bind.
     */
    public List<VideoSearchResponse.VideoSearchItem> items;

    public FavouriteStore favourites;

    private Context context;

    /**
     * Called without a null check by SavedItemClickListener, so it must be non-null before any
     * card is tapped.
     */
    private SavedAdapter.SavedItemListener listener;

    public SavedAdapter(Context context, List<VideoSearchResponse.VideoSearchItem> list, SavedAdapter.SavedItemListener savedItemListener) {

        this.context = context;

        this.items = list;

        this.favourites = new FavouriteStore(context);

        this.listener = savedItemListener;
    }

    public interface SavedItemListener {

        void onItemClick(int position);
    }

    public class SavedHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        TextView titleText;

        TextView likeText;

        TextView viewText;

        TextView downloadText;

        ProgressBar progressBar;

        RelativeLayout likeLayout;

        ImageView likeIcon;

        public SavedHolder(View view) {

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

        public void bindClickListener(int position, SavedAdapter.SavedItemListener savedItemListener) {

            itemView.setOnClickListener(new SavedItemClickListener(this, position, savedItemListener));
        }
    }

    @Override

    public SavedAdapter.SavedHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SavedAdapter.SavedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    /**
     * Six saved items give 5 cards and two give 2; an empty list gives none.
     */
    @Override

    public int getItemCount() {

        // At most five, fewer when the list is shorter.
        return Math.min(5, items.size());
    }

    /**
     * All views are set on each bind because RecyclerView reuses holders; an unset view would keep
     * the last item's content.
     */
    @Override

    public void onBindViewHolder(SavedAdapter.SavedHolder holder, int position) {

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(position).getThumbUrl());

        requestBuilder.listener(new SavedImageListener(this, holder));

        requestBuilder.into(holder.thumbnail);

        // The string form of the id is the key the click listener also uses, so the icon shown
        // matches the stored state after a recycle.
        if (favourites.isFavourite(String.valueOf(items.get(position).getVideoId()))) {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);

        } else {

            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }

        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));

        holder.titleText.setText(items.get(position).getVideoTitle());

        holder.likeText.setText(items.get(position).getLiked());

        holder.viewText.setText(items.get(position).getView());

        holder.downloadText.setText(items.get(position).getDownload());

        // Both handlers are rebuilt on each bind to carry this position, replacing the recycled
        // holder's old ones.
        holder.bindClickListener(position, listener);

        holder.likeLayout.setOnClickListener(new SavedFavouriteClickListener(this, position, holder));
    }
}
