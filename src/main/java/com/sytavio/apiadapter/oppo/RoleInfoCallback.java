/*
 * Receives the SDK's answer to the role-info report sent by UserAdapter.setGameRoleInfo. Success
 * is logged under the adapter's tag and failure is ignored, so the game is never told the outcome.
 */
package com.sytavio.apiadapter.oppo;

import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

class RoleInfoCallback implements ApiCallback {
    
    public RoleInfoCallback(UserAdapter adapter)
    {
        this.adapter = adapter;
    }
    @Override
    public void onFailure(String msg, int code) {
        
    }

    @Override
    public void onSuccess(String msg) {
        Log.d(adapter.tag, "setGameRoleInfo_" + msg);
    }
    
    final UserAdapter adapter;

}
