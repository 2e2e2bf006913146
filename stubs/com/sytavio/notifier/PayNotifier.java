// Stand-in for the platform's pay notifier, through which the pay outcome reaches the game.
package com.sytavio.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String message, String trace);
}
