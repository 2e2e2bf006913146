/*
 * Checks init, exit and the fixed channel details through GameCenterSDK's call log and the
 * registered notifiers.
 */
package com.sytavio.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest
{
    private final Notifiers notifiers = new Notifiers();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void initInitialisesTheSdkWithTheSecretSetting()
    {
        SdkAdapter.getInstance().init(activity);
        // The logged call shows which app secret setting init passed on.
        assertEquals("init local-app-secret", GameCenterSDK.getLastCall());
        assertEquals("init onSuccess", notifiers.last());
    }

    @Test
    public void initReportsAnExceptionAsFailure()
    {
        // A null activity makes init throw inside the adapter, and the test expects that to
        // surface as an init failure rather than escape.
        SdkAdapter.getInstance().init(null);
        assertTrue(notifiers.last().startsWith("init onFailed "));
    }

    @Test
    public void channelInfoIsAsWritten()
    {
        assertEquals("2.0.8.010", SdkAdapter.getInstance().getChannelSdkVersion());
        assertEquals("48", SdkAdapter.getInstance().getSdkSubVersion());
        assertTrue(SdkAdapter.getInstance().isShowExitDialog());
    }

    @Test
    public void exitReportsSuccessThenEndsTheGame()
    {
        SdkAdapter.getInstance().exit(activity);
        // GameCenterSDK.onExit calls exitGame at once, so both the notifier and the finish have
        // happened by the time exit returns.
        assertEquals("exit onSuccess", notifiers.last());
        assertTrue(activity.isFinishing());
    }
}
