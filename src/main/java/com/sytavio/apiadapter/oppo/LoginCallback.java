/*
 * First step of the two-step login. When the SDK login succeeds it requests the token and ssoid
 * and hands off to LoginTokenCallback. When it fails it reports to UserAdapter.loginFailed with
 * the SDK message after a fixed prefix.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

class LoginCallback implements ApiCallback {
	
	private final Activity activity;
		
	public LoginCallback(UserAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onFailure(String msg, int code) {
		this.adapter.loginFailed("GG" + msg);
	}

	@Override
	public void onSuccess(String msg) {
		GameCenterSDK.getInstance().doGetTokenAndSsoid(new LoginTokenCallback(this, this.activity));
	}

	final UserAdapter adapter;
}
