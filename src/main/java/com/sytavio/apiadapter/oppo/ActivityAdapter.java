/*
 * Supplies one log tag, and ExtendAdapterTest finds the forum-URL log lines by filtering on it.
 */
package com.sytavio.apiadapter.oppo;

/**
 * Holds the log tag that every adapter of this channel copies.
 */
public class ActivityAdapter
{
    public static String tag = "ApiAdapter";
}
