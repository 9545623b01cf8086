/*
 * Runs a single screen holding a WebView, a Media3 PlayerView and a loading overlay. onCreate
 * builds the binding from the inflated layout, registers a screen on/off receiver, wipes stored
 * web data, installs a back-press callback and starts a WebViewCoroutine. Later requests (loading
 * a URL, showing the overlay, playing a stream, stopping playback, the menu key) are each handed
 * to a separate coroutine object that is launched and not awaited. binding and screenReceiver are
 * assigned only in onCreate, so methods that read them throw UninitializedPropertyAccessException
 * if onCreate did not finish. Static helpers format a hardware address read from network
 * interfaces or from sysfs.
 */
package com.telnevio.mazanatv2023;

import common.ScreenStateReceiver;

import app.binding.MainBinding;

import app.webview.ActivityTask;
import app.webview.ByteHexFormatter;
import app.webview.CallbackRegistry;
import app.webview.HlsLoaderContinuation;
import app.webview.MacIdLoader;
import app.webview.NetworkHolder;
import app.webview.PlayerController;
import app.webview.WebViewCoroutine;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.media3.ui.PlayerView;

import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.sentry.android.core.C_2;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.Sentry;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import viewbinding.ViewBindings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built by ActivityTask(this, 1) on first access through the Lazy, not when the activity is
     * constructed.
     */
    public final Lazy<NetworkHolder> networkHolder;
    public MainBinding binding;
    public J.D_2 viewModel;
    public ScreenStateReceiver screenReceiver;

    public MainActivity() {
        networkHolder = LazyKt.lazy(new ActivityTask(this, 1));
    }

    /**
     * Returns the hardware address of the first enumerated interface whose name matches any of the
     * five candidates, ignoring case. Enumeration order decides, not the order of the candidate
     * array. Returns "" when nothing matches, when the interface has no hardware address, or when
     * any exception is thrown; exceptions are also sent to Sentry.
     */
    public static String getMacAddress() {
        String hex;
        String mac;
        String[] interfaceNames = {"eth0", "eth1", "wlan0", "wlan1", "rmnet0"};
        LinkedHashSet set = new LinkedHashSet(MapsKt.mapCapacity(5));
        for (String interfaceName : interfaceNames) {
            set.add(interfaceName);
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");

            Iterator it = SequencesKt.asSequence(CollectionsKt.iterator(networkInterfaces)).iterator();
            Object next;
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    NetworkInterface networkInterface = (NetworkInterface) next;
                    if (set.isEmpty()) {
                        continue;
                    } else {
                        // Scans every candidate for this interface; a null interface name could
                        // only match a null candidate, so with these five names it never matches.
                        boolean matched = false;
                        Iterator it2 = set.iterator();
                        while (it2.hasNext()) {
                            String name = (String) it2.next();
                            boolean differs;
                            if (networkInterface.getName() == null) {
                                differs = name != null;
                            } else {
                                differs = !networkInterface.getName().equalsIgnoreCase(name);
                            }
                            if (!differs) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            break;
                        }
                    }
                } else {
                    // Running out of interfaces leaves next null, which makes the method return ""
                    // below.
                    next = null;
                    break;
                }
            }
            NetworkInterface networkInterface2 = (NetworkInterface) next;
            if (networkInterface2 != null) {
                byte[] hardwareAddress = networkInterface2.getHardwareAddress();
                if (hardwareAddress != null) {
                    // Bytes are joined with ':' by ByteHexFormatter(2); the limit -1 means no
                    // truncation, so the "..." marker is never appended.
                    hex = ArraysKt.joinToString(hardwareAddress, ":", "", "", -1, "...", new ByteHexFormatter(2));
                } else {
                    hex = null;
                }
                if (hex != null) {
                    // Removes every "FFFFFF" substring, matching case-insensitively, from the
                    // joined text; a null hardware address yields "" instead.
                    mac = StringsKt.replace(hex, "FFFFFF", "", true);
                } else {
                    mac = "";
                }
                return mac;
            }
            return "";
        } catch (Exception e) {
            C_2.d("MainActivity", "", e);
            Sentry.captureException(e);
            return "";
        }
    }

    /**
     * Turns Wi-Fi on, reads the whole text of the wlan0 address file in sysfs, then turns Wi-Fi
     * back off unless it was enabled beforehand. The text is returned as read, without trimming.
     * An IOException from opening or reading propagates, and in that case the Wi-Fi state is not
     * restored.
     */
    public static String readWlanMacFromSysfs(WifiManager wifiManager) throws IOException {
        int wifiState = wifiManager.getWifiState();
        wifiManager.setWifiEnabled(true);
        File file = new File("/sys/class/net/wlan0/address");
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(SentryFileInputStream.Factory.create(new FileInputStream(file), file), charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String address;
        try {
            address = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(bufferedReader, throwable);
            }
        }
        bufferedReader.close();
        // 3 is WIFI_STATE_ENABLED: restore the previous state
        wifiManager.setWifiEnabled(WifiManager.WIFI_STATE_ENABLED == wifiState);
        return address;
    }

    /**
     * Finds the first interface named wlan0, ignoring case, and joins its hardware address with
     * ':' using ByteHexFormatter(1). Returns "" when there is no such interface or no address, but
     * null when an exception is caught, so callers must handle both.
     */
    public static String getWlanMacAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");

            Iterator it = SequencesKt.asSequence(CollectionsKt.iterator(networkInterfaces)).iterator();
            NetworkInterface networkInterface = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    String name = ((NetworkInterface) next).getName();
                    if (name != null && name.equalsIgnoreCase("wlan0")) {
                        networkInterface = (NetworkInterface) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            NetworkInterface networkInterface2 = networkInterface;
            if (networkInterface2 != null) {
                byte[] hardwareAddress = networkInterface2.getHardwareAddress();
                if (hardwareAddress != null) {
                    String hex = ArraysKt.joinToString(hardwareAddress, ":", "", "", -1, "...", new ByteHexFormatter(1));
                    return hex == null ? "" : hex;
                }
                return "";
            }
            return "";
        } catch (Exception e) {
            C_2.d("MainActivity", "", e);
            Sentry.captureException(e);
            return null;
        }
    }

    /**
     * Starts MacIdLoader for the given URL and returns at once; all work on the URL happens inside
     * that coroutine.
     */
    public final void loadUrl(String callbackUrl) {
        BuildersKt.launch(androidx.lifecycle.C_2.b(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacIdLoader(this, callbackUrl));
    }

    /**
     * The overlay is made visible before WebViewCoroutine(1, ...) is launched, so it shows while
     * that coroutine runs; requires the binding set in onCreate.
     */
    public final void showLoading() {
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.loadingLayout.setVisibility(View.VISIBLE);
        BuildersKt.launch(androidx.lifecycle.C_2.b(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewCoroutine(1, this, 0));
    }

    /**
     * Deletes the two WebView database files, drops all cookies and flushes so the removal is
     * persisted, then clears the WebView's cache including disk files, form data, history and SSL
     * choices. Reads binding, so it must run after onCreate assigns it.
     */
    public final void clearWebData() {
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = mainBinding.webView;
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
    }

    /**
     * The catch only sees exceptions thrown while starting the coroutine; failures inside
     * HlsLoaderContinuation happen later and are not caught here.
     */
    public final void playUrl(String videoUrl) {
        try {
            BuildersKt.launch(androidx.lifecycle.C_2.b(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HlsLoaderContinuation(this, videoUrl, null, 0));
        } catch (Exception e) {
            C_2.d("MainActivity", "", e);
            Intrinsics.checkNotNull(Sentry.captureException(e));
        }
    }

    /**
     * Delegates to PlayerController(this, 3) in a new coroutine; onPause or onStop calls it
     * depending on API level.
     */
    public final void stopPlayback() {
        BuildersKt.launch(androidx.lifecycle.C_2.b(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerController(this, 3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed ahead of super.onCreate and setContentView so the splash screen is in place
        // before any content is shown.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId holds the ID currently being looked up, so the exception at the end names
        // whichever view was missing.
        int missingId = R.id.loadingLayout;
        // Child views are looked up in the order loadingLayout, playerView, webView; the first
        // missing one is named in the NullPointerException at the end.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
        if (frameLayout != null) {
            missingId = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.playerView);
            if (playerView != null) {
                // The inflated root itself is the FrameLayout handed to the binding and set as
                // content.
                FrameLayout frameLayout2 = (FrameLayout) inflate;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
                if (webView != null) {
                    this.binding = new MainBinding(frameLayout, playerView, frameLayout2, webView);
                    setContentView(frameLayout2);
                    // SCREEN_ON and SCREEN_OFF are only delivered to receivers registered at
                    // runtime, so this one is registered here and kept in screenReceiver for
                    // onDestroy.
                    ScreenStateReceiver receiver = new ScreenStateReceiver();
                    receiver.callback = new ActivityTask(this, 0);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.SCREEN_ON");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    registerReceiver(receiver, intentFilter);
                    this.screenReceiver = receiver;
                    // Runs on every onCreate, so the WebView starts without cookies, cache or
                    // history from earlier sessions; a failure is logged and sent to Sentry but
                    // does not stop startup.
                    try {
                        clearWebData();
                    } catch (Exception e) {
                        C_2.d("MainActivity", "", e);
                        Intrinsics.checkNotNull(Sentry.captureException(e));
                    }
                    // Passing this as owner ties the back-press callback to the activity's
                    // lifecycle.
                    getOnBackPressedDispatcher().addCallback(this, new CallbackRegistry(this));
                    // Last step: the WebViewCoroutine starts only after the binding, receiver and
                    // cleared web state are in place.
                    BuildersKt.launch(androidx.lifecycle.C_2.b(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewCoroutine(0, this, 0));
                    return;
                }
                missingId = R.id.webView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        // If onCreate failed before registering the receiver, screenReceiver is still null and
        // this throws after super.onDestroy has already run.
        super.onDestroy();
        ScreenStateReceiver receiver = this.screenReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenReceiver");
            throw null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key starts WebViewCoroutine(2, ...) with its key code, but the event still goes
        // to super, so it is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            BuildersKt.launch(androidx.lifecycle.C_2.b(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewCoroutine(2, this, KeyEvent.KEYCODE_MENU));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 playback stops on pause; from API 24 a paused activity can stay visible in
        // multi-window mode, so onStop stops it instead. Exactly one of the two callbacks stops
        // playback on any device.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            stopPlayback();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            stopPlayback();
        }
    }
}
