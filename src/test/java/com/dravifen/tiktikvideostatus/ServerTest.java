package com.dravifen.tiktikvideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import example.statusvideos.StatusVideoServer;

import java.util.function.BooleanSupplier;

import com.squareup.picasso.PicassoProvider;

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
    protected static StatusVideoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StatusVideoServer.start(0);
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.getPort()));
        }
    }

    /** Android installs the manifest's content providers at start; Robolectric leaves it to the test. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
