/*
 * Gives each test a fresh loopback server on a daemon thread and points the JVM's http and https
 * proxy properties at it. Paths ending in /live.m3u8 get a one-segment playlist; every other path
 * gets an empty body and probeStatus. Helpers build the activity, report a network through the
 * shadow ConnectivityManager, and wait on the main looper.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Starts MainActivity as Android does, with a local HTTP server that answers the probes (through
 * the JVM's proxy settings) and serves test pages.
 */
public abstract class AppTestBase {
    protected ServerSocket server;
    /**
     * Volatile because the test thread sets it while the server thread reads it per request; e.g.
     * 500 makes every probe fail.
     */
    protected volatile int probeStatus = 200;
    /**
     * Counts every request, the playlist included.
     */
    protected final AtomicInteger probes = new AtomicInteger();
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected Network network;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port; binding to loopback keeps the server off other interfaces.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // The loop ends when stopServer closes the socket, which makes accept throw.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // The request line is method, target, version; through a proxy the target is
                    // the absolute URL, so the endsWith check works either way.
                    String target = reader.readLine().split(" ")[1];
                    // Reads and drops headers up to the blank line that ends them.
                    while (!reader.readLine().isEmpty()) {
                        // headers
                    }
                    probes.incrementAndGet();
                    String body = target.endsWith("/live.m3u8") ? "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\nseg0.ts\n" : "";
                    // Only empty bodies take probeStatus, so the playlist always returns 200.
                    int status = body.isEmpty() ? probeStatus : 200;
                    OutputStream out = socket.getOutputStream();
                    // Content-Length equals body.length() because the body is ASCII, one byte per
                    // char; Connection: close matches the one-request-per-socket loop.
                    out.write(("HTTP/1.1 " + status + " X\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes());
                    out.flush();
                } catch (Exception e) {
                    // closed, or a client that went away
                }
            }
        });
        // A daemon thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.getLocalPort()));
        }
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    protected MainActivity start() {
        // setup runs the activity through create, start and resume, like a real launch.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Tells the registered network callback what Android would: a network with INTERNET. */
    protected ConnectivityManager.NetworkCallback networkAvailable() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // The shadow already reports an active network; it is kept so tests can send later
        // callbacks for it.
        network = cm.getActiveNetwork();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        // Takes the first registered callback, taken to be the app's own.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onAvailable(network);
        return callback;
    }

    /** Starts the app and brings it online: the page is loaded and the overlay hidden. */
    protected MainActivity startOnline() {
        start();
        networkAvailable();
        // Waits for the first loadUrl on the web view, which follows a passed connection check.
        await(() -> shadowOf(activity.binding.webView).getLastLoadedUrl() != null);
        idleFor(300);
        return activity;
    }

    protected static void idleFor(long millis) {
        // Advances the looper's clock by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; work on other threads goes on meanwhile. */
    protected static void await(BooleanSupplier condition) {
        // Ten seconds of wall time before the test fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            // idle runs only tasks already due, without moving the clock, so delayed tasks need
            // idleFor.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets server, coroutine and bridge threads progress between
                // polls.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
