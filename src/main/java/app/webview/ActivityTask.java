/*
 * A deferred action on the main activity, chosen by taskId. Id 0 relaunches the app. Any other id
 * builds a NetworkHolder for the activity and returns it.
 */
package app.webview;

import android.content.Intent;

import androidx.lifecycle.C_2;

import com.telnevio.mazanatv2023.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityTask implements Function0 {
    public final MainActivity activity;
    public final int taskId;

    public ActivityTask(MainActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int id = this.taskId;
        MainActivity activity = this.activity;
        switch (id) {
            case 0:
                // Restarts the app through its launch intent
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // The current activity is finished first, and then the package's launch intent
                // starts a fresh one.
                activity.finish();
                activity.startActivity(launchIntent);
                return Unit.INSTANCE;
            default:
                // Returns the new holder rather than Unit. The second argument is the same
                // androidx.lifecycle.C_2.b value that other classes pass to launch as a scope.
                return new NetworkHolder(activity, C_2.b(activity));
        }
    }
}
