package app.webview;

import com.telnevio.mazanatv2023.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks sit in a copy-on-write list so iteration during add or remove sees a snapshot;
 * listener starts null.
 */
public final class CallbackRegistry {
    public final MainActivity activity;
    public final CopyOnWriteArrayList callbacks;
    public a1.f_2 listener;

    public CallbackRegistry(MainActivity activity) {
        this.activity = activity;
        this.callbacks = new CopyOnWriteArrayList();
    }
}
