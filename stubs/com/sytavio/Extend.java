// Stand-in for the platform's plugin dispatcher: it logs each plugin call it is given.
package com.sytavio;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public void callPlugin(Activity activity, int code, Object... params) {
        Log.d("Extend", "callPlugin " + code + " " + Arrays.toString(params));
    }
}
