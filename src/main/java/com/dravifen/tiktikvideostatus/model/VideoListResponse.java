/*
 * Gson-mapped reply with a success code and a VideoData list of VideoDataResponse.VideoItem
 * entries.
 */
package com.dravifen.tiktikvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse {
    @SerializedName("success")
    @Expose
    private int success;

    public int getSuccess() {
        return this.success;
    }

    /**
     * Null when VideoData is absent; an empty array yields an empty list.
     */
    @Expose
    @SerializedName("VideoData")
    private List<VideoDataResponse.VideoItem> videos;
    public List<VideoDataResponse.VideoItem> getVideos() {
        return this.videos;
    }

}
