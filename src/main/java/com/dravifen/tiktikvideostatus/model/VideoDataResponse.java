/*
 * Gson-mapped reply with a success code and a VideoData list. It also defines the VideoItem row
 * type that the channel, featured, recent, trending, feed and list replies use. The item click
 * listeners read VideoItem getters to build player intents.
 */
package com.dravifen.tiktikvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoDataResponse {
    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("VideoData")
    @Expose
    private List<VideoItem> videos;

    public int getSuccess() {
        return this.success;
    }

    public List<VideoItem> getVideos() {
        return this.videos;
    }

    /**
     * One video row filled by Gson; it has no setters.
     */
    public static class VideoItem {
        @SerializedName("Download")
        @Expose
        private String download;

        @SerializedName("Liked")
        @Expose
        private String liked;

        @SerializedName("ThumbUrl")
        @Expose
        private String thumbUrl;

        /**
         * A missing VideoID leaves 0; the listeners turn this int into text with String.valueOf.
         */
        @SerializedName("VideoID")
        @Expose
        private int videoId;

        @SerializedName("VideoUrl")
        @Expose
        private String videoUrl;

        @SerializedName("video_Title")
        @Expose
        private String videoTitle;

        /**
         * View, like Download and Liked, is kept as text, so any arithmetic on it needs parsing
         * first.
         */
        @SerializedName("View")
        @Expose
        private String view;

        public String getDownload() {
            return this.download;
        }

        public String getLiked() {
            return this.liked;
        }

        public String getThumbUrl() {
            return this.thumbUrl;
        }

        public int getVideoId() {
            return this.videoId;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public String getVideoTitle() {
            return this.videoTitle;
        }

        public String getView() {
            return this.view;
        }

    }

}
