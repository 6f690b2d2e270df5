/*
 * Lists every video item as a RecyclerView row, with no cap on the count. Each bind starts a Glide
 * thumbnail load handled by GroupImageListener, fills the title and counters and sets the
 * favourite icon by checking the video id in the FavouriteStore. It then attaches a
 * GroupFavouriteClickListener to the favourite area and a SearchClickListener to the whole row.
 * onFavouriteClick toggles a video in the store and queues a Retrofit request when a favourite is
 * added.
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
import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.ApiService;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.PopularResponse;
import com.dravifen.tiktikvideostatus.model.ResultResponse;

import java.util.List;

import retrofit2.Call;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private Context context;
    private List<PopularResponse.VideoPlaylistItem> videos;
    private FavouriteStore favourites;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public SearchAdapter(Context context, List<PopularResponse.VideoPlaylistItem> videos, ItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        // One store per adapter, consulted at bind for the icon and changed by onFavouriteClick.
        this.favourites = new FavouriteStore(context);
        this.listener = listener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder viewHolder, final int i) {
        // The listener hides the row's spinner once Glide delivers the thumbnail or fails to.
        RequestBuilder<Drawable> builder = Glide.with(context).load(videos.get(i).getThumbUrl());
        builder.listener(new GroupImageListener(this, viewHolder));
        builder.into(viewHolder.thumbnail);
        // The texts are set in the same pass as the thumbnail request, without waiting for the
        // image.
        viewHolder.titleText.setText(videos.get(i).getVideoTitle());
        viewHolder.likeText.setText(videos.get(i).getLiked());
        viewHolder.viewText.setText(videos.get(i).getView());
        viewHolder.downloadText.setText(videos.get(i).getDownload());

        // The key is the video id as a string; onFavouriteClick uses the same form, so both must
        // change together.
        if (favourites.isFavourite(String.valueOf(videos.get(i).getVideoId()))) {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        } else {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        // The font is created from the assets on every bind; createFromAsset throws if no asset
        // has this exact name.
        viewHolder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));

        // Given this adapter, the bound position and the holder; the listener is replaced on each
        // bind so a recycled row acts on its current item.
        viewHolder.favouriteLayout.setOnClickListener(new GroupFavouriteClickListener(this, i, viewHolder));
        // The position is fixed now, so the row reports where it was at its last bind.
        viewHolder.bindClick(i, listener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    /**
     * Looks up the same ids as FeedAdapter's video row, since both inflate item_search.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleText, downloadText, viewText, likeText;
        ImageView likedIcon;
        ProgressBar progressBar;
        RelativeLayout favouriteLayout;

        public SearchViewHolder(View itemView) {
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

        public void bindClick(final int i, final ItemClickListener listener) {
            // The SearchClickListener carries the bound position to the screen's
            // ItemClickListener.
            itemView.setOnClickListener(new SearchClickListener(this, i, listener));
        }
    }

    /**
     * pos indexes videos; a stored id is removed and the icon cleared, otherwise a request is
     * queued, the item saved and the icon set.
     */
    public void onFavouriteClick(final int pos, SearchViewHolder viewHolder, View v) {
        if (favourites.isFavourite(String.valueOf(videos.get(pos).getVideoId()))) {
            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_unfavourite);
            favourites.removeFavourite(String.valueOf(videos.get(pos).getVideoId()));
        } else {
            ApiService service = ApiClient.getRetrofit().create(ApiService.class);
            Call<ResultResponse> call = service.fetchWatchLikeCount(AppConstants.secretKey, String.valueOf(videos.get(pos).getVideoId()));
            // The request is asynchronous, and the store and icon below change without waiting for
            // GroupFavouriteCallback.
            call.enqueue(new GroupFavouriteCallback(this));

            // Passed as id key, video URL, thumbnail URL, views, downloads, likes, title, matching
            // FavouriteStore.addFavourite's parameter order.
            favourites.addFavourite(String.valueOf(videos.get(pos).getVideoId()),
                    videos.get(pos).getVideoUrl(),
                    videos.get(pos).getThumbUrl(),
                    videos.get(pos).getView(),
                    videos.get(pos).getDownload(),
                    videos.get(pos).getLiked(),
                    videos.get(pos).getVideoTitle());

            viewHolder.likedIcon.setImageResource(R.drawable.ic_icon_favourite);
        }
    }
}
