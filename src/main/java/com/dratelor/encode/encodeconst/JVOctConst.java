/*
 * Holds shared constants: lower-case string keys for key-value fields, one value for the method
 * key, and two int codes for HD and SD video.
 */
package com.dratelor.encode.encodeconst;

/**
 * @Description JAVA中键值常量表
 */
public class JVOctConst {
    //键值
    public static final String STR_USER = "user";
    public static final String STR_DIGEST = "digest";
    public static final String STR_CMD = "cmd";
    public static final String STR_PARAM = "param";
    public static final String STR_NAME = "name";
    /**
     * The key text is all lower case with no separator, unlike the constant name.
     */
    public static final String STR_CHANNEL_ID = "channelid";
    public static final String STR_METHOD = "method";

    //枚举
    public static final String STR_METHOD_STREAM_REQUEST_IDR = "stream_request_idr";

    //视频分辨率
    public static final int STREAM_HD = 0;//高清
    public static final int STREAM_SD = 1;//标清
}
