/*
 * Gathers the app's small persisted settings behind static getters and setters over named
 * CacheManager stores. Most session data lives in "userParts": token, profile, tenant, role
 * permissions and home channels. Account settings live in "accountParts", device choices in
 * "SMART", and payment, order, agreement and flag values in smaller stores of their own. Lists and
 * beans are turned into JSON with Gson when saved and parsed back when read, while a few numbers
 * go straight through the store's sharedPreferences field. Permission keys end with the current
 * tenant id, so saveTenantId has to run before permissions are saved or checked.
 */
package com.dratelor.saas.common.util;

import json.JsonBuilder;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratelor.saas.common.MySharedPreferenceKey;
import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.ApplicationInfoBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.bean.TenantsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cache.CacheManager;
import AppLogger.LogHelper;

public class SharePreferencesUtils {

    private static final String TAG = "SharePreferencesUtils";

    /**
     * 获取默认sp
     *
     * @return CacheManager
     */
    public static CacheManager getMySharedPreference() {
        // The store name comes from MySharedPreferenceKey, and SearchHisUtil keeps its search
        // history in this store.
        return CacheManager.getInstance(MySharedPreferenceKey.MY_SHARED_PREFERENCE_NAME);
    }

    public static String getLPRSearchData() {
        CacheManager sp = CacheManager.getInstance("LPR_SEARCH_DATA");
        String dataStr = sp.getString("lpr_search_data");
        LogUtil.v(TAG, "getLPRSearchData1,data=" + dataStr);
        // With nothing stored, callers get a default built by JsonBuilder from an empty String
        // array and the "data" name, never an empty string.
        if (TextUtils.isEmpty(dataStr)) {
            JsonBuilder builder = new JsonBuilder();
            builder.put(new String[0], "data");
            dataStr = builder.build();
        }
        LogHelper.w("getLPRSearchData end,data=", dataStr, TAG);
        return dataStr;
    }

