// Stand-in for the game center SDK, a sign-in, billing and game center service that can't be had here.
// It answers from what it is given: the player account put on it, the secret from init and each call's
// arguments. Pay answers unpaid unless the caller's own setNextResult sets another answer.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

public class GameCenterSDK {
    /** The launch intent extra that marks a start from the game center. */
    public static final String EXTRA_FROM_GAME_CENTER = "fromGameCenter";
    /** The action of the intent that launches the game center. */
    public static final String ACTION_GAME_CENTER = "gamecenter.intent.action.MAIN";
    private static final GameCenterSDK instance = new GameCenterSDK();
    private static String lastCall;
    private String appSecret;
    private String tokenJson;
    private String age;
    private String nextMsg;
    private int nextCode;

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public static void init(String appSecret, Context context) {
        log("init " + appSecret);
        instance.appSecret = appSecret;
    }

    public static boolean isFromGameCenter(Activity activity, Intent intent) {
        log("isFromGameCenter " + intent);
        return intent != null && intent.getBooleanExtra(EXTRA_FROM_GAME_CENTER, false);
    }

    /**
     * Signs a player in: doGetTokenAndSsoid answers tokenJson, doGetVerifiedInfo answers the real-name
     * age, or that the player is not verified when age is null. A null tokenJson signs nobody in.
     */
    public void setAccount(String tokenJson, String age) {
        this.tokenJson = tokenJson;
        this.age = age;
    }

    /** Sets the answer of the next call alone: code 0 is a success with msg, any other a failure. */
    public void setNextResult(int code, String msg) {
        this.nextCode = code;
        this.nextMsg = msg;
    }

    /** The last call this SDK received, with its arguments, as it was logged. */
    public static String getLastCall() {
        return lastCall;
    }

    public void doLogin(Context context, ApiCallback callback) {
        log("doLogin");
        answer(callback, tokenJson == null ? null : "signed in", "no player signed in", -1);
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        log("doGetTokenAndSsoid");
        answer(callback, tokenJson, "no player signed in", -1);
    }

    public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
        log("doReportUserGameInfoData " + param);
        answer(callback, "reported " + param, null, 0);
    }

    public void doPay(Context context, PayInfo payInfo, ApiCallback callback) {
        log("doPay " + payInfo);
        answer(callback, null, "unpaid", -1);
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        log("onExit");
        callback.exitGame();
    }

    public void doGetForumUrl(ApiCallback callback) {
        log("doGetForumUrl");
        answer(callback, appSecret == null ? null : "http://localhost/forum?app=" + appSecret, "not initialised", -1);
    }

    public void launchGameCenter(Context context) {
        log("launchGameCenter");
        context.startActivity(new Intent(ACTION_GAME_CENTER));
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        log("doGetVerifiedInfo");
        // 1012: not verified, and the game may go on.
        answer(callback, age, "not verified", 1012);
    }

    private static void log(String call) {
        lastCall = call;
        Log.d("GameCenterSDK", call);
    }

    /** Gives the answer set by setNextResult, else success when there is one, else the failure. */
    private void answer(ApiCallback callback, String success, String failure, int code) {
        if (nextMsg != null) {
            success = nextCode == 0 ? nextMsg : null;
            failure = nextMsg;
            code = nextCode;
            nextMsg = null;
        }
        if (success != null) {
            callback.onSuccess(success);
        } else {
            callback.onFailure(failure, code);
        }
    }
}
