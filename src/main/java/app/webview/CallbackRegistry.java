/*
 * A back-press handler for the main activity. It forwards each press to a coroutine in the
 * activity's scope and does not run the default back behaviour.
 */
package app.webview;

import androidx.activity.OnBackPressedCallback;

import com.telnevio.mazanatv2023.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry extends OnBackPressedCallback {
    public final MainActivity activity;
    public final CopyOnWriteArrayList callbacks;
    public Function0 listener;

    public CallbackRegistry(MainActivity activity) {
        // Passing true enables the callback from construction, so once registered it receives back
        // presses without a later setEnabled call.
        super(true);
        this.activity = activity;
        this.callbacks = new CopyOnWriteArrayList();
    }

    /**
     * Back goes to the page as a keydown event with keyCode 4, as the menu key does in onKeyDown.
     */
    @Override
    public final void handleOnBackPressed() {
        // launch returns at once with a Job, so this method does not wait for the WebViewCoroutine
        // (code 2, key 4) to run.
        BuildersKt.launch(androidx.lifecycle.C_2.b(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewCoroutine(2, this.activity, 4));
    }
}
