/*
 * Gathers the byte packet sub-type codes for the _RP_ and _RD_ groups, the int NCMD_SRC_ callback
 * codes, a few other int codes, and String.format patterns for a seek position, a download path
 * and a date range. The codes are plain constants with no behaviour, so callers must pair each
 * code with the group it belongs to.
 */
package com.dratelor.encode.encodeconst;

/**
 * @Description 视频常量表
 */
public class JVStreamConst {
    public final static byte NPACKETTYPE_SRC_EX_RP_REQ_PLAY = 0x01;
    public final static byte NPACKETTYPE_SRC_EX_RP_CHECK_FILE = 0x02;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYUP = 0x03;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYDOWN = 0x04;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYDEF = 0x05;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYSTOP = 0x06;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYPAUSE = 0x07;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYGOON = 0x08;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_PLAYSEEK = 0x09;
    /**
     * 0x11 is declared before 0x10, so the RP codes do not run in numeric order.
     */
    public final static byte NPACKETTYPE_SRC_EX_RP_TIMEPLAY_SEEK = 0x11;
    public final static byte NPACKETTYPE_SRC_EX_CHECK_TIMEPOINT = 0x10;
    public final static byte NPACKETTYPE_SRC_EX_RP_CMD_SET_SPEED = 0x12;
    /**
     * The RD codes reuse the values 0x01 to 0x05 already taken by RP codes, so a byte only has
     * meaning once its group is known.
     */
    public final static byte NPACKETTYPE_SRC_EX_RD_REQ_DOWNLOAD = 0x01;
    public final static byte NPACKETTYPE_SRC_EX_RD_CMD_LOADGOON = 0x02;
    public final static byte NPACKETTYPE_SRC_EX_RD_CMD_LOADPAUSE = 0x03;
    public final static byte NPACKETTYPE_SRC_EX_RD_CMD_LOADSTOP = 0x04;
    public final static byte NPACKETTYPE_SRC_EX_RD_CMD_UPLOADBREAK = 0x05;

    /**
     * Every NCMD_SRC_ value in this class is distinct, but they are declared out of numeric order.
     */
    public final static int NCMD_SRC_TIME = 3;

    // 回调码：PTZ控制
    public final static int NCMD_SRC_PTZ = 22;

    // 回调码：远程回放
    public final static int NCMD_SRC_REMOTE_PLAY = 16;

    // 回调码：远程下载
    public final static int NCMD_SRC_REMOTE_DOWNLOAD = 17;

    // 回调码：远程检索
    public final static int NCMD_SRC_REMOTE_CHECK = 18;

    // 回调码：远程指令
    public final static int NCMD_SRC_REMOTE_CMD = 19;

    // 回调码：远程配置
    public final static int NCMD_SRC_REMOTE_ACCOUNT = 21;

    // 回调码：网络设置
    public final static int NCMD_SRC_NETWORK = 20;

    // 回调码：视频设置
    public final static int NCMD_SRC_DISPLAY = 7;

    public static final int CONNECT_BY_SOV = 2;

    public static final int NCMD_SRC_CHAT = 4;

    public static final int NCMD_SRC_DATA_CUSTOM = 1;

    /**
     * String.format with one int fills %d, so 120 gives "nSeekPos=120;", the trailing semicolon
     * included.
     */
    public static final String FORMAT_STREAM_CAT_SEEKPOS = "nSeekPos=%d;";

    public static final String FORMAT_STREAM_CAT_DOWNLOAD_PATH = "filePath=%s;";
    /**
     * Takes six ints: start year, month and day, then end year, month and day. Each date is
     * zero-padded to eight digits and followed by a literal 000000, giving two 14-digit stamps
     * with no separator.
     */
    public static final String FORMAT_STREAM_CAT_REMOTE_CHECK_DATE = "TimeRange=%04d%02d%02d000000%04d%02d%02d000000";

    public static final int NCMD_SRC_PARAM_ALL = 2;
    
    public static final int NCMD_SRC_STORAGE = 6;
    
    public static final int NCMD_SRC_ABOUTEYE = 9;
    
    public static final int NCMD_SRC_INTELLIGENCE = 8;
    
    /**
     * This value sits well outside the small NCMD_SRC_ range, so it does not collide with any of
     * those codes.
     */
    public static final int CALL_CATEYE_ONLINE = 210;

    public static final int NCMD_SRC_FIRMUP = 5;
}
