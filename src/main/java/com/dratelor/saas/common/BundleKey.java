/*
 * String key constants and three int request codes shared across the app; each key string equals
 * its own field name except SHOW_BACK, whose value is lower case.
 */
package com.dratelor.saas.common;

//业务中共同的bundle key
public class BundleKey {
    public static final String CHANNEL_LIST ="CHANNEL_LIST";
    public static final String SELECT_CHANNEL_LIST ="SELECT_CHANNEL_LIST";
    public static final String SELECT_CHANNEL = "SELECT_CHANNEL";
    public static final String CHECK_CHANNEL_PERMISSION = "CHECK_CHANNEL_PERMISSION";
    /**
     * The request codes 1000, 1001 and 1009 differ from one another, so each can be matched on its
     * own when a result comes back.
     */
    public static final int CHANNEL_LIST_REQUESTCODE = 1000;
    /**
     * SHOW_BACK and IS_SHOW_BACK_BTN hold different strings, so a value stored under one is not
     * found under the other.
     */
    public static final String SHOW_BACK = "show_back";
    public static final String IS_SHOW_BACK_BTN = "IS_SHOW_BACK_BTN";
    public static final String MY_VIEW_DIR_NAME = "MY_VIEW_DIR_NAME";
    public static final String MY_VIEW_DIR_ID = "MY_VIEW_DIR_ID";
    public static final String NOTICE_ID = "NOTICE_ID";
    public static final String MSG_ID = "MSG_ID";
    public static final String CALENDAR_KEY = "CALENDAR_KEY";
    public static final int CALENDAR_REQUESTCODE = 1001;
    public static final String IS_SELECT_CHANNEL = "IS_SELECT_CHANNEL";
    public static final String BACK_NEED_INFO = "BACK_NEED_INFO";
    public static final String TREE_POWER = "TREE_POWER";
    public static final int SEARCH_REQUESTCODE = 1009;
    public static final String SEARCH_CHANNEL = "SEARCH_CHANNEL";
    public static final String FROM_LIVE = "FROM_LIVE";
    public static final String FROM_REMOTE = "FROM_REMOTE";
}
