/*
 * Holds key-value settings for login state, the signed-in user and the server choice, reading and
 * writing each one through CacheUtil with the context from UIUtil. The public string constants are
 * the keys. The typed getters and setters pair up on the same key, and the generic
 * setString/getString, setBoolean/getBoolean and setInteger/getInteger methods accept any key. The
 * isXxxModel checks all read the stored login model and compare it with one ConstantValue
 * constant, so they depend on whatever was last stored under loginModel.
 */
package com.dorvolio.video_interview.utils;

import com.dorvolio.video_interview.gloable.ConstantValue;

/**
 * preference管理器
 *
 */
public class SharePrefManager {
    /**
     * No setter in this class writes userId, companyName or phoneNumber; setString with one of
     * these keys stores them here.
     */
    public static final String loginInfo = "loginInfo";
    public static final String token = "TOKEN";
    public static final String isLogin = "isLogin";
    public static  final String isFirstLogin = "isFirstLogin";
    public static final String loginModel = "loginModel";
    public static final String loginAccount = "loginAccount";
    public static final String loginPwd = "loginPwd";
    public static final String userId = "USER_ID";
    public static final String phoneNumber = "phoneNumber";
    public static final String companyName = "companyName";
    public static final String serverType = "serverType";
    public static final String userSex = "userSex";

    public static int getServerType() {
        // Falls back to 0 when no server type has been stored.
        return CacheUtil.getInt(UIUtil.getContext(), serverType, 0);
    }

    public static void setServerType(int type) {
        CacheUtil.setInt(UIUtil.getContext(), serverType, type);
    }


    public static String getUserId() {
        return CacheUtil.getString(UIUtil.getContext(),userId,"");
    }
    public static String getCompanyName() {
        return CacheUtil.getString(UIUtil.getContext(),companyName,"");
    }
    public static String getUserTel() {
        return CacheUtil.getString(UIUtil.getContext(),phoneNumber,"");
    }

    public static String getToken() {
        return CacheUtil.getString(UIUtil.getContext(),token,"");
    }

    public static void setToken(String tokenString) {
        CacheUtil.setString(UIUtil.getContext(),token,tokenString);
    }

    public static boolean getIsFirstLogin() {
        // Defaults to true, so a fresh install counts as a first login until
        // setIsFirstLogin(false) is called.
        return CacheUtil.getBoolean(UIUtil.getContext(),isFirstLogin,true);
    }

    public static int getLoginModel() {
        return CacheUtil.getInt(UIUtil.getContext(),loginModel,0);
    }

    public static void setLoginModel(int type) {
        System.out.println("...setLoginModel..." + type);
        CacheUtil.setInt(UIUtil.getContext(),loginModel,type);
    }

    public static boolean getShowAgreement() {
        // Uses a literal key that is not one of the constants above; it defaults to true, so the
        // agreement shows until setShowAgreement(false) is called.
        return CacheUtil.getBoolean(UIUtil.getContext(),"showAgreement",true);
    }

    public static void setShowAgreement(boolean isShow) {
        CacheUtil.setBoolean(UIUtil.getContext(),"showAgreement",isShow);
    }



    public static void setIsLogin(boolean isLoginStatus) {
        CacheUtil.setBoolean(UIUtil.getContext(),isLogin,isLoginStatus);
    }

    public static boolean getIsLogin() {
        // Defaults to true when nothing is stored, so a fresh install reads as logged in until
        // setIsLogin(false) is written.
        return CacheUtil.getBoolean(UIUtil.getContext(),isLogin,true);
    }

    public static void setIsFirstLogin(boolean isFirstLogin) {
        // The parameter hides the key constant of the same name, so the key is qualified with the
        // class name.
        CacheUtil.setBoolean(UIUtil.getContext(),SharePrefManager.isFirstLogin,isFirstLogin);
    }

    public static void setString(String string , String str){
        CacheUtil.setString(UIUtil.getContext(),string,str);
    }

    public static String getString(String string){
        // Returns null for a missing key, unlike the named string getters above, which return an
        // empty string.
        return CacheUtil.getString(UIUtil.getContext(),string,null);
    }

    public static void setBoolean(String keyname ,boolean bool){
        CacheUtil.setBoolean(UIUtil.getContext(),keyname,bool);
    }

    public static boolean getBoolean(String key){
        return CacheUtil.getBoolean(UIUtil.getContext(),key,false);
    }

    public static void setInteger(String key, int value){
        CacheUtil.setInt(UIUtil.getContext(),key,value);
    }

    public static Integer getInteger(String key){
        // The stored int is boxed, so the result is never null; a missing key gives 0.
        return  CacheUtil.getInt(UIUtil.getContext(),key,0);
    }


    public static boolean isTouristModel(){
        // A missing login model reads as 0, so before any model is stored, a check whose constant
        // is 0 would return true.
        return ConstantValue.TOURIST_MODEL == SharePrefManager.getLoginModel();
    }

    public static boolean isInterviewModel(){
        return ConstantValue.INTERVIEWERS_MODEL == SharePrefManager.getLoginModel();
    }

    public static boolean isProjectModel(){
        return ConstantValue.PROJECT_MODEL == SharePrefManager.getLoginModel();
    }

    public static boolean isStaffModel(){
        return ConstantValue.STAFF_MODEL == SharePrefManager.getLoginModel();
    }

    public static boolean isHrModel(){
        return ConstantValue.HR_MODEL == SharePrefManager.getLoginModel();
    }

}
