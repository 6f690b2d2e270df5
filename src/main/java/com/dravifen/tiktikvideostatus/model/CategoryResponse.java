/*
 * Gson-mapped reply listing categories, each with a name, image and app link, plus a numeric
 * success code; it has no setters, so values come only from deserialization.
 */
package com.dravifen.tiktikvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    /**
     * Left null when the JSON lacks a categoryData key.
     */
    @SerializedName("categoryData")
    @Expose
    private List<Category> categories;

    /**
     * Stays 0 when the success key is absent.
     */
    @SerializedName("success")
    @Expose
    private int success;

    public List<Category> getCategories() {
        return this.categories;
    }

    public int getSuccess() {
        return this.success;
    }

    public static class Category {
        @SerializedName("AppUrl")
        @Expose
        private String appUrl;

        @SerializedName("Image")
        @Expose
        private String image;

        @SerializedName("Name")
        @Expose
        private String name;

        public String getAppUrl() {
            return this.appUrl;
        }

        public String getImage() {
            return this.image;
        }

        public String getName() {
            return this.name;
        }

    }

}
