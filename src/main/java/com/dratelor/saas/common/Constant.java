package com.dratelor.saas.common;

import java.io.File;

/**
 * App-wide settings: the service addresses and the folders the app writes to.
 * <p>
 * BASE_URL is read from the system property "saas.base.url" (default: the local server on this
 * machine); the web-service pages are built on it. The folders stay empty until App calls
 * initFolders with the app root, for example ".../files/chunnian/". Folder values end with a
 * separator, so callers append names directly (CAPTURE_PATH + phone + "/"); SELF_IMAGE_DCIM is the
 * one exception and is used as SELF_IMAGE_DCIM + "/Sign_store".
 */
public class Constant {

    /**
     * Release build: hides the log folders (AppFileUtil) and sets App.FORMAL_ENVIRONMENT to 3.
     */
    public static final boolean IS_RELEASE = false;

    // ------------------------------------------------------------------ service addresses

    public static String BASE_URL = System.getProperty("saas.base.url", "http://127.0.0.1:18765");

    /**
     * Host of the web services (ApiService header "BaseUrlName:WEB_SERVICE_URL"); remote images
     * start with it, local files do not.
     */
    public static String WEB_SERVICE_URL = BASE_URL;

    /**
     * Stored image of a check or question: IMAGE_URL + stored path + "?X-AccessToken=" + token,
     * with {tenant_id} replaced by the caller.
     */
    public static String IMAGE_URL = WEB_SERVICE_URL + "/v1/console/{tenant_id}/cruising/file/";

    /**
     * Root of the H5 pages opened in the web view.
     */
    private static final String H5_URL = WEB_SERVICE_URL + "/h5/#/";

    /**
     * Work tab page; MainH5Fragment appends "?accessToken=..." and compares the page type with
     * the end of this URL.
     */
    public static String WORK_PLAYFORM_URL = H5_URL + "workbench";
    /**
     * Pages that callers extend with "&accessToken=...&from=app".
     */
    public static String AI_WEB_SERVICE_URL = H5_URL + "ai?source=app";
    public static String MY_APP_WEB_SERVICE_URL = H5_URL + "myApp?source=app";
    public static String ALARM_SETTING_WEB_SERVICE_URL = H5_URL + "alarmSetting?source=app";
    public static String DEVICE_WEB_SERVICE_URL = H5_URL + "deviceStatistics?source=app";
    public static String INVITE_WEB_SERVICE_URL = H5_URL + "inviteMember?source=app";
    public static String RENYUAN_WEB_SERVICE_URL = H5_URL + "personnel?source=app";
    /**
     * Invitation check page; the caller appends "id=...&name=...".
     */
    public static String INVITE_CHECK_WEB_SERVICE_URL = H5_URL + "inviteCheck?";
    /**
     * Smart application pages; the caller appends the open state ("open"/"none") and
     * "&menuId=...".
     */
    public static String KELIU_WEB_SERVICE_URL = H5_URL + "headcount?state=";
    public static String RENLIAN_WEB_SERVICE_URL = H5_URL + "smartAlarm?state=";
    public static String DIEDAO_WEB_SERVICE_URL = H5_URL + "fallDetection?state=";
    public static String XUNDIAN_WEB_SERVICE_URL = H5_URL + "videoCruising?state=";
    public static String KEQUN_WEB_SERVICE_URL = H5_URL + "crowdAnalysis?state=";
    public static String CHELIANG_WEB_SERVICE_URL = H5_URL + "licensePlate?state=";
    /**
     * Service agreement and privacy policy pages.
     */
    public static String SERVICE_URL = WEB_SERVICE_URL + "/agreement/service.html";
    public static String PRIVACY_URL = WEB_SERVICE_URL + "/agreement/privacy.html";

    // ------------------------------------------------------------------ recording

    /**
     * Shortest kept recording, in milliseconds; shorter clips are deleted.
     */
    public static final int RECORD_VIDEO_MIN_LENGTH = 3000;

    /**
     * Shutter sound played on capture, a file in the app's assets.
     */
    public static final String CAPTURE_SOUND_FILE = "capture.mp3";

    // ------------------------------------------------------------------ folders

    /**
     * Set by App: the app-specific external files dir (Android 11 and later).
     */
    public static String appSpecificExternalDir = "";
    /**
     * Set by App before initFolders: the storage root, ending with a separator.
     */
    public static String USER_FILE_SAVE_PATH = "";

    public static String APP_PATH = "";

