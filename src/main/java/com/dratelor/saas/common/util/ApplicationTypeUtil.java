/*
 * Answers yes or no for four fixed application type codes. Each check returns false for null or
 * empty input, and returns true only on an exact, case-sensitive match, so callers can pass
 * unchecked values.
 */
package com.dratelor.saas.common.util;

import android.text.TextUtils;

/**
 * 应用类型
 *
 */
public class ApplicationTypeUtil {


    /**
     * 是否是巡检记录
     */
    public static boolean isCruisingRecord(String applicationType){
        // TextUtils.isEmpty covers both null and the empty string, so the equals call below never
        // runs on null.
        if(TextUtils.isEmpty(applicationType)){
            return false;
        }
        if(applicationType.equals("cruisingRecord")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 是否是离线巡检
     */
    public static boolean isOfflineCruising(String applicationType){
        if(TextUtils.isEmpty(applicationType)){
            return false;
        }
        if(applicationType.equals("offlineCruising")){
            return true;
        }else {
            return false;
        }
    }

    /**
     *  是否是问题中心
     */
    public static boolean isProblemCenter(String applicationType){
        if(TextUtils.isEmpty(applicationType)){
            return false;
        }
        // A value that differs in case or has extra spaces, such as "ProblemCenter", returns
        // false.
        if(applicationType.equals("problemCenter")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 是否是视频巡检
     */
    public static boolean isVideoInspect(String applicationType){
        if(TextUtils.isEmpty(applicationType)){
            return false;
        }
        if(applicationType.equals("videoInspect")){
            return true;
        }else {
            return false;
        }
    }
}
