/*
 * Second step of login. It parses the SDK's token reply as JSON, stores the optional channel and
 * adId values on the UserAdapter, and completes login using the ssoid as uid and the token. A
 * reply that is not valid JSON, or that lacks ssoid or token, reports login failure instead.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTokenCallback implements ApiCallback{
    
    public LoginTokenCallback(final LoginCallback loginCallback,final Activity activity) {
        this.loginCallback = loginCallback;
        this.activity = activity;
    }
    
    @Override
    public void onFailure(final String msg, final int code) {
        this.loginCallback.adapter.loginFailed(msg);
    }
    
    @Override
    public void onSuccess(final String msg) {
        try {
            final JSONObject jsonObject = new JSONObject(msg);
            Log.e("channel", jsonObject.optString("channel"));
            // A missing key keeps the adapter's earlier value, which starts as "default". For
            // example, channel "abc" with no adId gives the user name "abc@@@default".
            if (jsonObject.has("channel")) {
                this.loginCallback.adapter.channel = jsonObject.getString("channel");
            }
            if (jsonObject.has("adId")) {
                this.loginCallback.adapter.adId = jsonObject.getString("adId");
            }
            // getString throws JSONException when ssoid or token is absent; the catch below turns
            // that into loginFailed with the exception message.
            this.loginCallback.adapter.loginSuccessed(this.activity, jsonObject.getString("ssoid"), this.loginCallback.adapter.channel + "@@@" + this.loginCallback.adapter.adId, jsonObject.getString("token"));
        }
        catch (JSONException e) {
            this.loginCallback.adapter.loginFailed("oppo JSONException: " + e.getMessage());
        }
    }
    
    private final Activity activity;
    final LoginCallback loginCallback;
}
