/*
 * Initializes the game center SDK and handles exit, turning each outcome into a call on the
 * platform's init or exit notifier. init starts the SDK only in the app's main process but reports
 * success in every process. exit hands an ExitGameCallback to the SDK, which calls exitSuccessed
 * before ending the process. printThrowableInfo is also used by PayAdapter and UserAdapter to log
 * stack traces.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.util.AppUtil;
import com.sytavio.Platform;
import com.sytavio.apiadapter.ISdkAdapter;
import com.sytavio.ex.ExCollector;
import com.sytavio.ex.ExNode;
import com.sytavio.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter
{
    /**
     * Set true in the constructor and changed nowhere in this class, so isShowExitDialog returns
     * true.
     */
    private boolean exitDialogShown;
    /**
     * Static and filled by the static initializer, so the static printThrowableInfo can log
     * without an instance.
     */
    private static String tag;
    
    public SdkAdapter()
    {
        this.exitDialogShown = true;
    }
    
    private static class AdapterHolder
    {
        static SdkAdapter instance = new SdkAdapter();
    }
    
    public static SdkAdapter getInstance()
    {
        return AdapterHolder.instance;
    }
    
    @Override
    public void checkUpdate(final Activity activity)
    {
        
    }
    
    @Override
    public void exit(final Activity activity) {
        Log.d(tag, "exit");
        try {
            // Exit success is reported only when the SDK calls ExitGameCallback.exitGame; here
            // only an exception thrown while starting exit is handled.
            GameCenterSDK.getInstance().onExit(activity, new ExitGameCallback(this, activity));
        }
        catch (Exception ex) {
            ExCollector.reportError(ex, ExNode.EXIT);
            this.exitFailed(ex);
        }
    }
    
    public void exitFailed(final String content) {
        Log.e(SdkAdapter.tag, "exit failed :" + content);
        if (Platform.getInstance().getExitNotifier() != null) {
            // Null content is sent as an empty string, so this overload never passes null to the
            // notifier.
            Platform.getInstance().getExitNotifier().onFailed((content == null) ? "" : content, "");
        }
    }
    
    public void exitFailed(final Throwable e) {
        Log.e(SdkAdapter.tag, "exit failed");
        printThrowableInfo(e);
        if (Platform.getInstance().getExitNotifier() != null) {
            Platform.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
        }
    }
    
    public void exitSuccessed() {
        Log.d(SdkAdapter.tag, "exit successed");
        if (Platform.getInstance().getExitNotifier() != null) {
            Platform.getInstance().getExitNotifier().onSuccess();
        }
    }
    
    @Override
    public String getChannelSdkVersion() {
        return "2.0.8.010";
    }
    
    @Override
    public String getSdkSubVersion()
    {
        return "48";
        
    }
    
    @Override
    public void init(final Activity activity) {
        Log.d(tag, "init");
        try {
            // 只在主进程中初始化渠道 SDK
            if (activity.getApplicationInfo().packageName.equals(AppUtil.getCurrentProcessName(activity))) {
                // The secret comes from the app config key channel_app_secret.
                GameCenterSDK.init(AppConfig.getInstance().getConfigValue("channel_app_secret"), activity);
            }
            // Reached in every process, including ones where SDK init was skipped, so init success
            // is reported there as well.
            this.initSuccessed();
        }
        catch (Exception ex) {
            ExCollector.reportError(ex, ExNode.INIT);
            this.initFailed(ex);
        }
    }
    
    public void initFailed(final String content) {
        Log.e(SdkAdapter.tag, "init failed:" + content);
        if (Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onFailed((content == null) ? "" : content, "");
        }
    }
    
    public void initFailed(final Throwable e) {
        Log.e(SdkAdapter.tag, "init failed");
        printThrowableInfo(e);
        if (Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
        }
    }
    
    public void initSuccessed() {
        Log.d(SdkAdapter.tag, "init successed");
        if (Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onSuccess();
        }
    }
    
    @Override
    public boolean isShowExitDialog() {
        return this.exitDialogShown;
    }
    
    public static void printThrowableInfo(final Throwable throwable) {
        Log.e(SdkAdapter.tag, "====printThrowableInfo begin====");
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        // Writes the full trace into the StringWriter so it can be logged as one entry between the
        // begin and end markers.
        throwable.printStackTrace(pw);
        Log.e(SdkAdapter.tag, sw.toString());
        Log.e(SdkAdapter.tag, "====printThrowableInfo end====");
    }
    
    static {
        // Runs once when the class loads and copies whatever ActivityAdapter.tag holds at that
        // moment.
        SdkAdapter.tag = ActivityAdapter.tag;
    }
}
