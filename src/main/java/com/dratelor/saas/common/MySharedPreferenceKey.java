/*
 * Names the preference file and the keys stored in it, with keys grouped by area into static
 * nested classes for login, channels, local views, origin tree and LAN. Constants are reached
 * through the class path, as in MySharedPreferenceKey.LoginKey.SESSION, without any instance.
 * Every key string across the outer and nested classes is distinct, so entries written to one file
 * never overwrite each other. Changing a string value rather than a field name makes values saved
 * under the old key unreadable.
 */
package com.dratelor.saas.common;

/***
 * SharedPreferences 使用的key常量
 */
public class MySharedPreferenceKey {
    /**
     * Not final, so code may reassign it; anything that opens the file afterwards uses whichever
     * name it holds at that moment.
     */
    public static String MY_SHARED_PREFERENCE_NAME = "MIX";

    public static final String LOGIN_STATE = "LOGIN_STATE";// 登录状态
    public static final String STORAGEID = "storage_id";
    public static final String PTZ_TOKEN = "PTZ_TOKEN";// ptz token
    public static final String PLATFORM = "PLATFORM";
    public static final String CHANNEL_STREAM_KEY = "channel_stream_key";
    public static final String MAIN_DYNAMIC_URL = "main_dynamic_url";

    public static final String FIRST_OPEN_APP = "FIRST_OPEN_APP";
    public static final String ALREADY_OPEN_APP = "ALREADY_OPEN_APP";
    /**
     * These four stored strings differ from their field names, for example MORE_PLAYMODE is stored
     * as PlayDeviceMode, so search by value when tracing saved data.
     */
    public static final String MORE_PLAYMODE = "PlayDeviceMode";
    public static final String MORE_PLAYVER2HOR = "PlayVer2Hor";
    public static final String MORE_DEVICE_SCENESWITCH = "DeviceScene";
    public static final String MORE_LITTLE = "LITTLE";
    public static final String VOICE_INTERCOM = "VOICE_INTERCOM";

    public static final String BADGE_IS_CLICK = "badge_is_click";
    public static final String BADGE_CLICK_TIME = "badge_click_time";


    /**
     * Key case matters in lookups: latest_user and LAST_USER_NAME are separate entries, as are
     * latest_addr and LAST_SERVER_ADDR.
     */
    public static class LoginKey {
        public static final String ADDRLIST = "addrlist";
        public static final String DEFAULT_PWD = "DEFAULT_PWD";
        public static final String USERLIST = "userlist";
        public static final String LOGIN_BEAN = "LOGIN_BEAN";
        public static final String LATEST_USER = "latest_user";
        public static final String PWD_ERROR_NUM = "PWD_ERROR_NUM";
        public static final String LATEST_ADDR = "latest_addr";
        public static final String PWD_ERROE_5 = "PWD_ERROE_5";
        public static final String USER_NAME = "user_name";
        public static final String USER_DATA = "user_data";
        public static final String SERVER_ADDR_SETTING = "SERVER_ADDR_SETTING";
        public static final String REMEMBER_PWD = "REMEMBER_PWD";
        /**
         * Name, password, login way and phone are kept as four separate entries, so each must be
         * written and cleared on its own.
         */
        public static final String LAST_USER_NAME = "last_user_name"; // 记录用户名
        public static final String LAST_USER_PWD = "last_user_pwd"; // 记录用户密码
        public static final String LAST_LOGIN_WAY = "last_login_way"; // 记录登录方式
        public static final String LAST_PHONE = "last_phone"; // 记录手机号登录的手机号
        public static final String LAST_SERVER_ADDR = "LAST_SERVER_ADDR";// 最近的服务器地址
        public static final String LAST_SERVER_PORT = "LAST_SERVER_PORT";// 最近的服务器端口
        public static final String USER_GUID = "user_guid";// 用户唯一标示
        public static final String USER_INFO = "USER_INFO";
        public static final String PUBKEY = "pub_key";
        public static final String SESSION = "session";
        public static final String PERMISSION = "permission";
    }

    public static class ChannelKey {
        public static final String CHANNEL_LIST = "CHANNEL_LIST";
        public static final String CHANNEL_SEARCH_LIST = "CHANNEL_SEARCH_LIST";
        public static final String LAST_CHANNEL = "LAST_CHANNEL";
    }

    public static class LocalViewKey {
        /**
         * The field is in camel case while its stored value is LOCALVIEW_LIST.
         */
        public static final String LocalView = "LOCALVIEW_LIST";
    }

    public static class OriginTreeKey {
        public static final String ORIGIN_TREE = "origin_tree";
        public static final String NODE_TREE = "node_tree";
    }

    public static class LanKey{
        public static final String LAN_USER_LIST = "LAN_USER_LIST";
        public static final String LAN_CONN_NUMBER = "LAN_CONN_NUMBER";
        public static final String LAN_CONN_IP = "LAN_CONN_IP";
        public static final String LAN_DEVICE_LIST = "LAN_DEVICE_LIST";
        public static final String BIG_DEVICE_DATA = "BIG_DEVICE_DATA";
        public static final String JV_DEVICE_MAX_COUNT = "JV_DEVICE_MAX_COUNT";
    }
}
