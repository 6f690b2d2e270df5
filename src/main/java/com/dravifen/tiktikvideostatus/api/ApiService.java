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

import g.b.b_2;
import g.b.d_2;
import g.b.l;
import retrofit2.Call;

public interface ApiService {
    @d_2
    @l("searchVideoApi")
    Call<PopularResponse> searchVideos(@b_2("token") String token, @b_2("tag") String tag);

    @d_2
    @l("categoryWiseVideo")
    Call<VideoSearchResponse> fetchCategoryVideos(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("checksearchVideoApi")
    Call<StatusResponse> checkSearchVideos(@b_2("token") String token, @b_2("tag") String tag, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("getBannderAddApi")
    Call<SuccessResponse> fetchBannerAds(@b_2("token") String token, @b_2("app_Id") String appId);

    @d_2
    @l("categoryWiseVideo")
    Call<VideoFeedResponse> fetchCategoryVideoList(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("watchHistoryCount")
    Call<ResultResponse> fetchWatchHistoryCount(@b_2("token") String token, @b_2("VideoID") String videoId);

    @d_2
    @l("categoryWiseVideo")
    Call<FeaturedResponse> fetchCategoryVideoItems(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("downloadVideoCount")
    Call<ResultResponse> fetchDownloadCount(@b_2("token") String token, @b_2("VideoID") String videoId);

    @d_2
    @l("categoryWiseVideo")
    Call<ChannelResponse> fetchCategoryVideoPage(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("trandingVideos")
    Call<VideoEntryResponse> fetchTrendingVideos(@b_2("token") String token, @b_2("app_Id") String appId);

    @d_2
    @l("categoryWiseVideo")
    Call<VideoListResponse> fetchCategoryVideoSet(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("watchLikeCount")
    Call<ResultResponse> fetchWatchLikeCount(@b_2("token") String token, @b_2("VideoID") String videoId);

    @d_2
    @l("categoryWiseVideo")
    Call<TrendingResponse> fetchCategoryVideoGroup(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("getGridBannderAddApi")
    Call<CategoryResponse> fetchGridBannerAds(@b_2("token") String token, @b_2("app_Id") String appId);

    @d_2
    @l("categoryWiseVideo")
    Call<VideoDataResponse> fetchCategoryVideoBatch(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("categoryWiseVideo")
    Call<VideoEntryResponse> fetchCategoryVideoFeed(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

    @d_2
    @l("categoryWiseVideo")
    Call<RecentResponse> fetchCategoryVideoExtra(@b_2("token") String token, @b_2("category_Id") String categoryId, @b_2("app_Id") String appId);

}
