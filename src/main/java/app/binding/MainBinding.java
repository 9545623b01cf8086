/*
 * Holds the four views of the main layout as final fields, so callers reach the loading overlay,
 * player view, root frame and web view directly; the constructor only stores its arguments.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

/**
 * The main layout's views, found once in MainActivity.onCreate.
 */
public final class MainBinding {
    public final FrameLayout loadingLayout;
    public final PlayerView playerView;
    public final FrameLayout root;
    public final WebView webView;

    public MainBinding(FrameLayout loadingLayout, PlayerView playerView, FrameLayout root, WebView webView) {
        this.loadingLayout = loadingLayout;
        this.playerView = playerView;
        this.root = root;
        this.webView = webView;
    }
}
