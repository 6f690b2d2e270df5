/*
 * Binds video items to grid cells, showing at most the first five. Each bind first sets the
 * favourite icon by looking up the video id in the FavouriteStore. It then starts a Glide
 * thumbnail load whose GridImageListener hides the cell's spinner, and fills the title and
 * counters. The whole cell reports its position to the GridItemClickListener, while the favourite
 * area toggles the stored favourite through CategoryGridFavouriteListener. The items list and the
 * store are public because that listener reads both by the bound position.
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

public class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.GridViewHolder> {

    private Context context;
    /**
     * Read by position here and in CategoryGridFavouriteListener, which keeps the position from
     * bind time.
     */
    public List<VideoDataResponse.VideoItem> items;
    private GridItemClickListener listener;
    /**
     * Created once per adapter and shared with CategoryGridFavouriteListener, so the icon state
     * and the toggle use one store.
     */
    public FavouriteStore favourites;

    public interface GridItemClickListener {
        void onItemClick(int pos);
    }

    public CategoryGridAdapter(Context context, List<VideoDataResponse.VideoItem> items, GridItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.favourites = new FavouriteStore(context);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the same item_category layout as CategoryAdapter2, so the holder below looks up
        // the same view ids.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        return new GridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GridViewHolder viewHolder, final int i) {
        // The key is the video id as a string, the same form CategoryGridFavouriteListener uses to
        // add and remove it.
        if (favourites.isFavourite(String.valueOf(items.get(i).getVideoId()))) {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }

        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getThumbUrl());
        builder.listener(new GridImageListener(this, viewHolder));
        builder.into(viewHolder.thumbnail);

        // The typeface is created from the assets again for every bound cell; a missing asset of
        // this name makes createFromAsset throw.
        viewHolder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));
        viewHolder.titleText.setText(items.get(i).getVideoTitle());
        viewHolder.likeText.setText(items.get(i).getLiked());
        viewHolder.viewText.setText(items.get(i).getView());
        viewHolder.downloadText.setText(items.get(i).getDownload());

        // The position is fixed here, so a tap reports the position from the latest bind of this
        // holder.
        viewHolder.bindClick(i, listener);
        // Replacing the listener on each bind keeps a recycled cell tied to its current item
        // rather than an earlier one.
        viewHolder.favouriteLayout.setOnClickListener(new CategoryGridFavouriteListener(this, i,viewHolder));
    }

    @Override
    public int getItemCount() {
        // At most five, fewer when the list is shorter.
        return Math.min(5, items.size());
    }

    /**
     * Caches the cell's child views at inflation so binding does not search the tree each time.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleText, downloadText, viewText, likeText;
        ProgressBar progressBar;
        RelativeLayout favouriteLayout;
        ImageView likedIcon;

        public GridViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.txt_title);
            likeText = itemView.findViewById(R.id.txt_like);
            viewText = itemView.findViewById(R.id.txt_view);
            downloadText = itemView.findViewById(R.id.txt_download);
            progressBar = itemView.findViewById(R.id.progrss);
            favouriteLayout = itemView.findViewById(R.id.lout_like_video);
            likedIcon = itemView.findViewById(R.id.img_likes);
        }

        /**
         * Wraps the position and listener in a GridHolderClickListener on the cell's root view.
         */
        public void bindClick(int i, GridItemClickListener listener) {
            itemView.setOnClickListener(new GridHolderClickListener(this, i, listener));
        }
    }
}