    /**
     * Log folders in use; AppFileUtil switches them between the _SHOW and the hidden _DISMISS
     * variants.
     */
    public static String LOG_PATH = "";
    public static String LOG_CLOUD_PATH = "";
    public static String LOG_PUSH_PATH = "";
    public static String LOG_PATH_SHOW = "";
    public static String LOG_PATH_DISMISS = "";
    public static String LOG_CLOUD_PATH_SHOW = "";
    public static String LOG_CLOUD_PATH_DISMISS = "";
    public static String LOG_PUSH_PATH_SHOW = "";
    public static String LOG_PUSH_PATH_DISMISS = "";
    public static String LOG_API_PATH = "";
    public static String LOG_MEDIA_PATH = "";
    public static String JNA_PATH_LOG = "";
    public static String AP_CA_PATH = "";

    public static String CAPTURE_PATH = "";
    public static String VIDEO_PATH = "";
    public static String DOWNLOAD_VIDEO_PATH = "";
    public static String DOWNLOAD_IMAGE_PATH = "";
    public static String BEAUTY_PATH = "";
    public static String BBSIMG_PATH = "";
    public static String HEAD_PATH = "";
    public static String WELCOME_IMG_PATH = "";
    public static String SCENE_PATH = "";
    public static String CLOUD_VIDEO_PATH = "";
    public static String CLOUD_IMAGE_PATH = "";
    public static String AVATAR_PATH = "";
    public static String RECORD_SOUND_PATH = "";
    public static String FEED_BACK_PATH = "";
    public static String IMAGE_DEVICE_PATH = "";
    public static String IMAGE_ENCRYPT_PATH = "";
    public static String IMAGE_DECRYPT_PATH = "";
    public static String SELF_IMAGE_DCIM = "";

    /**
     * Lays every folder out under root, which ends with a separator. Nothing is created on disk
     * here; AppFileUtil.creatAllFolder and the callers create what they use.
     */
    public static void initFolders(String root) {
        String sep = File.separator;
        APP_PATH = root;

        LOG_PATH_SHOW = root + "log" + sep;
        LOG_PATH_DISMISS = root + ".log" + sep;
        LOG_CLOUD_PATH_SHOW = root + "playerlog" + sep;
        LOG_CLOUD_PATH_DISMISS = root + ".playerlog" + sep;
        LOG_PUSH_PATH_SHOW = root + "pushlog" + sep;
        LOG_PUSH_PATH_DISMISS = root + ".pushlog" + sep;
        LOG_PATH = IS_RELEASE ? LOG_PATH_DISMISS : LOG_PATH_SHOW;
        LOG_CLOUD_PATH = IS_RELEASE ? LOG_CLOUD_PATH_DISMISS : LOG_CLOUD_PATH_SHOW;
        LOG_PUSH_PATH = IS_RELEASE ? LOG_PUSH_PATH_DISMISS : LOG_PUSH_PATH_SHOW;
        LOG_API_PATH = root + ".apilog" + sep;
        LOG_MEDIA_PATH = root + ".medialog" + sep;
        JNA_PATH_LOG = root + ".jnalog" + sep;
        AP_CA_PATH = root + "ca" + sep;

        CAPTURE_PATH = root + "capture" + sep;
        VIDEO_PATH = root + "video" + sep;
        DOWNLOAD_VIDEO_PATH = root + "download" + sep + "video" + sep;
        DOWNLOAD_IMAGE_PATH = root + "download" + sep + "image" + sep;
        BEAUTY_PATH = root + "beauty" + sep;
        BBSIMG_PATH = root + "bbsimg" + sep;
        HEAD_PATH = root + "head" + sep;
        WELCOME_IMG_PATH = root + "welcome" + sep;
        SCENE_PATH = root + ".scene" + sep;
        CLOUD_VIDEO_PATH = root + ".cloudvideo" + sep;
        CLOUD_IMAGE_PATH = root + ".cloudimage" + sep;
        AVATAR_PATH = root + "avatar" + sep;
        RECORD_SOUND_PATH = root + ".recordsound" + sep;
        FEED_BACK_PATH = root + "feedback" + sep;
        IMAGE_DEVICE_PATH = root + ".deviceimage" + sep;
        IMAGE_ENCRYPT_PATH = root + ".encryptimage" + sep;
        IMAGE_DECRYPT_PATH = root + ".decryptimage" + sep;
        SELF_IMAGE_DCIM = root + "DCIM";
    }
}
