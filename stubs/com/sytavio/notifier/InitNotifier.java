// Stand-in for the platform's init notifier, through which the adapter reports the outcome to the game.
package com.sytavio.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
