/*
 * Holds one playback recording segment or alarm entry for a device time axis list, with start and
 * end stamps kept as 14-digit yyyyMMddHHmmss strings. The date-part getters slice those strings by
 * fixed position, and the Date getters parse them whole. The axis-second methods compute a value
 * once through DateUtil and cache it in a field that starts at -1. Alarm display text comes from
 * alarmType, falling back to alarmCategory, and it feeds the pinyin title. The same type also
 * serves as a popup filter entry, tagged by popupType and holding its own child items, and it
 * names a local cover image file from its time range.
 */
package com.dratelor.saas.data.bean;

import android.text.TextUtils;

import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import v2.PinyinHelper;

public class NewPlayBackItemsBean extends BaseEntity {

    private String endTime; //yyyyMMddHHmmss
    private String startTime;//yyyyMMddHHmmss
    private String groupTime;
    private long groupHeaderId;//列表分组的头布局的数据标识

    private String alarmUuid;//监视和回放画面角标报警类型打点
    private String alarmTypeId;//报警类型ID
    private String alarmType;//对应的报警具体名称
    private String alarmPic;//告警image

    private String fileName; //回放文件名称
    private String alarmCategoryId;// 报警类型ID
    private String alarmCategory;

    private boolean isDownloaded;//本地文件是否下载
    /**
     * Set only by callers and never derived here, unlike the cached axis values below, which come
     * from the time strings themselves.
     */
    private int startSeconds;//当前项的开始时间在本天的总秒数
    private int endSeconds;//当前项的结束时间在本天的总秒数

    private boolean isCheck;
    private boolean isPlaying;//当前是否处于页面正在播放
    /**
     * -1 means not computed yet. The Axit methods fill it from startTime on first use and never
     * refresh it, so changing startTime afterwards leaves the old number cached.
     */
    private int timeAxisStartSeconds=-1;//时间轴的开始时间，对应的秒数
    private int timeAxisEndSeconds=-1;//时间轴的结束时间，对应的秒数

    private String popupType; // 弹框的数据类型（"all":全部、"normal":普通录像、"alarm":各个报警类型）
    private List<NewPlayBackItemsBean> popupChildList; //  报警类型弹框的子列表（如人脸识别）
    private String eventAlarmType; // 事件报警类型

