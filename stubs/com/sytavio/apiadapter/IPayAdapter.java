// Stand-in for the platform's pay adapter interface, which the platform calls.
package com.sytavio.apiadapter;

import android.app.Activity;

import com.sytavio.entity.GameRoleInfo;
import com.sytavio.entity.OrderInfo;

public interface IPayAdapter {
    void pay(Activity activity, String orderId, String params, OrderInfo orderInfo, GameRoleInfo roleInfo);

    void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);

    String getPayParams();
}
