/*
 * Handles the asynchronous forum-URL reply requested by ExtendAdapter.callFunctionWithParams.
 * Success text and failure code are only logged under the adapter's tag, and nothing reaches the
 * game.
 */
package com.sytavio.apiadapter.oppo;

import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

class ForumUrlParamsCallback implements ApiCallback 
{
	private final ExtendAdapter adapter;
	
	public ForumUrlParamsCallback(ExtendAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onFailure(String msg, int code) 
	{
		Log.d(this.adapter.tag, "doGetForumUrl onFailure arg0==" + msg + "&&arg1==" + code);
	}

	@Override
	public void onSuccess(String msg) 
	{
		Log.d(this.adapter.tag, "doGetForumUrl onSuccess arg0==" + msg);
	}

}
