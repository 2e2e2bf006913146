/*
 * Checks login, logout and the role report against accounts set on GameCenterSDK. Login reads the
 * account JSON that doGetTokenAndSsoid answers, so each test sets it first. The expected strings
 * are UserInfo.toString and the notifier lines built in Notifiers.
 */
package com.sytavio.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;
import com.sytavio.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest
{
    private final Notifiers notifiers = new Notifiers();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UserAdapter adapter = UserAdapter.getInstance();

    @Test
    public void loginHandsTheSignedInUserOn()
    {
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"42\",\"token\":\"t1\"}", null);
        adapter.login(activity);
        // Without channel and adId, each part of the name is default, joined by @@@.
        assertEquals("login onSuccess uid=42 name=default@@@default token=t1 realName=null age=null", notifiers.last());
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"43\",\"token\":\"t2\",\"channel\":\"c1\",\"adId\":\"a1\"}", null);
        adapter.login(activity);
        assertEquals("login onSuccess uid=43 name=c1@@@a1 token=t2 realName=null age=null", notifiers.last());
        assertEquals("43", adapter.getUid());
        assertEquals("uid=43 name=c1@@@a1 token=t2 realName=null age=null", adapter.getUserInfo(activity).toString());
        // The token must reach UserInfo but never the log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("t2")));
    }

    @Test
    public void loginFailuresReachTheLoginNotifier()
    {
        GameCenterSDK.getInstance().setAccount(null, null);
        adapter.login(activity);
        // doLogin fails while the account is null, and the SDK message arrives behind a fixed
        // prefix.
        assertEquals("login onFailed GGno player signed in", notifiers.last());
        GameCenterSDK.getInstance().setAccount("{\"token\":\"t1\"}", null);
        adapter.login(activity);
        // Here doLogin succeeds, but the JSON has no ssoid, so parsing fails with the org.json
        // message.
        assertEquals("login onFailed oppo JSONException: No value for ssoid", notifiers.last());
    }

    @Test
    public void logoutClearsTheUser()
    {
        GameCenterSDK.getInstance().setAccount("{\"ssoid\":\"42\",\"token\":\"t1\"}", null);
        adapter.login(activity);
        adapter.logout(activity);
        assertNull(adapter.getUserInfo(activity));
        assertNull(adapter.getUid());
        assertEquals("logout onSuccess", notifiers.last());
    }

    @Test
    public void roleReportStoresTheRoleAndSendsTheLevelAsAnInt()
    {
        GameRoleInfo role = new GameRoleInfo("r1", "Hero", "012", "s1", "North");
        adapter.setGameRoleInfo(activity, role, true);
        // The very object is stored, not a copy.
        assertSame(role, CheckGameRoleInfo.gameRoleInfo);
        // Level 012 goes out as the int 12. The realm id and name come from the server fields, the
        // chapter is the text chapter, and the points map is null.
        assertEquals("doReportUserGameInfoData r1 Hero 12 s1 North chapter null", GameCenterSDK.getLastCall());
        GameRoleInfo unleveled = new GameRoleInfo("r2", "Hero", "ten", "s1", "North");
        // A level that is not a number throws NumberFormatException out of setGameRoleInfo, yet
        // the role was already stored before the parse.
        assertThrows(NumberFormatException.class, () -> adapter.setGameRoleInfo(activity, unleveled, false));
        assertSame(unleveled, CheckGameRoleInfo.gameRoleInfo);
    }
}
