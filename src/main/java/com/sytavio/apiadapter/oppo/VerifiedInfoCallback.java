/*
 * Turns the SDK's real-name verification reply into a JSON object with uid, age, realName,
 * resumeGame and other, and passes it to the caller's BaseCallBack when one was given. If a user
 * is logged in, it then records the outcome on that user's UserInfo and passes the user to
 * Extend.callPlugin with code 10086. Both paths build the JSON the same way and differ only in the
 * values.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.sytavio.BaseCallBack;
import com.sytavio.Extend;

import org.json.JSONException;
import org.json.JSONObject;

class VerifiedInfoCallback implements ApiCallback {
	
	
	/** 游戏的Activity */
	private final Activity activity;
	private final BaseCallBack back;
	private final ExtendAdapter adapter;
	
/**
 * 构造方法
 * @param adapter 适配器
 * @param back 实名回调
 * @param activity 游戏的Activity
 */
	public VerifiedInfoCallback(ExtendAdapter adapter, BaseCallBack back,Activity activity) {
		this.adapter = adapter;
		this.back = back;
		this.activity = activity;
	}
	
/**
 * 打印调用失败日志并回传未实名信息
 * @param msg 具体日志
 * @param resultCode 错误码
 */
	@Override
	public void onFailure(String msg, int resultCode) {
		JSONObject data = new JSONObject();		
		boolean resumeGame;
		// Code 1012 and every code other than 1013 leave resumeGame true; only 1013 sets it false.
		if(1012 == resultCode){
			Log.d(this.adapter.tag, msg+"\uff0c\u8fd8\u53ef\u4ee5\u7ee7\u7eed\u73a9\u6e38\u620f");
			resumeGame = true;
		}else if(1013 == resultCode){
			Log.d(this.adapter.tag, msg+",CP\u81ea\u5df1\u5904\u7406\u9000\u51fa\u6e38\u620f");
			resumeGame = false;
		}else
		{
			resumeGame = true;
		}
		try {
			data.put("uid", UserAdapter.getInstance().getUid());
			// A failure always reports age -1 and realName false, whatever the code.
			data.put("age", -1);
			data.put("realName",false);
			data.put("resumeGame",resumeGame);
			data.put("other","");
		} catch (JSONException e1) {

		}
		Log.d(this.adapter.tag, data.toString());
		if(back!=null){
			back.onSuccess(data);
		}
		// getUserInfo is null before login and after logout: there is no stored user to update.
		if(UserAdapter.getInstance().getUserInfo(activity)==null){
			return;
		}
		// Failed verification stores realName "0" and age "0" regardless of the code.
		UserAdapter.getInstance().getUserInfo(activity).setRealName("0");
		UserAdapter.getInstance().getUserInfo(activity).setAge("0");
		Extend.getInstance().callPlugin(activity,10086,UserAdapter.getInstance().getUserInfo(activity));
	}
/**
 * 打印调用成功日志并回传实名信息
 * @param age 年龄字符串
 */
	@Override
	public void onSuccess(String age) {
		JSONObject data = new JSONObject();
		
		// Stays -1 when the reply is not a plain integer; a null or empty string makes parseInt
		// throw, and the exception is caught.
		int iage = -1;
		try {
			iage = Integer.parseInt(age);
		} catch (Exception e) {

		}
		try {
			data.put("uid", UserAdapter.getInstance().getUid());
			data.put("age", iage);
			data.put("realName",true);
			data.put("resumeGame",true);
			data.put("other","");
		} catch (JSONException e1) {
		
		}
		Log.d(this.adapter.tag, data.toString());
		if(back!=null){
			back.onSuccess(data);
		}
		if(UserAdapter.getInstance().getUserInfo(activity)==null){
			return;
		}
		UserAdapter.getInstance().getUserInfo(activity).setRealName("1");
		// The stored age is bucketed. 18 or more stores "18", and anything lower, including the -1
		// from an unparsable reply, stores "0"; for example "25" stores "18" and "12" stores "0".
		if(iage>=18){
			UserAdapter.getInstance().getUserInfo(activity).setAge("18");
		}else{
			UserAdapter.getInstance().getUserInfo(activity).setAge("0");
		}		
		Extend.getInstance().callPlugin(activity,10086,UserAdapter.getInstance().getUserInfo(activity));
}
}
