// Stand-in for the platform's extension adapter interface, which the platform calls.
package com.sytavio.apiadapter;

import android.app.Activity;

import com.sytavio.BaseCallBack;

public interface IExtendAdapter {
    String callFunction(Activity activity, int funcType);

    void callFunctionWithParams(Activity activity, int funcType, Object... params);

    void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callBack, Object... params);

    boolean isFunctionSupported(int funcType);
}
