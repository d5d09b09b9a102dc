// Stand-in lifecycle callbacks that keep the activity in front.
package d3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FrontActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The resumed activity, until it is destroyed. */
    public static Activity front;

    public void onActivityResumed(Activity activity) {
        front = activity;
    }

    public void onActivityDestroyed(Activity activity) {
        if (front == activity) {
            front = null;
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