    /**
     * Warms the cache ahead of time. It does the same lazy fill as getAxitStartSeconds but returns
     * nothing, and it does nothing once a value is stored.
     */
    public void setAxitStartSeconds(){
        if (timeAxisStartSeconds==-1){
            timeAxisStartSeconds= DateUtil.getDateSeconds(startTime);
        }
    }
    /**
     * Computes from startTime on the first call only. Later calls return the stored number even if
     * startTime has since changed.
     */
    public int getAxitStartSeconds(){
        if (timeAxisStartSeconds==-1){
            timeAxisStartSeconds= DateUtil.getDateSeconds(startTime);
        }
        return timeAxisStartSeconds;
    }
    /**
     * End-time counterpart of setAxitStartSeconds: it fills timeAxisEndSeconds from endTime only
     * while the field still holds -1.
     */
    public void setAxitEndSeconds(){
        if (timeAxisEndSeconds==-1){
            timeAxisEndSeconds= DateUtil.getDateSeconds(endTime);
        }
    }
    public int getAxitEndSeconds(){
        if (timeAxisEndSeconds==-1){
            timeAxisEndSeconds= DateUtil.getDateSeconds(endTime);
        }
        return timeAxisEndSeconds;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getStartSeconds() {
        return startSeconds;
    }

    public void setStartSeconds(int startSeconds) {
        this.startSeconds = startSeconds;
    }

    public int getEndSeconds() {
        return endSeconds;
    }

    public void setEndSeconds(int endSeconds) {
        this.endSeconds = endSeconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public long getGroupHeaderId() {
        return groupHeaderId;
    }

    public void setGroupHeaderId(long groupHeaderId) {
        this.groupHeaderId = groupHeaderId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Each start getter reads a fixed slice of the yyyyMMddHHmmss string: year 0–4, month 4–6, day
     * 6–8, hour 8–10, minute 10–12 and second 12–14. A null or empty startTime yields 0. A shorter
     * string throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     * For example, a stamp whose characters 8–9 are "07" gives getStartHours() = 7, because
     * parseInt drops the leading zero.
     */
    public int getStartYear(){
        if (TextUtils.isEmpty(getStartTime())){
            return 0;
        }
        return Integer.parseInt(getStartTime().substring(0, 4));
    }

    public int getStartMonth() {
        if (TextUtils.isEmpty(getStartTime())){
            return 0;
        }
        return Integer.parseInt(getStartTime().substring(4, 6));
    }

    public int getStartDay() {
        if (TextUtils.isEmpty(getStartTime())){
            return 0;
        }
        return Integer.parseInt(getStartTime().substring(6, 8));
    }

    public int getStartHours() {
        if (TextUtils.isEmpty(getStartTime())){
            return 0;
        }
        return Integer.parseInt(getStartTime().substring(8, 10));
    }

    public int getStartMinute() {
        if (TextUtils.isEmpty(getStartTime())){
            return 0;
        }
        return Integer.parseInt(getStartTime().substring(10, 12));
    }

    public int getStartSecond() {
        if (TextUtils.isEmpty(getStartTime())){
            return 0;
        }
        return Integer.parseInt(getStartTime().substring(12, 14));
    }
    /**
     * Parses the whole startTime with a new formatter on each call, in the default time zone and
     * locale. The formatter is lenient by default, so out-of-range fields roll over instead of
     * failing. A string the pattern rejects surfaces as a RuntimeException wrapping the
     * ParseException.
     */
    public  Date getStartTimeDate(){
        SimpleDateFormat  sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // This current-time default is always replaced by the parse result or abandoned by the
        // throw, so it is never returned.
        Date date=new Date();
        try {
            date= sdf.parse(getStartTime());
        }catch (ParseException e){
            throw new RuntimeException(e);
        }
        return date;

    }

    /**
     * Applies the same fixed-position slicing to endTime, returning 0 for a null or empty value.
     */
    public int getEndYear(){
        if (TextUtils.isEmpty(getEndTime())){
            return 0;
        }
        return Integer.parseInt(getEndTime().substring(0, 4));
    }

    public int getEndMonth() {
        if (TextUtils.isEmpty(getEndTime())){
            return 0;
        }
        return Integer.parseInt(getEndTime().substring(4, 6));
    }

    public int getEndDay() {
        if (TextUtils.isEmpty(getEndTime())){
            return 0;
        }
        return Integer.parseInt(getEndTime().substring(6, 8));
    }

    public int getEndHours() {
        if (TextUtils.isEmpty(getEndTime())){
            return 0;
        }
        return Integer.parseInt(getEndTime().substring(8, 10));
    }

    public int getEndMinute() {
        if (TextUtils.isEmpty(getEndTime())){
            return 0;
        }
        return Integer.parseInt(getEndTime().substring(10, 12));
    }

    public int getEndSecond() {
        if (TextUtils.isEmpty(getEndTime())){
            return 0;
        }
        return Integer.parseInt(getEndTime().substring(12, 14));
    }
    /**
     * Mirrors getStartTimeDate for endTime, with the same default zone, leniency and
     * RuntimeException wrapping.
     */
    public  Date getEndTimeDate(){
        SimpleDateFormat  sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date=new Date();
        try {
            date= sdf.parse(getEndTime());
        }catch (ParseException e){
            throw new RuntimeException(e);
        }
        return date;

    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getAlarmCategoryId() {
        return alarmCategoryId;
    }

    public void setAlarmCategoryId(String alarmCategoryId) {
        this.alarmCategoryId = alarmCategoryId;
    }
    /**
     * Uses the mapped alarm type label when it is non-empty, otherwise alarmCategory, which may
     * itself be null. getTitlePinyin depends on this choice.
     */
    public String getAlarmName(){
        if(!TextUtils.isEmpty(getAlarmType())){
            return getAlarmType();
        }else {
            return getAlarmCategory();
        }
    }
    public void setAlarmTypeId(String alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }
    public String getAlarmTypeId() {
        return alarmTypeId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmUuid(String alarmUuid) {
        this.alarmUuid = alarmUuid;
    }

    public String getAlarmUuid() {
        return alarmUuid;
    }

    public void setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public String getAlarmCategory() {
        return alarmCategory;
    }

    /**
     * Substitutes display wording for two specific raw type labels and returns every other value
     * unchanged, null included. The stored field keeps the raw label, while getAlarmName and the
     * pinyin title see the substituted text.
     */
    public String getAlarmType() {
        if (android.text.TextUtils.equals(alarmType, "人形")){
            return "有人活动";
        }else if(android.text.TextUtils.equals(alarmType, "车形")){
            return "有车移动";
        }
        return alarmType;
    }

    public String getAlarmPic() {
        return alarmPic;
    }

    public void setAlarmPic(String alarmPic) {
        this.alarmPic = alarmPic;
    }

    /**
     * The three popup checks compare exact strings, so a null or unrecognised popupType makes all
     * of them false.
     */
    public boolean isPopupTypeAll() {
        return TextUtils.equals(popupType, "all");
    }

    public boolean isPopupTypeAlarm() {
        return TextUtils.equals(popupType, "alarm");
    }

    public boolean isPopupTypeNormal() {
        return TextUtils.equals(popupType, "normal");
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    /**
     * Never returns null. When no list was set, it returns a new empty list on each call, so items
     * added to that list are not kept; attach children with setPopupChildList instead.
     */
    public List<NewPlayBackItemsBean> getPopupChildList() {
        if (popupChildList == null) {
            return new ArrayList<>();
        }
        return popupChildList;
    }

    public void setPopupChildList(List<NewPlayBackItemsBean> popupChildList) {
        this.popupChildList = popupChildList;
    }

    public String getEventAlarmType() {
        return eventAlarmType;
    }

    public void setEventAlarmType(String eventAlarmType) {
        this.eventAlarmType = eventAlarmType;
    }

    /**
     * Builds an absolute path in the device image directory, asking FileUtil to create that
     * directory on every call. The cover file itself is neither created nor checked here.
     */
    public String getLocalCoverFilePath() {
        String imagePath = Constant.IMAGE_DEVICE_PATH;
        FileUtil.createDirectory(imagePath);
        File cachedImage = new File(imagePath, getLocalCoverFileName());
        return cachedImage.getAbsolutePath();
    }

    /**
     * The name depends only on startTime and endTime, so two items with the same range share one
     * cover file. A null stamp is appended as the text "null".
     */
    public String getLocalCoverFileName() {
        StringBuilder builder = new StringBuilder();
        builder.append("localCover_").append(startTime).append("_").append(endTime).append(".jpg");
        return builder.toString();
    }

    /**
     * Passes the name chosen by getAlarmName through PinyinHelper.toPinyin and returns the result
     * as is.
     */
    public String getTitlePinyin(){
        String pinyin=getAlarmName();
        pinyin=PinyinHelper.toPinyin(pinyin);
        return pinyin;
    }
}
