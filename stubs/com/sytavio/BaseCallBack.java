// Stand-in for the platform's callback type: an extension function hands its result to it.
package com.sytavio;

public interface BaseCallBack {
    void onSuccess(Object... result);
}
