/*
 * Drives login, logout and role reporting against the game center SDK, and keeps the current user
 * for other classes in this package. login starts the SDK flow through LoginCallback and
 * LoginTokenCallback, which fill channel and adId and finally call loginSuccessed. That method
 * builds the UserInfo and passes it to Connect.login with the platform's login notifier. logout
 * makes no SDK call: it clears the user and reports success. VerifiedInfoCallback reads this user
 * through getUid and getUserInfo and sets its real-name and age fields.
 */
package com.sytavio.apiadapter.oppo;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.sytavio.Platform;
import com.sytavio.apiadapter.IUserAdapter;
import com.sytavio.entity.GameRoleInfo;
import com.sytavio.entity.UserInfo;
import com.sytavio.ex.ExCollector;
import com.sytavio.ex.ExNode;
import com.sytavio.net.Connect;

/**
 * Holds the logged-in user. userInfo is null before login and after logout.
 */
public class UserAdapter implements IUserAdapter
{
	private UserInfo userInfo;
	/**
	 * Package-private so LoginTokenCallback can overwrite them from the token reply. Both start as
	 * "default" and are joined with "@@@" into the user name.
	 */
	String adId;
	String channel;
	String tag;
	
    public UserAdapter()
    {
        this.userInfo = null;
        this.tag = ActivityAdapter.tag;
        this.channel = "default";
        this.adId = "default";
    }
    
    private static class AdapterHolder
    {
        static UserAdapter instance = new UserAdapter();
    }
    
    public static UserAdapter getInstance()
    {
        return AdapterHolder.instance;
    }
    
    public String getUid() 
    {
        return (this.userInfo == null) ? null : this.userInfo.getUID();
    }
    
    @Override
    public UserInfo getUserInfo(final Activity activity) 
    {
        // Returns the stored object itself, so setters called by VerifiedInfoCallback change this
        // adapter's user.
        return this.userInfo;
    }
    
    @Override
    public void login(final Activity activity) 
    {
        Log.d(tag, "login");
        try 
        {
        	// Login finishes asynchronously in LoginCallback; only an exception thrown while
        	// starting it is handled here.
        	GameCenterSDK.getInstance().doLogin(activity, new LoginCallback(this, activity));
        }
        catch (Exception ex) 
        {
            ExCollector.reportError(ex, ExNode.LOGIN);
            this.loginFailed(ex);
        }
    }
    
    public void loginCanceled() 
    {
        Log.d(tag, "login canceled");
        if (Platform.getInstance().getLoginNotifier() != null) 
        {
            Platform.getInstance().getLoginNotifier().onCancel();
        }
    }
    
    public void loginFailed(final String content) 
    {
        Log.e(tag, "login failed content\uff1a" + content);
        if (Platform.getInstance().getLoginNotifier() != null) 
        {
            // Null content is sent as an empty string.
            Platform.getInstance().getLoginNotifier().onFailed((content == null) ? "" : content, "");
        }
    }
    
    public void loginFailed(final Throwable e) 
    {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(e);
        if (Platform.getInstance().getLoginNotifier() != null) 
        {
            Platform.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
        }
    }
    
    public void loginSuccessed(final Activity activity, final String uid, final String userName, final String token) 
    {
        Log.d(tag, "login successed");
        // A new UserInfo replaces any earlier one. Its user name is the channel@@@adId text built
        // by LoginTokenCallback, not a display name.
        this.userInfo = new UserInfo();
        this.userInfo.setUID(uid);
        this.userInfo.setUserName(userName);
        this.userInfo.setToken(token);
        // The login notifier is handed to Connect.login rather than called here, so this method
        // reports no success on its own.
        Connect.getInstance().login(activity, this.userInfo, Platform.getInstance().getLoginNotifier());
    }
    
    @Override
    public void logout(final Activity activity) 
    {
        Log.d(tag, "logout");
        try 
        {
            // Only the locally stored user is cleared; the SDK is not called.
            this.logoutSuccessed();
        }
        catch (Exception ex) 
        {
            ExCollector.reportError(ex, ExNode.LOGOUT);
            this.logoutFailed(ex);
        }
    }
    
    public void logoutFailed(final String content) 
    {
        Log.e(tag, "logout failed content\uff1a" + content);
        if (Platform.getInstance().getLogoutNotifier() != null) 
        {
            Platform.getInstance().getLogoutNotifier().onFailed((content == null) ? "" : content, "");
        }
    }
    
    public void logoutFailed(final Throwable e) 
    {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(e);
        if (Platform.getInstance().getLogoutNotifier() != null) 
        {
            Platform.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
        }
    }
    
    public void logoutSuccessed() 
    {
        Log.d(tag, "logout successed");
        this.userInfo = null;
        if (Platform.getInstance().getLogoutNotifier() != null) 
        {
            Platform.getInstance().getLogoutNotifier().onSuccess();
        }
    }
    
    @Override
    public void setGameRoleInfo(final Activity activity, final GameRoleInfo roleInfo, final boolean bCreate) 
    {
        Log.d(tag, "setGameRoleInfo");
        CheckGameRoleInfo.setGameRoleInfo(roleInfo);
        // The role level must parse as a decimal int, or parseInt throws NumberFormatException out
        // of this method. The chapter field is the fixed text "chapter", and the SDK's answer only
        // reaches RoleInfoCallback's log.
        GameCenterSDK.getInstance().doReportUserGameInfoData(new ReportUserGameInfoParam(roleInfo.getGameRoleID(), roleInfo.getGameRoleName(), 
        		Integer.parseInt(roleInfo.getGameRoleLevel()), roleInfo.getServerID(), roleInfo.getServerName(), "chapter", null),new RoleInfoCallback(this));
    }
}
