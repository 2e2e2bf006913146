// Stand-in for the platform's exit notifier, through which the adapter reports the outcome to the game.
package com.sytavio.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
