// Stand-in for the game center SDK's callback type, through which each SDK call answers.
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String msg);

    void onFailure(String msg, int code);
}
