/*
 * Checks the request PayAdapter hands to doPay and how the SDK's answer maps onto the pay
 * notifier. The expected doPay line is PayInfo.toString: order, attach, amount times 100,
 * description, name and callback URL.
 */
package com.sytavio.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;
import com.sytavio.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayAdapterTest
{
    private final Notifiers notifiers = new Notifiers();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final OrderInfo order = new OrderInfo("cp1", "Gem", 1, 0.29, "x1");

    @Test
    public void payIsUnpaidByDefault()
    {
        PayAdapter.getInstance().pay(activity, "o1", "", order, null);
        // This is order o1 with an empty attach, which makes the two spaces. The amount 0.29 goes
        // out as 29. As a double, 0.29 × 100 is 28.999999999999996, so 29 shows the amount is
        // rounded, not truncated.
        assertEquals("doPay o1  29 Gem Gem http://localhost:8080/callback/pay", GameCenterSDK.getLastCall());
        assertEquals("pay onFailed cp1 -1 unpaid", notifiers.last());
    }

    @Test
    public void payReportsTheBillingResult()
    {
        // Code 0 reaches onSuccess with the SDK order o1, and code 1004 below is reported as a
        // cancel.
        GameCenterSDK.getInstance().setNextResult(0, "paid");
        PayAdapter.getInstance().pay(activity, "o1", "", order, null);
        assertEquals("pay onSuccess o1 cp1 x1", notifiers.last());
        GameCenterSDK.getInstance().setNextResult(1004, "cancelled");
        PayAdapter.getInstance().pay(activity, "o1", "", order, null);
        assertEquals("pay onCancel cp1", notifiers.last());
    }

    @Test
    public void payWithoutAnOrderIdSendsTheCpOrderIdAndTheCount()
    {
        PayAdapter.getInstance().pay(activity, "", "", new OrderInfo("cp2", "Gem", 5, 6.0, null), null);
        // With no order id the SDK's order is cp2. The amount 6.0 becomes 600, and count 5 turns
        // Gem into 5Gem where count 1 left it Gem.
        assertEquals("doPay cp2  600 5Gem 5Gem http://localhost:8080/callback/pay", GameCenterSDK.getLastCall());
    }

    @Test
    public void payWithoutAnOrderFailsAtOnce()
    {
        PayAdapter.getInstance().pay(activity, "o1", "", null, null);
        assertTrue(notifiers.last().endsWith(" \u6ca1\u6709\u8ba2\u5355\u4fe1\u606f"));
    }
}
