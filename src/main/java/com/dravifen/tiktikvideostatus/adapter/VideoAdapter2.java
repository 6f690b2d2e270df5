/*
 * RecyclerView adapter that shows up to five videos as item_category rows. Each bind marks the
 * like icon from a FavouriteStore keyed by the video id as a string and loads the thumbnail with
 * Glide while a progress bar shows. It then fills the title and counters, wires a row click to
 * VideoClickListener and wires the like area to ItemFavouriteClickListener, both with the bound
 * position. The videos list and favourites store are public fields, so other code can read or
 * replace them between binds.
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravifen.tiktikvideostatus.R;
import com.dravifen.tiktikvideostatus.database.FavouriteStore;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;

import java.util.List;

public class VideoAdapter2 extends RecyclerView.Adapter<VideoAdapter2.VideoViewHolder> {

    private Context context;
    /**
     * This must be non-null, because getItemCount reads its size on every layout pass.
     */
    public List<VideoDataResponse.VideoItem> videos;
    private OnItemClickListener listener;
    public FavouriteStore favourites;

    public VideoAdapter2(Context context, List<VideoDataResponse.VideoItem>videos, OnItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        // Each adapter creates one store from the given context and checks it on every bind.
        favourites=new FavouriteStore(context);

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        // The id passes through String.valueOf, so a numeric id 42 is looked up as "42". The store
        // must hold ids in that same text form.
        if(favourites.isFavourite(String.valueOf(videos.get(position).getVideoId()))){
            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        }else{
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(videos.get(position).getThumbUrl());

        // The listener hides this holder's spinner on success and on failure alike, so a broken
        // thumbnail URL does not leave it spinning.
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                holder.progressBar.setVisibility(View.GONE);
                return false;
            }
        });

        // Loading into the ImageView also cancels any earlier Glide request on that recycled view,
        // so an old thumbnail cannot land in a reused row.
        requestBuilder.into(holder.thumbnail);

        if(favourites.isFavourite(String.valueOf(videos.get(position).getVideoId()))){
            holder.likeIcon.setImageResource(R.drawable.ic_icon_favourite);
        }else{
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unfavourite);
        }
        // createFromAsset throws if the font file is not in the app's assets, so renaming or
        // removing the file breaks every bind.
        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Metropolis-SemiBold.otf"));
        holder.titleText.setText(videos.get(position).getVideoTitle());
        holder.likesText.setText(videos.get(position).getLiked());
        holder.viewsText.setText(videos.get(position).getView());
        holder.downloadText.setText(videos.get(position).getDownload());

        // The position is copied into the listener now, so a tap reports the index from the row's
        // latest bind.
        holder.setClickListener(position, listener);

        // The like area gets its own listener, built with this adapter, the position and the
        // holder, separate from the row click.
        holder.likeLayout.setOnClickListener(new ItemFavouriteClickListener(this,position,holder));
    }

    /**
     * Eight videos give 5 rows, three videos give 3 and an empty list gives 0, so rows past the
     * fifth are never created.
     */
    @Override
    public int getItemCount() {
        // Shows at most five videos
        return Math.min(5, videos.size());
    }


    /**
     * Holds the views of one inflated row so each bind reuses them instead of searching the layout
     * again.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleText;
        TextView likesText;
        TextView viewsText;
        TextView downloadText;
        ProgressBar progressBar;
        RelativeLayout likeLayout;
        ImageView likeIcon;


        /**
         * Every id looked up here must exist in item_category. A missing id leaves its field null,
         * and the next bind that touches it throws.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(R.id.img);
            titleText = (TextView) itemView.findViewById(R.id.txt_title);
            likesText = (TextView) itemView.findViewById(R.id.txt_like);
            viewsText = (TextView) itemView.findViewById(R.id.txt_view);
            downloadText = (TextView) itemView.findViewById(R.id.txt_download);
            progressBar = (ProgressBar)  itemView.findViewById(R.id.progrss);
            likeLayout = (RelativeLayout)  itemView.findViewById(R.id.lout_like_video);
            likeIcon=(ImageView) itemView.findViewById(R.id.img_likes);
        }

        /**
         * This runs on each bind and replaces the row's previous click listener, so a recycled row
         * reports its new position.
         */
        public void setClickListener(final int position, final OnItemClickListener listene) {
            itemView.setOnClickListener(new VideoClickListener(this, position, listene));
        }
    }
}
