/*
 * Binds a list of video items into item_category rows, showing at most the first five. Each row
 * gets a thumbnail, title, counts and a favourite toggle backed by a FavouriteStore. Binding loads
 * the thumbnail through Glide with CategoryImageListener, which hides the row's progress bar once
 * loading ends. It also attaches CategoryOptionClickListener for the row and
 * CategoryFavouriteClickListener for the favourite area. Those listeners capture the bound
 * position and call the caller's CategoryClickListener or this adapter's toggleFavourite.
 * toggleFavourite flips the stored state and updates the icon directly, so the row matches the
 * store without a rebind.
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
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private Context context;
    private List<VideoDataResponse.VideoItem> items;
    private CategoryClickListener clickListener;
    /**
     * Created from the adapter's context; read on every bind and written only by toggleFavourite.
     */
    private FavouriteStore favouriteStore;

    public CategoryAdapter(Context context, List<VideoDataResponse.VideoItem> items, CategoryClickListener listener) {
        this.context = context;
        // The list is kept by reference, so getItemCount and every bind read whatever the caller's
        // list holds at that moment.
        this.items = items;
        this.clickListener = listener;
        this.favouriteStore = new FavouriteStore(context);
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The listener is attached before into(), because into() starts the load and the progress
        // bar must be hidden when it ends.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.context).load(this.items.get(position).getThumbUrl());
        request.listener(new CategoryImageListener(this, holder));
        request.into(holder.thumbnail);
        // The typeface is built from the asset again on every bind.
        holder.titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Metropolis-SemiBold.otf"));
        holder.titleText.setText(this.items.get(position).getVideoTitle());
        holder.likeText.setText(this.items.get(position).getLiked());
        holder.viewText.setText(this.items.get(position).getView());
        holder.downloadText.setText(this.items.get(position).getDownload());
        // The row click reports this bind-time position, which is also the index into items.
        holder.bindClickListener(position, this.clickListener);
        // Both icon states are set explicitly because a recycled holder may still show the
        // previous row's icon. The store is keyed by the video id as a string.
        if (this.favouriteStore.isFavourite(String.valueOf(this.items.get(position).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        // A new listener per bind replaces the one left from the holder's previous row, so the tap
        // toggles the item now shown.
        holder.favouriteLayout.setOnClickListener(new CategoryFavouriteClickListener(this, position, holder));
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    /**
     * Reads the store first. A stored id is removed, the icon is cleared, and the method returns
     * early. Otherwise a like-count request is sent for the id, the icon is set, and seven display
     * fields of the item are saved: id, video URL, thumbnail, views, downloads, likes and title.
     */
    public void toggleFavourite(int i, CategoryViewHolder categoryViewHolder, View view) {
        if (this.favouriteStore.isFavourite(String.valueOf(this.items.get(i).getVideoId()))) {
            categoryViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            this.favouriteStore.removeFavourite(String.valueOf(this.items.get(i).getVideoId()));
            return;
        }
        // enqueue is asynchronous, so the icon and store below change before
        // CategoryFavouriteCallback runs, and that callback changes neither.
        ApiClient.getRetrofit().create(ApiService.class).fetchWatchLikeCount(AppConstants.secretKey, String.valueOf(this.items.get(i).getVideoId())).enqueue(new CategoryFavouriteCallback(this));
        categoryViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        this.favouriteStore.addFavourite(String.valueOf(this.items.get(i).getVideoId()), this.items.get(i).getVideoUrl(), this.items.get(i).getThumbUrl(), this.items.get(i).getView(), this.items.get(i).getDownload(), this.items.get(i).getLiked(), this.items.get(i).getVideoTitle());
    }


    // Shows at most five rows.
    @Override
    public int getItemCount() {
        // Fewer when the list is shorter.
        return Math.min(5, items.size());
    }


    /**
     * Holds the views of one item_category row, looked up once when the holder is created.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView downloadText;
        ImageView likeIcon;
        TextView likeText;
        RelativeLayout favouriteLayout;
        ProgressBar progress;
        ImageView thumbnail;
        TextView titleText;
        TextView viewText;

        public CategoryViewHolder(View itemView) {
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
         * Sets a fresh row listener on each bind, so a recycled holder reports its newest
         * position.
         */
        public void bindClickListener(int position, CategoryClickListener listener) {
            itemView.setOnClickListener(new CategoryOptionClickListener(this, position, listener));
        }
    }

    /**
     * Implemented by the caller to receive the index of a tapped row; the index is always below
     * five.
     */
    public interface CategoryClickListener {
        void onItemClick(int i);
    }
}
