/*
 * Keeps a JSON list of previously logged-in accounts in the userCacheParts cache under
 * LOCAL_USER_LIST, with the latest login placed first. Each method reads the whole list, changes
 * it in memory and writes it back, while lastLogin set to 1 marks the account to offer next.
 */
package com.dratelor.saas.common.util;

import json.JsonParser;
import cache.CacheManager;

import android.text.TextUtils;
import android.util.Log;

import com.dratelor.saas.data.bean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类
 */
public class UserUtil {

    /**
     * 更新用户列表
     * @param newUser 最新登录的用户
     * @return  更新后的用户列表
     */
    public static ArrayList<User> addUser(User newUser){
        // An entry matches when the new login name equals its user name (only if the login name is
        // non-empty), its phone or its email; entries that do not match get lastLogin 0. Example:
        // for [a, b] and a login using b's phone, a is reset, b is removed and newUser is inserted
        // at index 0, giving [newUser, a].
        ArrayList<User> userList = getUserList();
        int  adduser = 0 ; //标记是否已存在该用户，1 已存在，0 新用户
        int count = 0; //相同用户在列表中的下标
        if (userList == null) {
            userList = new ArrayList<User>();
            adduser = 0;
        } else {
            int length = userList.size();
            for (int i = 0; i < length; i++) {
                String userName = userList.get(i).getUserName();
                String userPhone = userList.get(i).getUserPhone();
                String userMail = userList.get(i).getUserEmail();
                Log.e("Sdfasdfasd","user.getUserName()="+newUser.getUserName()+";userName="+userName+ ";phone="+userPhone+ ";mail="+userMail);
                if (!newUser.getUserName().isEmpty()&&TextUtils.equals(newUser.getUserName(),userName)
                        ||TextUtils.equals(newUser.getUserName(),userPhone)
                        ||TextUtils.equals(newUser.getUserName(),userMail)) {
                    // 更新用户列表数据
                    userList.get(i).setUserName(newUser.getUserName());
                    userList.get(i).setUserPwd(newUser.getUserPwd());
                    userList.get(i).setUserEmail(newUser.getUserEmail());
                    userList.get(i).setLastLogin(newUser.getLastLogin());
                    userList.get(i).setPrimaryID(newUser.getPrimaryID());
                    userList.get(i).setUserType(newUser.getUserType());
                    userList.get(i).setUserPhone(newUser.getUserPhone());

                    adduser = 1;
                    count=i; //记录相同账号的下标
                } else {
                    // 未选中的用户 不是最近登录的
                    userList.get(i).setLastLogin(0);
                }
            }
        }
        // When several entries match, count holds the last one, and only that entry is removed.
        if (adduser == 0){//本次登录的账号不在之前的缓存中，直接在缓存中新建账号记录
            userList.add(0, newUser);
        }else {
            //将该账号从集合中删除，将新账号信息保存到集合的第0条
            userList.remove(count); //count 相同账号的下标
            userList.add(0,newUser);
        }
        //存入缓存
        CacheManager.get("userCacheParts").put(
                "LOCAL_USER_LIST", JsonParser.toJson(userList));
        return userList;
    }

    /**
     * 从缓存取出的 用户列表（默认没有user 集合） 并转化成 User 集合
     * @return user集合
     */
    public static ArrayList<User> getUserList() {
        // Callers check the result for null, because nothing may have been stored yet.
        String usersJSON = CacheManager.get("userCacheParts")
                .getAsString("LOCAL_USER_LIST");
        return getUserListByJson(usersJSON);

    }

    public static ArrayList<User> getUserListByJson(String json) {
        if (json != null) {
            // 列表中含有密码，只记录长度
            Log.e("loginUser-","getUserListByJson length="+json.length());
        }
        ArrayList<User> users = JsonParser.parseList(User.class, json);
        return users;

    }
    /**
     * 获取上一次登录的用户，lastLogin 为 1 的账号
     *
     * @return 上次登录账号
     */
    public static User getLastUser(){
        // The loop does not stop at the first hit, so if several entries have lastLogin 1 the last
        // one in list order is returned; a null or empty list returns null.
        User user = null;
        List<User> userList = getUserList();
        if (userList!=null&&userList.size()>0) {
            int len = userList.size();
            for ( int i = 0; i < len; i++ ){
                if ( 1==userList.get(i).getLastLogin() ){
                    user = userList.get(i);
                }
            }
            return user;
        }
        return null;
    }

    /**
     * 删除选中的用户,保存到本地缓存中
     *
     * @param position
     */
    public static List<User> deleteUser(int position) {
        // position indexes the list in stored order, latest login first; the shortened list is
        // written back and returned.
        List<User> usersList = getUserList();
        usersList.remove(position);
        //保存到本地
        CacheManager.get("userCacheParts").put(
                "LOCAL_USER_LIST", JsonParser.toJson(usersList));
        return usersList;
    }

    // 重置所有用户
    public static void resetAllUser(){
        // Sets lastLogin to 0 on every entry so that getLastUser then returns null; nothing is
        // written when the list is null or empty.
        List<User> users = getUserList();
        if(users != null && users.size() > 0){
            int length = users.size();
            for (int i = 0; i < length; i++) {
                users.get(i).setLastLogin(0);
            }
            CacheManager.get("userCacheParts").put(
                    "LOCAL_USER_LIST", JsonParser.toJson(users));
        }
    }
}
