/*
 * Receives the game center SDK's exit confirmation. It first tells the adapter's exit notifier
 * that exit succeeded and only then ends the game process, so the notification goes out before the
 * process stops.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

class ExitGameCallback implements GameExitCallback{
    
    public ExitGameCallback(SdkAdapter adapter,Activity activity)
    {
        this.adapter = adapter;
        this.activity = activity;
    }
    @Override
    public void exitGame() {
        this.adapter.exitSuccessed();
        AppUtil.exitGameProcess(this.activity);

    }
    
    private final Activity activity;
    final SdkAdapter adapter;
}
