package com.dravifen.tiktikvideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravifen.tiktikvideostatus.api.ApiClient;
import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import example.statusvideos.StatusVideoServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.squareup.picasso.PicassoProvider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's job tests: the server stand-in runs in-process and the JVM's proxy settings
 * point the app's fixed base URL at it, as a run does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /** What the app tells the user when a request fails. */
    static final String FAILED = "Something went wrong, please try again";
    protected static StatusVideoServer server;
    /** Stops the server a test points the app at instead, if any. */
    static Runnable stopOtherServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = StatusVideoServer.start(0);
        // The app's base URL is fixed, so it is reached through the proxy rather than by changing
        // the URL.
        proxyTo(server.getPort());
    }

    static void proxyTo(int port) {
        for (String scheme : new String[]{"http", "https"}) {
            // Both schemes are set, so http and https requests go to the same port.
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    /** Points the app at the server on this port; pooled connections go, as they would with a new network. */
    static void pointAt(int port) {
        proxyTo(port);
        ((OkHttpClient) ApiClient.getRetrofit().callFactory()).connectionPool().evictAll();
    }

    /** Points the app at a server that answers every request with this HTTP status, or for 0 at a port where none listens. */
    static void serverFails(int status) throws IOException {
        // Any previous extra server is stopped before another takes its place.
        stopOther();
        if (status == 0) {
            // The socket closes at the end of the try, leaving a free port where connects are
            // refused.
            try (ServerSocket closed = new ServerSocket(0)) {
                pointAt(closed.getLocalPort());
            }
            return;
        }
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        failing.start();
        stopOtherServer = () -> failing.stop(0);
        pointAt(failing.getAddress().getPort());
    }

    /** Points the app at a server stand-in whose data is a copy of the usual one, changed by edit. */
    static void serverWith(Consumer<JsonObject> edit) throws IOException {
        stopOther();
        File dir = Files.createTempDirectory("data").toFile();
        // Delete-on-exit runs in reverse order of registration, so the file goes first and the
        // folder is empty when removed.
        dir.deleteOnExit();
        new File(dir, "data.json").deleteOnExit();
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(new File(StatusVideoServer.DIR, "data.json").toPath())) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        edit.accept(data);
        try (Writer writer = Files.newBufferedWriter(new File(dir, "data.json").toPath())) {
            new Gson().toJson(data, writer);
        }
        // Uses the app's key, so the app's requests are answered.
        StatusVideoServer other = new StatusVideoServer(0, dir, AppConstants.secretKey);
        stopOtherServer = other::stop;
        pointAt(other.getPort());
    }

    static void stopOther() {
        if (stopOtherServer != null) {
            stopOtherServer.run();
            stopOtherServer = null;
        }
    }

    @After
    public void pointBack() {
        stopOther();
        // Every test starts from the shared server, whatever the last test pointed the app at.
        pointAt(server.getPort());
    }

    /** Waits until every request of the app is answered and its callback has run. */
    static void settle() throws InterruptedException {
        Dispatcher dispatcher = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        // Counts OkHttp's running and queued calls; the idle after it runs the callbacks they
        // posted to the main looper.
        waitUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Android installs the manifest's content providers at start; Robolectric leaves it to the test. */
    @Before
    public void installProviders() {
        // Picasso gets its context from this provider; without it, image loads in the screens
        // would fail.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 25 ms give up after about 5 seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the last try, so a timeout fails the test.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
