// Stand-in for the platform's sign-in server: it reports the user it is given to the notifier it is given.
package com.sytavio.net;

import android.app.Activity;

import com.sytavio.entity.UserInfo;
import com.sytavio.notifier.LoginNotifier;

public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier != null) {
            notifier.onSuccess(userInfo);
        }
    }
}
