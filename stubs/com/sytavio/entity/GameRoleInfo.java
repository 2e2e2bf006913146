// Stand-in for the platform's role entity, which the game hands to the adapter.
package com.sytavio.entity;

public class GameRoleInfo {
    private final String gameRoleID;
    private final String gameRoleName;
    private final String gameRoleLevel;
    private final String serverID;
    private final String serverName;

    public GameRoleInfo(String gameRoleID, String gameRoleName, String gameRoleLevel, String serverID, String serverName) {
        this.gameRoleID = gameRoleID;
        this.gameRoleName = gameRoleName;
        this.gameRoleLevel = gameRoleLevel;
        this.serverID = serverID;
        this.serverName = serverName;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }
}
