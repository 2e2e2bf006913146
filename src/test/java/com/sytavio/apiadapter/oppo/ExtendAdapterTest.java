/*
 * Checks each extension code by what it leaves behind. 301 answers from the launch intent, 302
 * starts the game center and 300 logs the forum URL. 105 hands the real-name result to the caller
 * and, through Extend.callPlugin, to plugin 10086. Tests of 105 set the account or the next SDK
 * result themselves, because GameCenterSDK keeps both between calls.
 */
package com.sytavio.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtendAdapterTest
{
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ExtendAdapter adapter = ExtendAdapter.getInstance();
    private final List<Object> results = new ArrayList<>();

    @Test
    public void onlyTheFourCodesAreSupported()
    {
        for (int code : new int[] {105, 300, 301, 302}) {
            assertTrue(adapter.isFunctionSupported(code));
        }
        assertFalse(adapter.isFunctionSupported(303));
        // An unsupported code gives an empty string, not null.
        assertEquals("", adapter.callFunction(activity, 303));
    }

    @Test
    public void fromGameCenterAnswersFromTheLaunchIntent()
    {
        Intent launch = new Intent().putExtra(GameCenterSDK.EXTRA_FROM_GAME_CENTER, true);
        Activity launched = Robolectric.buildActivity(Activity.class, launch).setup().get();
        assertEquals("true", adapter.callFunction(launched, 301));
        assertEquals("false", adapter.callFunction(activity, 301));
        adapter.callFunctionWithParamsCallBack(launched, 301, result -> results.add(result[0]));
        // The callback form hands on a Boolean, not the string that callFunction returns.
        assertEquals(List.of(true), results);
    }

    @Test
    public void launchingTheGameCenterWorksFromEveryForm()
    {
        adapter.callFunction(activity, 302);
        adapter.callFunctionWithParams(activity, 302);
        adapter.callFunctionWithParamsCallBack(activity, 302, null);
        // getNextStartedActivity pops one intent per call, so three pops check the three launches
        // in turn; a missing launch gives null and then a NullPointerException.
        for (int i = 0; i < 3; i++) {
            assertEquals(GameCenterSDK.ACTION_GAME_CENTER, shadowOf(activity).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void theForumUrlIsLoggedFromEveryForm()
    {
        // init must come first, because GameCenterSDK answers doGetForumUrl with a failure while
        // no app secret is set.
        SdkAdapter.getInstance().init(activity);
        adapter.callFunction(activity, 300);
        adapter.callFunctionWithParams(activity, 300);
        adapter.callFunctionWithParamsCallBack(activity, 300, null);
        // Only the success line is counted, so 3 means each of the three forms fetched the URL
        // once.
        assertEquals(3, ShadowLog.getLogsForTag(ActivityAdapter.tag).stream()
                .filter(log -> log.msg.equals("doGetForumUrl onSuccess arg0==http://localhost/forum?app=local-app-secret")).count());
    }

    @Test
    public void realNameCheckHandsTheAgeOnAndStoresItInTwoSteps()
    {
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"42\",\"token\":\"t1\"}", "30");
        UserAdapter.getInstance().login(activity);
        adapter.callFunctionWithParamsCallBack(activity, 105, result -> results.add(result[0].toString()));
        // The caller gets the SDK's age 30 unchanged, while plugin 10086 gets the user with
        // realName=1 and age=18; the JSON key order is part of the assertion.
        assertEquals("[{\"uid\":\"42\",\"age\":30,\"realName\":true,\"resumeGame\":true,\"other\":\"\"}]", results.toString());
        assertTrue(lastPluginCall().matches("callPlugin 10086 \\[uid=42 .* realName=1 age=18]"));
        // Only the age changes and the user signed in above stays, so age 17 reaches the plugin as
        // age=0.
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"42\",\"token\":\"t1\"}", "17");
        adapter.callFunction(activity, 105);
        assertTrue(lastPluginCall().endsWith(" realName=1 age=0]"));
    }

    @Test
    public void aFailedRealNameCheckStopsTheGameOnlyFor1013()
    {
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"42\",\"token\":\"t1\"}", "30");
        UserAdapter.getInstance().login(activity);
        // This applies to the next SDK answer only, so the 1012 case below sets its own.
        GameCenterSDK.getInstance().setNextResult(1013, "minor");
        adapter.callFunctionWithParamsCallBack(activity, 105, result -> results.add(result[0].toString()));
        // A failure gives age -1 to the caller and realName=0 age=0 to the plugin, and code 1013
        // sets resumeGame false.
        assertEquals("[{\"uid\":\"42\",\"age\":-1,\"realName\":false,\"resumeGame\":false,\"other\":\"\"}]", results.toString());
        assertTrue(lastPluginCall().endsWith(" realName=0 age=0]"));
        GameCenterSDK.getInstance().setNextResult(1012, "unverified");
        adapter.callFunctionWithParamsCallBack(activity, 105, result -> results.add(result[0].toString()));
        assertTrue(results.get(1).toString().contains("\"resumeGame\":true"));
    }

    @Test
    public void aRealNameResultWithNoUserStillReachesTheCaller()
    {
        // Logging out first means no user is held, whatever ran before, so the JSON has no uid
        // key.
        UserAdapter.getInstance().logout(activity);
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"42\",\"token\":\"t1\"}", "30");
        adapter.callFunctionWithParamsCallBack(activity, 105, result -> results.add(result[0].toString()));
        // Set after the first check, so only the second one fails.
        GameCenterSDK.getInstance().setNextResult(1013, "minor");
        adapter.callFunctionWithParamsCallBack(activity, 105, result -> results.add(result[0].toString()));
        assertEquals("[{\"age\":30,\"realName\":true,\"resumeGame\":true,\"other\":\"\"}, "
                + "{\"age\":-1,\"realName\":false,\"resumeGame\":false,\"other\":\"\"}]", results.toString());
    }

    /**
     * Returns the message of the last line logged under the Extend tag, which is what callPlugin
     * writes; with no such line, get(-1) throws.
     */
    private String lastPluginCall()
    {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Extend");
        return logs.get(logs.size() - 1).msg;
    }
}