    public static void saveLPRSearchData(String dataStr) {
        // Empty input is ignored, so this method can replace a saved LPR search but never clear
        // it.
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }
        CacheManager sp = CacheManager.getInstance("LPR_SEARCH_DATA");
        sp.putString("lpr_search_data", dataStr);
        LogUtil.v(TAG, "saveLPRSearchData,data=" + dataStr);
    }

    public static void saveNickName(String str) {
        CacheManager.getInstance("userParts").putString("nickName", str);
    }

    public static void savePhone(String str) {
        CacheManager.getInstance("userParts").putString("phone", str);
    }

    //保存头像URL
    public static void saveAvatar(String str) {
        // Any value that StringUtil.isNotNullString rejects is stored as "", so getAvatar returns
        // an empty string for it.
        str = StringUtil.isNotNullString(str) ? str : "";
        CacheManager.getInstance("userParts").putString("avatar", str);
    }

    public static void saveH5Versions(List<H5VersionBean> h5Versions) {
        String h5VersionsListStr = "";
        if (h5Versions != null) {
            Gson gson = new Gson();
            h5VersionsListStr = gson.toJson(h5Versions);
        }
        CacheManager.getInstance("userParts").putString("h5Version", h5VersionsListStr);
    }

    public static void saveTenants(String tenants) {
        tenants = StringUtil.isNotNullString(tenants) ? tenants : "";
        CacheManager.getInstance("userParts").putString("tenants", tenants);
    }

    public static void savePaymentInfo(String paymentInfo) {
        // Empty payment info is skipped, which keeps the previously saved value.
        if (TextUtils.isEmpty(paymentInfo)) {
            return;
        }
        CacheManager.getInstance("PAYMENT_INFO").putString("payment_info", paymentInfo);
        LogUtil.v(TAG, "savePaymentInfo,payment_info=" + paymentInfo);
    }

    public static String getPaymentInfo() {
        return CacheManager.getInstance("PAYMENT_INFO").getString("payment_info");
    }

    public static void saveEventCategorys(String eventCategorys) {
        CacheManager.getInstance("userParts").putString("eventCategorys", eventCategorys);
    }

    public static void saveRoleType(String roleTypes) {
        // Null or empty role types are stored as "".
        roleTypes = TextUtils.isEmpty(roleTypes) ? "" : roleTypes;
        CacheManager.getInstance("userParts").putString("roleTypes", roleTypes);
    }

    /**
     * Stores the token and its validity period, then writes a tokenInfoStr JSON snapshot. The
     * snapshot also carries the current tiken and its period, and getTokenInfo returns it.
     */
    public static void saveToken(String token, double validPeriod) {
        CacheManager.getInstance("userParts").putString("token", token);
        // The period goes through the raw sharedPreferences as a long, so the cast drops any
        // fraction; for example, 3600.5 is stored as 3600.
        CacheManager.getInstance("userParts").sharedPreferences.edit().putLong("tokenValidPeriod", (long) validPeriod).apply();
        //保存token信息
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        Date curDate = new Date();
        String dateStrNow = df.format(curDate);

        String tiken = SharePreferencesUtils.getTiken();
        // The tiken values are read at this moment. When saveTiken has not run yet, the snapshot
        // holds -1 as the tiken period, so calling saveTiken first puts the current tiken into the
        // snapshot.
        long tikenValidPeriod = CacheManager.getInstance("userParts").sharedPreferences.getLong("tikenValidPeriod", -1L);

        Map<String, Object> tokenMap = new HashMap<String, Object>();

        tokenMap.put("token", token);
        tokenMap.put("dateStr", dateStrNow);
        // The int casts also drop fractions; for example, a period of 7200.9 appears as 7200 in
        // the JSON.
        tokenMap.put("tokenValidPeriod", (int) validPeriod);

        // A null tiken leaves the "tiken" key out of the map entirely, but its period is always
        // written.
        if (tiken != null) {
            tokenMap.put("tiken", tiken);
        }
        tokenMap.put("tikenValidPeriod", (int) tikenValidPeriod);

        String tokenInfoStr = JsonUtils.toJson(tokenMap);//带上正在使用的Token信息

        CacheManager.getInstance("userParts").putString("tokenInfoStr", tokenInfoStr);

    }

    public static void saveSmartDevid(String smart_devid) {
        // A null id is skipped, so the earlier device id stays in place. saveSmartDevName and
        // saveSmartChannelid have no such check.
        if (smart_devid != null) {
            CacheManager.getInstance("SMART").putString("smart_devid", smart_devid);
            LogUtil.v(TAG, "saveX5Devid,devid=" + smart_devid);
        }
    }

    public static void saveSmartDevName(String smart_devname) {
        CacheManager.getInstance("SMART").putString("smart_devname", smart_devname);
        LogUtil.v(TAG, "saveSmartDevName,smart_devname=" + smart_devname);
    }

    public static void saveSmartChannelid(String channelid) {
        CacheManager.getInstance("SMART").putString("smart_channelid", channelid);
        LogUtil.v(TAG, "saveSmartChannelid,channelid=" + channelid);
    }

    public static void saveURL(String url) {
        CacheManager.getInstance("accountParts").putString("ACCOUNT_URL", url);
    }

    public static void saveClientID(String clientID) {
        CacheManager.getInstance("accountParts").putString("clientID", clientID);
    }

    public static void saveClientSecret(String clientID) {
        CacheManager.getInstance("accountParts").putString("clientSecret", TextUtils.isEmpty(clientID) ? "" : clientID);
    }

    public static void saveRealmID(String realmID) {
        CacheManager.getInstance("accountParts").putString("realmID", realmID);
    }

    public static void saveAlgorithmSign(String sign) {
        if (sign != null) {
            CacheManager.getInstance("SMART").putString("smart_sign", sign);
            LogUtil.v(TAG, "saveAlgorithmSign,smart_sign=" + sign);
        }
    }

    public static void saveTiken(String tiken, double tikenValidPeriod) {
        CacheManager.getInstance("userParts").putString("tiken", tiken);
        // Both values go into "userParts", where saveToken reads them back for its snapshot.
        CacheManager.getInstance("userParts").sharedPreferences.edit().putLong("tikenValidPeriod", (long) tikenValidPeriod).apply();
    }

    public static void saveVSEToken(String token) {
        token = TextUtils.isEmpty(token) ? "" : token;
        CacheManager.getInstance("userParts").putString("vseToken", token);
    }

    public static void saveNewAppPermissions(List<ApplicationInfoBean> listPermission) {
        String permissionStr = "";
        if (listPermission != null) {
            Gson gson = new Gson();
            permissionStr = gson.toJson(listPermission);
        }

        // The tenant id suffix gives each tenant its own list. For example, tenant "t1" uses the
        // key "rolePermission_newt1", which getNewAppPermission reads under the same tenant id.
        CacheManager.getInstance("userParts").putString("rolePermission_new" + SharePreferencesUtils.getTenantId(), permissionStr);
    }

    public static void saveAppPermissions(ArrayList<ApplicationInfoBean.PermissionBean> listPermission) {
        String permissionStr = "";
        if (listPermission != null) {
            Gson gson = new Gson();
            permissionStr = gson.toJson(listPermission);
        }

        CacheManager.getInstance("userParts").putString("rolePermission" + SharePreferencesUtils.getTenantId(), permissionStr);
    }

    public static void saveHomeChannelList(List<ChannelListBean> homeChannelList) {
        // A null list stores "", which getHomeChannelList turns into an empty list.
        if (homeChannelList == null) {
            CacheManager.getInstance("userParts").putString("homeChannelList", "");
            return;
        }

        String homeChannelListStr = "";
        Gson gson = new Gson();
        homeChannelListStr = gson.toJson(homeChannelList);

        CacheManager.getInstance("userParts").putString("homeChannelList", homeChannelListStr);
    }

    public static void saveAppAndPermissions(List<ApplicationInfoBean> listPermission) {
        String permissionStr = "";
        if (listPermission != null) {
            Gson gson = new Gson();
            permissionStr = gson.toJson(listPermission);
        }

        // getAppAndPermissions reads this key. After the tenant id changes, that getter gives an
        // empty list until the permissions are saved again under the new id.
        CacheManager.getInstance("userParts").putString("role_app_Permission" + SharePreferencesUtils.getTenantId(), permissionStr);
    }

    public static void saveVideoAppPermissions(ArrayList<ApplicationInfoBean.PermissionBean> permissionList) {
        String permissionStr = "";
        if (permissionList != null) {
            Gson gson = new Gson();
            permissionStr = gson.toJson(permissionList);
        }

        // getVideoAppPermission checks this key under the current tenant id.
        CacheManager.getInstance("userParts").putString("rolePermission_video" + SharePreferencesUtils.getTenantId(), permissionStr);
    }

    public static boolean getNewAppPermission(String appKeyName) {
        String permissionStr = CacheManager.getInstance("userParts").getString("rolePermission_new" + SharePreferencesUtils.getTenantId());
        // Whole JSON string test on the stored text, not a lookup per entry. With nothing saved
        // for this tenant, nothing matches.
        return permissionStr.contains(new Gson().toJson(appKeyName));
    }

    public static boolean getAppPermission(String appKeyName) {
        String permissionStr = CacheManager.getInstance("userParts").getString("rolePermission" + SharePreferencesUtils.getTenantId());
        // toJson wraps the name in quotes, so a search for "cam" looks for the quoted text and
        // does not match inside "camera".
        return permissionStr.contains(new Gson().toJson(appKeyName));
    }

    public static boolean getVideoAppPermission(String appKeyName) {
        String permissionStr = CacheManager.getInstance("userParts").getString("rolePermission_video" + SharePreferencesUtils.getTenantId());
        // Here the raw name is searched without quotes, so any substring of the stored text
        // counts; for example, "cam" is found inside "camera".
        return permissionStr.contains(appKeyName);
    }

    public static void saveTreeList(ArrayList<DeviceTreeBean> treeList) {
        Gson gson = new Gson();
        // Gson writes a null list as the JSON text null, and getTreeList reads that back as null.
        String treeStr = gson.toJson(treeList);
        CacheManager.getInstance("treeParts").putString("tree_list", treeStr);
    }

    public static void saveUserId(String userId) {
        CacheManager.getInstance("userParts").putString("userId", userId);
    }

    public static void saveTenantId(String tenantId) {
        CacheManager.getInstance("userParts").putString("TenantId", tenantId);
    }

    public static String getRoleTypes() {
        return CacheManager.getInstance("userParts").getString("roleTypes");
    }

    public static String getTiken() {
        return CacheManager.getInstance("userParts").getString("tiken");
    }

    public static String getTokenInfo() {
        // Returns the JSON snapshot that saveToken builds, or whatever CacheManager gives when
        // nothing has been saved.
        return CacheManager.getInstance("userParts").getString("tokenInfoStr");
    }

    public static String getPayCallbackReturnInfo() {
        CacheManager sp = CacheManager.getInstance("PAY_CALLBACK_RETURN_INFO");
        String payCallbackReturnInfo = sp.getString("returnInfo");
        LogHelper.w("getPayCallbackReturnInfo,payCallbackReturnInfo=", payCallbackReturnInfo, TAG);
        return payCallbackReturnInfo;
    }

    public static void savePayCallbackReturnInfo(String returnInfo) {
        CacheManager sp = CacheManager.getInstance("PAY_CALLBACK_RETURN_INFO");
        sp.putString("returnInfo", returnInfo);
        LogUtil.e(TAG, "savePayCallbackReturnInfo,payCallbackReturnInfo=" + returnInfo);
    }

    public static String getSmartDevid() {
        return CacheManager.getInstance("SMART").getString("smart_devid");
    }

    public static String getSmartDevName() {
        return CacheManager.getInstance("SMART").getString("smart_devname");
    }

    public static String getSmartChannelid() {
        return CacheManager.getInstance("SMART").getString("smart_channelid");
    }

    public static String getNickName() {
        return CacheManager.getInstance("userParts").getString("nickName");
    }

    public static String getUserId() {
        return CacheManager.getInstance("userParts").getString("userId");
    }

    public static String getTenantId() {
        return CacheManager.getInstance("userParts").getString("TenantId");
    }

    public static String getToken() {
        return CacheManager.getInstance("userParts").getString("token");
    }

    public static String getPhone() {
        return CacheManager.getInstance("userParts").getString("phone");
    }

    //获取头像URL
    public static String getAvatar() {
        return CacheManager.getInstance("userParts").getString("avatar");
    }

    public static String getAlgorithmSign() {
        return CacheManager.getInstance("SMART").getString("smart_sign");
    }

    public static String getVSEToken() {
        return CacheManager.getInstance("userParts").getString("vseToken");
    }

    public static String getEventCategorys() {
        return CacheManager.getInstance("userParts").getString("eventCategorys");
    }

    public static void saveOldAgreementWebParam(String str) {
        CacheManager sp = CacheManager.getInstance("OLD_AGREEMENT_PARAM");
        sp.putString("oldAgreementParam", str);
        LogUtil.v(TAG, "saveOldAgreementWebParam,oldAgreementParam=" + str);
    }

    public static String getOldAgreementWebParam() {
        CacheManager sp = CacheManager.getInstance("OLD_AGREEMENT_PARAM");
        String payCallbackReturnInfo = sp.getString("oldAgreementParam");
        return payCallbackReturnInfo;
    }

    public static void saveFirst(boolean first) {
        CacheManager.getInstance("first").putBoolean("first", first);
    }

    public static boolean isFirst() {
        return CacheManager.getInstance("first").getBoolean("first");
    }

    public static void clearFloatFlag() {
        CacheManager sp = CacheManager.getInstance("open");
        // Clears every entry in the "open" store, not just a single key.
        sp.sharedPreferences.edit().clear().apply();
    }

    public static void saveFlowTips(boolean flowTips) {
        CacheManager.getInstance("flowTips").putBoolean("flowTips", flowTips);
    }

    public static boolean isFlowTips() {
        // Reads with an explicit default of true, so the tips flag stays on until
        // saveFlowTips(false) is called.
        return CacheManager.getInstance("flowTips").sharedPreferences.getBoolean("flowTips", true);
    }


    public static ArrayList<TenantsBean> getTenants() {
        String permissionStr = CacheManager.getInstance("userParts").getString("tenants");
        Gson gson = new Gson();
        // Gson returns null for an empty string, so after saveTenants with an empty or rejected
        // value this returns null rather than an empty list.
        ArrayList<TenantsBean> permissionList = gson.fromJson(permissionStr, new TypeToken<ArrayList<TenantsBean>>() {
        }.getType());

        return permissionList;
    }

    public static List<H5VersionBean> getH5Versions() {
        String permissionStr = CacheManager.getInstance("userParts").getString("h5Version");
        Gson gson = new Gson();
        // saveH5Versions(null) stores "", which parses to null here, so callers must handle a null
        // list.
        List<H5VersionBean> h5Versions = gson.fromJson(permissionStr, new TypeToken<ArrayList<H5VersionBean>>() {
        }.getType());
        return h5Versions;
    }

    public static ArrayList<DeviceTreeBean> getTreeList() {
        String permissionStr = CacheManager.getInstance("treeParts").getString("tree_list");
        Gson gson = new Gson();
        ArrayList<DeviceTreeBean> permissionList = gson.fromJson(permissionStr, new TypeToken<ArrayList<DeviceTreeBean>>() {
        }.getType());
        return permissionList;
    }

    public static AppApplicationsBean getOpenApps() {
        String listStr = CacheManager.getInstance("userParts").getString("openApps");
        if (listStr == null) {
            return null;
        }
        Gson gson = new Gson();
        AppApplicationsBean appApplications = gson.fromJson(listStr, AppApplicationsBean.class);
        return appApplications;
    }

    public static void saveOpenApps(AppApplicationsBean openApps) {
        Gson gson = new Gson();
        // A null bean is written as the JSON text null, which getOpenApps parses back to null.
        String listStr = gson.toJson(openApps);
        CacheManager.getInstance("userParts").putString("openApps", listStr);
    }

    public static List<ApplicationInfoBean> getAppAndPermissions() {
        String listStr = CacheManager.getInstance("userParts").getString("role_app_Permission" + SharePreferencesUtils.getTenantId());
        // Never returns null: missing text, text that fails to parse and a null parse result each
        // give a new empty list.
        if (TextUtils.isEmpty(listStr)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<ApplicationInfoBean> permissionList;
        try {
            permissionList = gson.fromJson(listStr, new TypeToken<ArrayList<ApplicationInfoBean>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.e(TAG, "getAppAndPermissions解析失败: " + e.getMessage());
            return new ArrayList<>();
        }
        return permissionList != null ? permissionList : new ArrayList<ApplicationInfoBean>();
    }

    public static List<ChannelListBean> getHomeChannelList() {
        String listStr = CacheManager.getInstance("userParts").getString("homeChannelList");
        // Empty or unparsable text gives an empty list, read with the same bean type that
        // saveHomeChannelList wrote.
        if (TextUtils.isEmpty(listStr)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<ChannelListBean> homeChannelListBeans;
        try {
            homeChannelListBeans = gson.fromJson(listStr, new TypeToken<List<ChannelListBean>>() {
            }.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return homeChannelListBeans;
    }

    public static int getTenantPosition() {
        // When no position has been saved, the default is 0.
        return CacheManager.getInstance("userParts").sharedPreferences.getInt("tenant_position", 0);
    }

    public static void saveTenantPosition(int position) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        CacheManager.getInstance("userParts").sharedPreferences.edit().putInt("tenant_position", position).apply();
    }

    public static String getOrderType() {
        CacheManager sp = CacheManager.getInstance("ORDER_TYPE");
        String orderType = sp.getString("orderType");
        return orderType;
    }

    public static void saveOrderType(String orderType) {
        CacheManager sp = CacheManager.getInstance("ORDER_TYPE");
        sp.putString("orderType", orderType);
        LogUtil.v(TAG, "saveOrderType,orderType=" + orderType);
    }

    public static String getRealmID() {
        return CacheManager.getInstance("accountParts").getString("realmID");
    }

    public static String getClientSecret() {
        return CacheManager.getInstance("accountParts").getString("clientSecret");
    }

    public static void clearUserParts() {
        CacheManager sp = CacheManager.getInstance("userParts");
        // Removes every "userParts" entry, including the token, tiken, tenant id, profile and
        // every tenant-suffixed permission list. Stores such as "accountParts" and "SMART" are
        // kept.
        sp.sharedPreferences.edit().clear().apply();
    }

    public static String getURL() {
        return CacheManager.getInstance("accountParts").getString("ACCOUNT_URL");
    }

    public static String getClientID() {
        return CacheManager.getInstance("accountParts").getString("clientID");
    }


    public static boolean isAgrddConstract() {
        return CacheManager.getInstance("agreeConstract").getBoolean("agreeConstract");
    }

    public static void saveAgreeConstract() {
        // Only true is ever written, and no method in this class sets the flag back to false.
        CacheManager.getInstance("agreeConstract").putBoolean("agreeConstract", true);
    }

}
