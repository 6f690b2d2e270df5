/*
 * Plain mutable holder for one video's details: duration, media and cover links, like, view and
 * comment counts, a token and a share link, all as strings. It has no Gson annotations, and each
 * field stays null until its setter runs.
 */
package com.dravifen.tiktikvideostatus.model;

public class VideoDetails {
    /**
     * Durations and counts are kept as strings, with no parsing or checks in the setters.
     */
    private String  duration,
                    videoUrl,
                    coverUrl,
                    likes,
                    views,
                    comments,
                    token;

    /**
     * Package access, so classes in the model package can also read it directly.
     */
    String shareUrl;
    public void setToken(String str) {
        this.token = str;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String str) {
        this.coverUrl = str;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getViews() {
        return this.views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String likes) {
        this.comments = likes;
    }


    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String str) {
        this.shareUrl = str;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLikes() {
        return this.likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }


}
