package com.dravifen.tiktikvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Popular videos with their own item type of the same shape as VideoItem.
 */
public class PopularResponse {
    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("VideoData")
    @Expose
    private List<VideoPlaylistItem> videos;

    public int getSuccess() {
        return this.success;
    }

    public List<VideoPlaylistItem> getVideos() {
        return this.videos;
    }

    /**
     * Mirrors VideoDataResponse.VideoItem field for field; change both if the server keys change.
     */
    public static class VideoPlaylistItem {
        /**
         * The id is parsed as an int, so a non-numeric value makes the parse fail.
         */
        @SerializedName("VideoID")
        @Expose
        private int videoId;

        @SerializedName("VideoUrl")
        @Expose
        private String videoUrl;

        /**
         * The title key uses the mixed-case "video_Title".
         */
        @SerializedName("video_Title")
        @Expose
        private String videoTitle;

        @SerializedName("Download")
        @Expose
        private String download;

        @SerializedName("Liked")
        @Expose
        private String liked;

        @SerializedName("ThumbUrl")
        @Expose
        private String thumbUrl;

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
