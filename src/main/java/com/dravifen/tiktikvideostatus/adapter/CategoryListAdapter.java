/*
 * Binds up to five video items into item_category rows, the same way CategoryAdapter does: Glide
 * thumbnail, title, counts and a favourite icon read from a FavouriteStore. The favourite tap goes
 * to CategoryListInlineFavouriteListener, which performs the toggle itself on this adapter's items
 * and favouriteStore; that is why both fields are public. Row taps go through
 * CategoryListItemClickListener to the caller's CategoryListClickListener, with the position fixed
 * at bind time.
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
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryListViewHolder> {
    private Context context;
    /**
     * Public so CategoryListInlineFavouriteListener can read the item at a tapped position.
     */
    public List<VideoDataResponse.VideoItem> items;
    private CategoryListClickListener clickListener;
    /**
     * Public for the same listener, which checks, adds and removes favourites on it directly.
     */
    public FavouriteStore favouriteStore;

    public CategoryListAdapter(Context context, List<VideoDataResponse.VideoItem> items, CategoryListClickListener listener) {
        this.context = context;
        this.items = items;
        this.clickListener = listener;
        this.favouriteStore = new FavouriteStore(context);
    }


    @Override
    public void onBindViewHolder(CategoryListViewHolder holder, int position) {
        // Both icon states are set because a recycled holder may still show the previous row's
        // icon.
        if (this.favouriteStore.isFavourite(String.valueOf(this.items.get(position).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        // The listener is attached before into(), which starts the load, so the progress bar is
        // hidden when it ends.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.context).load(this.items.get(position).getThumbUrl());
        request.listener(new CategoryListImageListener(this, holder));
        request.into(holder.thumbnail);
        // The typeface is created from the asset on every bind.
        holder.titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Metropolis-SemiBold.otf"));
        holder.titleText.setText(this.items.get(position).getVideoTitle());
        holder.likeText.setText(this.items.get(position).getLiked());
        holder.viewText.setText(this.items.get(position).getView());
        holder.downloadText.setText(this.items.get(position).getDownload());
        // The row click reports this bind-time position, the same index used to read items.
        holder.bindClickListener(position, this.clickListener);
        // A new listener on each bind replaces the one from the holder's previous row.
        holder.favouriteLayout.setOnClickListener(new CategoryListInlineFavouriteListener(this, position, holder));
    }


    @Override
    public CategoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }


    // Shows at most five rows.
    @Override
    public int getItemCount() {
        // Fewer when the list is shorter.
        return Math.min(5, items.size());
    }


    /**
     * Holds the views of one item_category row, found once when the holder is created.
     */
    public class CategoryListViewHolder extends RecyclerView.ViewHolder {
        TextView downloadText;
        ImageView likeIcon;
        TextView likeText;
        RelativeLayout favouriteLayout;
        ProgressBar progress;
        ImageView thumbnail;
        TextView titleText;
        TextView viewText;

        public CategoryListViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img);
            this.titleText = itemView.findViewById(R.id.txt_title);
            this.likeText = itemView.findViewById(R.id.txt_like);
            this.viewText = itemView.findViewById(R.id.txt_view);
            this.downloadText = itemView.findViewById(R.id.txt_download);
            this.progress = itemView.findViewById(R.id.progrss);
            this.favouriteLayout = itemView.findViewById(R.id.lout_like_video);
            this.likeIcon = itemView.findViewById(R.id.img_likes);
        }

        /**
         * Rebound on every bind, so the stored position follows the row now shown.
         */
        public void bindClickListener(int position, CategoryListClickListener listener) {
            itemView.setOnClickListener(new CategoryListItemClickListener(this, position, listener));
        }
    }

    /**
     * Implemented by the caller to receive the index of a tapped row.
     */
    public interface CategoryListClickListener {
        void onItemClick(int i);
    }
}
