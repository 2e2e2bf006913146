/*
 * Runs each adapter job once in a game's order and prints the outcomes. The order matters. The
 * forum call (300) needs the app secret that init gives GameCenterSDK, and login reads the account
 * set just before it. Exit finishes the activity, so it comes last.
 */
package com.sytavio.apiadapter.oppo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;
import com.sytavio.entity.GameRoleInfo;
import com.sytavio.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the platform's and the game's part: registers the notifiers, signs a player in on the SDK
 * stand-in, then runs every job in the order a game would and prints each outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run()
    {
        // Shows the logged SDK calls among the printed outcomes.
        ShadowLog.stream = System.out;
        new Notifiers();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Login fails without an account, and age 20 is what the real-name check (105) later
        // reports.
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"10001\",\"token\":\"token-10001\",\"channel\":\"store\"}", "20");

        SdkAdapter sdk = SdkAdapter.getInstance();
        sdk.init(activity);
        System.out.println("channel SDK " + sdk.getChannelSdkVersion() + ", sub version " + sdk.getSdkSubVersion()
                + ", exit dialog " + sdk.isShowExitDialog());
        sdk.checkUpdate(activity);

        UserAdapter user = UserAdapter.getInstance();
        user.login(activity);
        System.out.println("current user: " + user.getUserInfo(activity));
        user.setGameRoleInfo(activity, new GameRoleInfo("role-1", "Hero", "12", "s1", "North"), true);
        // No setNextResult was made, so this pay ends in the SDK's unpaid failure.
        PayAdapter.getInstance().pay(activity, "", "", new OrderInfo("cp-1", "Gem", 5, 0.29, "extras"), null);

        ExtendAdapter extend = ExtendAdapter.getInstance();
        for (int code : new int[] {105, 300, 301, 302, 303}) {
            System.out.println("function " + code + " supported: " + extend.isFunctionSupported(code));
        }
        // The activity was built without the fromGameCenter extra, so this prints false.
        System.out.println("from game center: " + extend.callFunction(activity, 301));
        extend.callFunction(activity, 302);
        System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
        extend.callFunction(activity, 300);
        extend.callFunctionWithParamsCallBack(activity, 105, result -> System.out.println("real-name check: " + result[0]));

        user.logout(activity);
        System.out.println("current user: " + user.getUserInfo(activity));
        // onExit calls exitGame at once, so the next line already prints true.
        sdk.exit(activity);
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
