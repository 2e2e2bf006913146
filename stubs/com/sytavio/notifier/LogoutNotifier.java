// Stand-in for the platform's logout notifier, through which the adapter reports the outcome to the game.
package com.sytavio.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
