/*
 * Gson-mapped reply carrying a success code and a VideoData list of VideoDataResponse.VideoItem
 * entries, read only through getters.
 */
package com.dravifen.tiktikvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelResponse {
    @SerializedName("success")
    @Expose
    private int success;

    /**
     * Null if the reply has no VideoData key.
     */
    @SerializedName("VideoData")
    @Expose
    private List<VideoDataResponse.VideoItem> videos;

    public int getSuccess() {
        return this.success;
    }

    public List<VideoDataResponse.VideoItem> getVideos() {
        return this.videos;
    }
}
