/*
 * Runs a payment through the game center SDK and reports the outcome to the platform's pay
 * notifier. pay stores the order id and order info on this shared instance, builds a PayInfo from
 * them, and passes an anonymous callback that maps the SDK result to paySuccessed, payCanceled or
 * payFailed. Those report methods and the getOrderId and getGoodsDes helpers read the stored
 * fields, so they always reflect the most recent pay call. charge and getPayParams do nothing in
 * this adapter.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.sytavio.Platform;
import com.sytavio.apiadapter.IPayAdapter;
import com.sytavio.entity.GameRoleInfo;
import com.sytavio.entity.OrderInfo;
import com.sytavio.ex.ExCollector;
import com.sytavio.ex.ExNode;
import com.sytavio.utility.AppConfig;

public class PayAdapter implements IPayAdapter {

	private String tag;
	
	/**
	 * Kept from the latest pay call and read again when the SDK calls back; a second pay before
	 * the first completes replaces both fields.
	 */
	private String orderId;

	private OrderInfo orderInfo;

	public PayAdapter() {
		this.tag = ActivityAdapter.tag;
	}

	private static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();
	}

	public static PayAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public void charge(Activity activity, OrderInfo orderInfo,
			GameRoleInfo roleInfo) 
	{

	}

	@Override
	public String getPayParams() 
	{
		return null;
	}

	@Override
	public void pay(Activity activity,String orderId, String params, OrderInfo orderInfo, GameRoleInfo roleInfo) 
	{
		Log.d(tag, "pay");
		
		if (orderInfo == null) 
		{
			Log.e(tag, "pay orderInfo is null error, return");
			// Returns before any field is set, so payFailed sees the previous order. The String
			// overload sends an empty CP order id when no order was ever stored.
			payFailed("\u6ca1\u6709\u8ba2\u5355\u4fe1\u606f");
			return;
		}
		
		// orderId is the order id sent to the SDK. getOrderId falls back to the CP order id when
		// it is null or empty.
		this.orderId = orderId;
		this.orderInfo = orderInfo;

		try 
		{
			// The amount is converted to cents and rounded to the nearest cent. For example, 6.0
			// becomes 600, and 0.29 * 100, which is 28.999... in double, becomes 29.
			double amount = orderInfo.getAmount() * 100.0;
			int price = (int) Math.round(amount);
			PayInfo payInfo = new PayInfo(getOrderId(), "", price);
			payInfo.setProductDesc(this.getGoodsDes());
			payInfo.setProductName(this.getGoodsDes());
			// Read from the app config key callbackUrl on each payment.
			payInfo.setCallbackUrl(this.getCallbackURL());
			GameCenterSDK.getInstance().doPay(activity, payInfo,
					new ApiCallback() {

						@Override
						public void onFailure(String msg, int code) {
							// 1004 表示用户取消支付
							if (code == 1004) {
								payCanceled();

							} else {
								payFailed(code + " " + msg);
							}
						}

						@Override
						public void onSuccess(String msg) {
							paySuccessed();
						}
					});
		} 
		catch (Exception e) 
		{
			// Any exception while building or submitting the payment is reported to ExCollector
			// first and then to the notifier as a failure.
			ExCollector.reportError(e, ExNode.PAY);

			payFailed(e);
		}
	}

	public void payFailed(String content) {
		Log.e(tag, "pay failed: " + content);
		if (Platform.getInstance().getPayNotifier() != null) {
			// 支付失败
			Platform.getInstance()
					.getPayNotifier()
					.onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(),
							content == null ? "" : content, "");
		}
	}

	public void payFailed(Throwable e) {
		Log.e(tag, "pay failed");
		SdkAdapter.printThrowableInfo(e);
		if (Platform.getInstance().getPayNotifier() != null) {
			Platform.getInstance().getPayNotifier()
					.onFailed(orderInfo.getCpOrderID(), e.getMessage(), "");
		}
	}

	public void payCanceled() {
		Log.d(tag, "pay canceled");
		if (Platform.getInstance().getPayNotifier() != null) {
			// 支付取消
			Platform.getInstance().getPayNotifier()
					.onCancel(orderInfo.getCpOrderID());
		}
	}

	public void paySuccessed() {
		Log.d(tag, "pay success");
		// The first argument is the raw orderId from pay, which may be null or empty even when
		// getOrderId fell back to the CP order id.
		if (Platform.getInstance().getPayNotifier() != null) {
			// 支付成功
			Platform.getInstance().getPayNotifier()
					.onSuccess(orderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
	}

	public String getOrderId() {
		return TextUtils.isEmpty(orderId) ? orderInfo.getCpOrderID() : orderId;
	}
	
		
	public String getGoodsDes() {
		// A count of 1 gives only the goods name; any other count is prepended. For example, count
		// 3 and name "Gems" give "3Gems". The result is used as both product name and description.
		return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount())
				+ orderInfo.getGoodsName();
	}
	
	public String getCallbackURL() {
		return AppConfig.getInstance().getConfigValue("callbackUrl");
	}	


}
