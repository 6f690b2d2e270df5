/*
 * Retrofit endpoint set for the video backend. Every method sends a form-encoded POST whose path
 * resolves against the base URL in ApiClient, and every one includes a token field. Nine methods
 * post the same three fields to categoryWiseVideo but declare different response models, so the
 * method a caller picks decides which class Gson fills from that reply. The counter endpoints take
 * a video id and the banner endpoints take only token and app id. The remaining calls cover
 * search, search checks and trending videos.
 */
package com.dravifen.tiktikvideostatus.api;

import com.dravifen.tiktikvideostatus.model.CategoryResponse;
import com.dravifen.tiktikvideostatus.model.ChannelResponse;
import com.dravifen.tiktikvideostatus.model.FeaturedResponse;
import com.dravifen.tiktikvideostatus.model.PopularResponse;
import com.dravifen.tiktikvideostatus.model.RecentResponse;
import com.dravifen.tiktikvideostatus.model.ResultResponse;
import com.dravifen.tiktikvideostatus.model.StatusResponse;
import com.dravifen.tiktikvideostatus.model.SuccessResponse;
import com.dravifen.tiktikvideostatus.model.TrendingResponse;
import com.dravifen.tiktikvideostatus.model.VideoDataResponse;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;
import com.dravifen.tiktikvideostatus.model.VideoFeedResponse;
import com.dravifen.tiktikvideostatus.model.VideoListResponse;
import com.dravifen.tiktikvideostatus.model.VideoSearchResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ApiService {
    /**
     * Sends only the token and a tag; no category or app id goes with this search.
     */
    @FormUrlEncoded
    @POST("searchVideoApi")
    Call<PopularResponse> searchVideos(@Field("token") String token, @Field("tag") String tag);

    /**
     * Form keys such as "category_Id" go out exactly as written in each annotation, so renaming a
     * Java parameter changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoSearchResponse> fetchCategoryVideos(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    /**
     * The same tag search plus category and app id, answered with a StatusResponse rather than a
     * video list.
     */
    @FormUrlEncoded
    @POST("checksearchVideoApi")
    Call<StatusResponse> checkSearchVideos(@Field("token") String token, @Field("tag") String tag, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("getBannderAddApi")
    Call<SuccessResponse> fetchBannerAds(@Field("token") String token, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoFeedResponse> fetchCategoryVideoList(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    /**
     * The key "VideoID" is case-sensitive and styled unlike "category_Id" and "app_Id", so the
     * server must receive it spelled exactly this way.
     */
    @FormUrlEncoded
    @POST("watchHistoryCount")
    Call<ResultResponse> fetchWatchHistoryCount(@Field("token") String token, @Field("VideoID") String videoId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<FeaturedResponse> fetchCategoryVideoItems(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("downloadVideoCount")
    Call<ResultResponse> fetchDownloadCount(@Field("token") String token, @Field("VideoID") String videoId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<ChannelResponse> fetchCategoryVideoPage(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    /**
     * Trending is the only video listing here that needs no category id.
     */
    @FormUrlEncoded
    @POST("trandingVideos")
    Call<VideoEntryResponse> fetchTrendingVideos(@Field("token") String token, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoListResponse> fetchCategoryVideoSet(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("watchLikeCount")
    Call<ResultResponse> fetchWatchLikeCount(@Field("token") String token, @Field("VideoID") String videoId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<TrendingResponse> fetchCategoryVideoGroup(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("getGridBannderAddApi")
    Call<CategoryResponse> fetchGridBannerAds(@Field("token") String token, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoDataResponse> fetchCategoryVideoBatch(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoEntryResponse> fetchCategoryVideoFeed(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<RecentResponse> fetchCategoryVideoExtra(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

}
