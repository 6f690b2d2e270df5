/*
 * Plain mutable holder of eight text fields describing a video: link, title, description, date,
 * author, category, tags and thumbnail. Setters fill them without any checks.
 */
package com.dravifen.tiktikvideostatus.model;

public class VideoMetadata {
    /**
     * Each field is null until set; tags is one string, not a list.
     */
    private String url,title,description,date,author,category,tags,thumbnail;

    public void setTitle(String title) {
        this.title = title;
    }
    public void setUrl(String str) {
        this.url = str;
    }
    public void setDescription(String str){this.description=str;}
    /**
     * The date is stored as given; no parsing or format is applied.
     */
    public void setDate(String str){this.date=str;}
    public String getUrl() {
        return this.url;
    }
    public String getDescription() {
        return description;
    }
    public String getDate() {
        return date;
    }

    public String getThumbnail() {
        return thumbnail;
    }
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    public String getTags() {
        return tags;
    }

    public String getAuthor() {
        return author;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setTags(String tags) {
        this.tags = tags;
    }

}
