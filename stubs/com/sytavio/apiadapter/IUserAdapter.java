// Stand-in for the platform's user adapter interface, which the platform calls.
package com.sytavio.apiadapter;

import android.app.Activity;

import com.sytavio.entity.GameRoleInfo;
import com.sytavio.entity.UserInfo;

public interface IUserAdapter {
    void login(Activity activity);

    void logout(Activity activity);

    UserInfo getUserInfo(Activity activity);

    void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean create);
}
