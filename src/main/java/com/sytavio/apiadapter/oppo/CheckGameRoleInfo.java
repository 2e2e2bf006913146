/*
 * A static slot for the last reported role, which is filled even when that role's level then fails
 * to parse.
 */
package com.sytavio.apiadapter.oppo;

import com.sytavio.entity.GameRoleInfo;

/**
 * Keeps the role that the game reported last.
 */
class CheckGameRoleInfo
{
    static GameRoleInfo gameRoleInfo;

    static void setGameRoleInfo(GameRoleInfo roleInfo)
    {
        gameRoleInfo = roleInfo;
    }
}
