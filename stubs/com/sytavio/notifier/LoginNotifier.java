// Stand-in for the platform's login notifier, through which the login outcome reaches the game.
package com.sytavio.notifier;

import com.sytavio.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
