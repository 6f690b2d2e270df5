/*
 * Shows video items as RecyclerView rows, capped at the first five. Each bind starts a Glide
 * thumbnail load whose CategoryImageListener2 hides the row's spinner. It also sets the favourite
 * icon by checking the video id in the FavouriteStore, fills the title and counter texts, and
 * attaches two click handlers. A tap on the whole row reports its position to the
 * CategoryItemClickListener, and a tap on the favourite area toggles the stored favourite through
 * CategoryClickListener. The item list and the store are public so that those helper classes can
 * read them by the bound position.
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

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {

    private Context context;
    /**
     * Indexed by the position passed to onBindViewHolder; CategoryClickListener later reads the
     * same list with the position it captured at bind time.
     */
    public List<VideoDataResponse.VideoItem> items;
    /**
     * One store per adapter, built in the constructor and shared with CategoryClickListener, so
     * the icon chosen at bind and the toggle on tap consult the same store.
     */
    public FavouriteStore favourites;
    private CategoryItemClickListener listener;

    public interface CategoryItemClickListener {
        void onItemClick(int pos);
    }

    public CategoryAdapter2(Context context, List<VideoDataResponse.VideoItem> items, CategoryItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.favourites = new FavouriteStore(context);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so item_category's layout params apply, but with attachToRoot false
        // because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, final int i) {
        // The spinner is hidden by CategoryImageListener2 once the load succeeds or fails.
        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getThumbUrl());
        builder.listener(new CategoryImageListener2(this, viewHolder));
        builder.into(viewHolder.thumbnail);

        // The key is the video id turned into a string; CategoryClickListener checks, adds and
        // removes with the same key, so both places must change together.
        if (favourites.isFavourite(String.valueOf(items.get(i).getVideoId()))) {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }

        // The font is read from the app's assets on every bind; createFromAsset throws if no asset
        // has exactly this name.
        viewHolder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));
        viewHolder.titleText.setText(items.get(i).getVideoTitle());
        viewHolder.likeText.setText(items.get(i).getLiked());
        viewHolder.viewText.setText(items.get(i).getView());
        viewHolder.downloadText.setText(items.get(i).getDownload());

        // The position is captured now, so a tap reports the position this holder had at its last
        // bind.
        viewHolder.bindClick(i, listener);
        // A new listener is set on every bind, replacing the one from the holder's previous item,
        // so a recycled row toggles the item it currently shows.
        viewHolder.favouriteLayout.setOnClickListener(new CategoryClickListener(this, i, viewHolder));
    }

    @Override
    public int getItemCount() {
        // At most five, fewer when the list is shorter.
        return Math.min(5, items.size());
    }

    /**
     * Finds each child view once per inflated row so later binds reuse the references instead of
     * searching the view tree again.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleText, downloadText, viewText, likeText;
        ProgressBar progressBar;
        RelativeLayout favouriteLayout;
        ImageView likedIcon;

        public CategoryViewHolder(View itemView) {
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
         * Sets a CategoryHolderClickListener on the row's root view, carrying the bound position
         * to the screen's listener.
         */
        public void bindClick(final int i, final CategoryItemClickListener listener) {
            itemView.setOnClickListener(new CategoryHolderClickListener(this, i, listener));
        }
    }
}
