/*
 * Registers one notifier of each kind on Platform and funnels every call they receive into one
 * list, printing it as well, so a test can read the latest outcome with last(). Creating a new
 * Notifiers replaces the ones an earlier instance registered, which keeps each test's last() free
 * of other tests' calls. Init, logout and exit share the Outcome class and are told apart by the
 * job word that starts each line.
 */
package com.sytavio.apiadapter.oppo;

import com.sytavio.Platform;
import com.sytavio.entity.UserInfo;
import com.sytavio.notifier.ExitNotifier;
import com.sytavio.notifier.InitNotifier;
import com.sytavio.notifier.LoginNotifier;
import com.sytavio.notifier.LogoutNotifier;
import com.sytavio.notifier.PayNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the five notifiers on the platform, as a game does; each prints and records what it receives.
 */
public class Notifiers
{
    private final List<String> calls = new ArrayList<>();

    public Notifiers()
    {
        Platform.getInstance().setInitNotifier(new Outcome("init"));
        Platform.getInstance().setLogoutNotifier(new Outcome("logout"));
        Platform.getInstance().setExitNotifier(new Outcome("exit"));
        Platform.getInstance().setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo userInfo) { add("login onSuccess " + userInfo); }
            public void onCancel() { add("login onCancel"); }
            public void onFailed(String message, String trace) { add("login onFailed " + message); }
        });
        Platform.getInstance().setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderID, String cpOrderID, String extras) { add("pay onSuccess " + sdkOrderID + " " + cpOrderID + " " + extras); }
            public void onCancel(String cpOrderID) { add("pay onCancel " + cpOrderID); }
            public void onFailed(String cpOrderID, String message, String trace) { add("pay onFailed " + cpOrderID + " " + message); }
        });
    }

    /** The last call that a notifier received. */
    public String last()
    {
        // Throws IndexOutOfBoundsException when no notifier has been called yet.
        return calls.get(calls.size() - 1);
    }

    private void add(String call)
    {
        System.out.println(call);
        calls.add(call);
    }

    /**
     * One class serves three notifier kinds because their onSuccess and onFailed methods share
     * signatures; the trace argument is dropped here and in the other notifiers.
     */
    private class Outcome implements InitNotifier, LogoutNotifier, ExitNotifier
    {
        private final String job;

        Outcome(String job)
        {
            this.job = job;
        }

        public void onSuccess() { add(job + " onSuccess"); }
        public void onFailed(String message, String trace) { add(job + " onFailed " + message); }
    }
}
