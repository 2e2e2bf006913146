/*
 * Sends numbered extension requests from the game to the game center SDK: fetch the forum URL,
 * check whether the activity's launch intent came from the game center, launch the game center, or
 * request real-name verification info. The three dispatch methods use the same codes and differ in
 * how results come back. callFunction returns a string, callFunctionWithParams returns nothing,
 * and callFunctionWithParamsCallBack hands results to a BaseCallBack. The forum URL and
 * verification requests complete asynchronously in callback objects that hold this adapter to
 * reach its log tag. Any code outside the four constants is logged and otherwise ignored.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.sytavio.BaseCallBack;
import com.sytavio.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter
{
    String tag;
	
	/**
	 * Function codes passed by the game. Any other value falls through every branch, so
	 * callFunction returns an empty string and the other dispatchers do nothing.
	 */
	private static final int FUNC_VERIFIED_INFO = 105;
	private static final int FUNC_FORUM_URL = 300;
	private static final int FUNC_IS_FROM_GAME_CENTER = 301;
	private static final int FUNC_LAUNCH_GAME_CENTER = 302;
	
    public ExtendAdapter()
    {
    	// Uses ActivityAdapter's tag so this adapter's log lines appear under the same tag.
    	this.tag = ActivityAdapter.tag;
    }
    
    /**
     * Holder class: its static field is created once, when getInstance first touches the holder,
     * and every later call returns that same object.
     */
    private static class AdapterHolder
    {
        static ExtendAdapter instance = new ExtendAdapter();
    }
    
    public static ExtendAdapter getInstance()
    {
        return AdapterHolder.instance;
    }
    
	@Override
	public String callFunction(Activity activity, int funcType) 
	{
		Log.d(tag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + funcType);
    	// The URL arrives later in ForumUrlCallback, which only logs it, so this branch still
    	// returns an empty string.
    	if(funcType == FUNC_FORUM_URL)
    	{
    		GameCenterSDK.getInstance().doGetForumUrl(
    			new ForumUrlCallback(this));
    	}
    	else if(funcType == FUNC_IS_FROM_GAME_CENTER)
    	{
    		boolean fromGameCenter = GameCenterSDK.isFromGameCenter(activity, activity.getIntent());
    		Log.d(tag, "fromGameCenter==" + fromGameCenter);
    		// Only this branch returns content: the boolean as the text "true" or "false".
    		return fromGameCenter + "";
    	}
    	else if(funcType == FUNC_LAUNCH_GAME_CENTER)
    	{
    		GameCenterSDK.getInstance().launchGameCenter(activity);
    		Log.d(tag, "launchGameCenter==");
    	}
    	else if(funcType == FUNC_VERIFIED_INFO)
    	{
    		// No callback is given, so the verification result is logged and applied to the stored
    		// user but not returned to the caller.
    		this.requestVerifiedInfo(activity, null);
    	}
		return "";
	}

	@Override
	public void callFunctionWithParams(Activity activity, int funcType, Object... params) 
	{
		Log.d(tag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + funcType);
    	if(funcType == FUNC_FORUM_URL)
    	{
    		GameCenterSDK.getInstance().doGetForumUrl(
    			new ForumUrlParamsCallback(this));
    	}
    	else if(funcType == FUNC_LAUNCH_GAME_CENTER)
    	{
    		GameCenterSDK.getInstance().launchGameCenter(activity);
    		Log.d(tag, "launchGameCenter==");
    	}
    	else if(funcType == FUNC_VERIFIED_INFO)
    	{
    		this.requestVerifiedInfo(activity, null);
    	}
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callBack, Object... params) 
	{
		Log.d(tag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + funcType);
    	if(funcType == FUNC_FORUM_URL)
    	{
    		GameCenterSDK.getInstance().doGetForumUrl(
    			new ForumUrlWithCallbackCallback(this));
    	}
    	else if(funcType == FUNC_IS_FROM_GAME_CENTER)
    	{
    		boolean fromGameCenter = GameCenterSDK.isFromGameCenter(activity, activity.getIntent());
    		Log.d(tag, "fromGameCenter==" + fromGameCenter);
    		// With a null callback the check still runs and is logged, but the result is dropped.
    		if(callBack != null){
    			callBack.onSuccess(fromGameCenter);
    		}
    	}
    	else if(funcType == FUNC_LAUNCH_GAME_CENTER)
    	{
    		GameCenterSDK.getInstance().launchGameCenter(activity);
    		Log.d(tag, "launchGameCenter==");
    	}
    	else if(funcType == FUNC_VERIFIED_INFO)
    	{
    		// Passes the caller's callback through, so VerifiedInfoCallback can deliver the JSON
    		// result to it.
    		this.requestVerifiedInfo(activity, callBack);
    	}
	}

	@Override
	public boolean isFunctionSupported(int funcType) 
	{
		Log.d(tag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + funcType);
		if(funcType == FUNC_FORUM_URL 
				|| funcType == FUNC_IS_FROM_GAME_CENTER
				|| funcType == FUNC_LAUNCH_GAME_CENTER
				|| funcType == FUNC_VERIFIED_INFO)
		{
			return true;
		}
		return false;
	}
	
	private void requestVerifiedInfo(Activity activity,BaseCallBack callBack)
	{
		// The SDK answers asynchronously on VerifiedInfoCallback. That callback reports to the
		// given BaseCallBack when it is non-null and updates UserAdapter's current user.
		GameCenterSDK.getInstance().doGetVerifiedInfo(
        	new VerifiedInfoCallback(this,callBack,activity));
	}

}
