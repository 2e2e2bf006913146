/*
 * Handles the forum-URL reply requested by ExtendAdapter.callFunctionWithParamsCallBack. It
 * receives only the adapter, not the caller's BaseCallBack, so the reply is only logged under the
 * adapter's tag.
 */
package com.sytavio.apiadapter.oppo;

import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

class ForumUrlWithCallbackCallback implements ApiCallback 
{
	private final ExtendAdapter adapter;
	
	public ForumUrlWithCallbackCallback(ExtendAdapter adapter) 
	{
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
