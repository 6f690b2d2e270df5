package com.dravifen.tiktikvideostatus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravifen.tiktikvideostatus.model.CategoryResponse;
import com.dravifen.tiktikvideostatus.model.PopularResponse;
import com.dravifen.tiktikvideostatus.model.VideoEntryResponse;
import com.dravifen.tiktikvideostatus.model.VideoSearchResponse;

import example.statusvideos.StatusVideoServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.ToIntFunction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls every server job through the app's own Retrofit client, against the server stand-in
 * reached through the JVM proxy settings. Robolectric hosts it because Retrofit reads android.os.Build.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private static final String TOKEN = AppConstants.secretKey;
    private static StatusVideoServer server;
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StatusVideoServer.start(0);
        String port = String.valueOf(server.getPort());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        api = ApiClient.getRetrofit().create(ApiService.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void categoryVideos() throws Exception {
        VideoSearchResponse reply = api.fetchCategoryVideos(TOKEN, "3", "1").execute().body();
        assertEquals(1, reply.getSuccess());
        assertTrue(reply.getVideos().size() >= 6);
        for (VideoSearchResponse.VideoSearchItem video : reply.getVideos()) {
            assertTrue(video.getVideoTitle().startsWith("Gujarati"));
        }
    }

    @Test
    public void trendingIsMostViewedFirst() throws Exception {
        List<VideoEntryResponse.VideoEntry> videos = trending();
        assertTrue(videos.size() >= 54);
        for (int i = 1; i < videos.size(); i++) {
            assertTrue(Integer.parseInt(videos.get(i - 1).getView()) >= Integer.parseInt(videos.get(i).getView()));
        }
    }

    @Test
    public void searchByTag() throws Exception {
        PopularResponse reply = api.searchVideos(TOKEN, "BIRTHDAY").execute().body();
        assertEquals(1, reply.getSuccess());
        assertEquals(9, reply.getVideos().size());
    }

    @Test
    public void checkSearch() throws Exception {
        assertEquals(1, api.checkSearchVideos(TOKEN, "punjabi", "9", "1").execute().body().getSuccess());
        assertEquals(1, api.checkSearchVideos(TOKEN, "sad", "sad", "1").execute().body().getSuccess());
        assertEquals(0, api.checkSearchVideos(TOKEN, "punjabi", "1", "1").execute().body().getSuccess());
    }

    @Test
    public void viewLikeAndDownloadCountsGoUpByOne() throws Exception {
        assertCountUp(v -> Integer.parseInt(v.getView()), () -> api.fetchWatchHistoryCount(TOKEN, "5").execute().body().getSuccess());
        assertCountUp(v -> Integer.parseInt(v.getLiked()), () -> api.fetchWatchLikeCount(TOKEN, "5").execute().body().getSuccess());
        assertCountUp(v -> Integer.parseInt(v.getDownload()), () -> api.fetchDownloadCount(TOKEN, "5").execute().body().getSuccess());
    }

    @Test
    public void promoEntries() throws Exception {
        CategoryResponse reply = api.fetchGridBannerAds(TOKEN, "1").execute().body();
        assertEquals(1, reply.getSuccess());
        assertTrue(reply.getCategories().size() >= 4);
        CategoryResponse.Category promo = reply.getCategories().get(0);
        assertTrue(promo.getName().length() > 0 && promo.getAppUrl().length() > 0);
        assertTrue(fetch(promo.getImage()) > 0);
    }

    @Test
    public void bannerAds() throws Exception {
        assertEquals(1, api.fetchBannerAds(TOKEN, "1").execute().body().getSuccess());
    }

    @Test
    public void videoFileDownloads() throws Exception {
        assertTrue(fetch(trending().get(0).getVideoUrl()) > 0);
    }

    @Test
    public void errorsGiveSuccessZero() throws Exception {
        VideoEntryResponse wrongToken = api.fetchTrendingVideos("wrong", "1").execute().body();
        assertEquals(0, wrongToken.getSuccess());
        assertNull(wrongToken.getVideos());
        assertEquals(0, api.fetchWatchHistoryCount(TOKEN, "9999").execute().body().getSuccess());
        assertEquals(0, api.searchVideos(TOKEN, "no such video").execute().body().getSuccess());
        assertEquals(0, api.checkSearchVideos(TOKEN, "no such video", "1", "1").execute().body().getSuccess());
        assertEquals(0, api.fetchCategoryVideos(TOKEN, "42", "1").execute().body().getSuccess());
    }

    private interface Job {
        int run() throws Exception;
    }

    /** Runs the job and checks that video 5's count read by {@code count} went up by one. */
    private static void assertCountUp(ToIntFunction<VideoEntryResponse.VideoEntry> count, Job job) throws Exception {
        int before = count.applyAsInt(video5());
        assertEquals(1, job.run());
        assertEquals(before + 1, count.applyAsInt(video5()));
    }

    private static VideoEntryResponse.VideoEntry video5() throws Exception {
        return trending().stream().filter(v -> v.getVideoId() == 5).findFirst().get();
    }

    private static List<VideoEntryResponse.VideoEntry> trending() throws Exception {
        return api.fetchTrendingVideos(TOKEN, "1").execute().body().getVideos();
    }

    /** Reads a media URL as the downloader does and returns its byte count; checks Content-Length. */
    private static int fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            int length = in.readAllBytes().length;
            assertEquals(length, connection.getContentLength());
            return length;
        }
    }
}
