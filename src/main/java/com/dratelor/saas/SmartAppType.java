/*
 * Lists string keys for app feature modules and keeps a lookup map, TYPE_MAP, that marks sixteen
 * of them with true. ALARM, AI_GUANJIA, CHU_JING and CUI_BAN are defined as constants but never
 * put into the map.
 */
package com.dratelor.saas;

import java.util.HashMap;
import java.util.Map;

public class SmartAppType {
    /**
     * A mutable, public HashMap filled once in the static block. For a key that was never added,
     * get returns null rather than false, so callers must handle null before unboxing.
     */
    public static final Map<String, Boolean> TYPE_MAP = new HashMap<>();

    public static final String XUN_DIAN = "videocruising";       // 云巡模式
    public static final String REN_LIAN = "faceCapture";        // 人脸识别
    public static final String SHE_BEI = "device";              // 设备列表
    public static final String KE_LIU = "headcount";            // 客流统计
    public static final String AI_GUANJIA = "aigj";             // AI管家
    public static final String CHE_LIANG = "licensePlate";      // 车辆识别
    public static final String KE_QUN = "crowdAnalysis";        // 客群分析
    public static final String WEI_LAN = "electronicFence";     // 电子围栏
    public static final String MING_CHU = "kitchenmonitor";      // 明厨亮灶
    public static final String YAN_HUO = "fireDete";             // 烟火检测
    public static final String DIE_DAO = "fallDete";             // 跌倒检测
    public static final String WEI_TING = "illegal_parking";    // 违停报警
    public static final String CHU_JING = "alarm:deal";         // 报警处警
    public static final String CUI_BAN = "alarm:urge";          // 催办
    public static final String ZU_ZHI = "zzgl";                 // 组织管理
    public static final String YAO_QING = "yqcy";               // 邀请成员
    public static final String JUE_SE = "jsgl";                 // 角色管理
    public static final String REN_YUAN = "rygl";               // 人员管理
    public static final String QU_YU = "qygl";                  // 区域管理
    public static final String ALARM = "alarm";                  // 报警

    static {
        TYPE_MAP.put(XUN_DIAN, true);
        TYPE_MAP.put(REN_LIAN, true);
        TYPE_MAP.put(CHE_LIANG, true);
        TYPE_MAP.put(KE_LIU, true);

        TYPE_MAP.put(KE_QUN, true);
        TYPE_MAP.put(WEI_LAN, true);
        TYPE_MAP.put(MING_CHU, true);
        TYPE_MAP.put(YAN_HUO, true);
        TYPE_MAP.put(DIE_DAO, true);
        TYPE_MAP.put(WEI_TING, true);

        TYPE_MAP.put(ZU_ZHI, true);
        TYPE_MAP.put(YAO_QING, true);
        TYPE_MAP.put(JUE_SE, true);
        TYPE_MAP.put(REN_YUAN, true);
        TYPE_MAP.put(QU_YU, true);
        TYPE_MAP.put(SHE_BEI, true);
    }
}
