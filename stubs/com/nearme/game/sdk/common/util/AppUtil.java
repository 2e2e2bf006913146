// Stand-in for the game center SDK's app helpers: the process name, and the game's exit.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppUtil {
    public static String getCurrentProcessName(Context context) {
        return Application.getProcessName();
    }

    /** Ends the game by finishing its activity; the JVM that runs it goes on. */
    public static void exitGameProcess(Activity activity) {
        Log.d("AppUtil", "exitGameProcess " + activity);
        activity.finish();
    }
}
