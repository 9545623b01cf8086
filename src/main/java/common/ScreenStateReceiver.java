/*
 * Turns the system screen-on and screen-off broadcasts into one call of callback each, ignoring
 * any other action.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * Runs callback for each screen-on or screen-off broadcast.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public Function0 callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constants keeps a null action from throwing.
        if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_SCREEN_OFF.equals(action)) {
            // callback must be set before registration.
            callback.invoke();
        }
    }
}
