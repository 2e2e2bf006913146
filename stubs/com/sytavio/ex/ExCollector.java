// Stand-in for the platform's error collector: it logs each error it is given.
package com.sytavio.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable error, ExNode node) {
        Log.e("ExCollector", node + ": " + error);
    }
}
