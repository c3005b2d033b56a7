/*
 * Response model for the login and user-state requests: BaseModel is extended with a single data
 * field holding a DataBean of user and company details. LoginPresenter's callbacks pass it to the
 * view, and eopPwdLogin takes a DataBean to build its second login. Both classes implement
 * Serializable, and DataBean is a static nested class, so it can be created without an outer
 * LoginResult.
 */
package com.dorvolio.video_interview.mvp.MsgLogin;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;

public class LoginResult extends BaseModel implements Serializable {

    /**
     * Stays null until setData is called; callers should check getData before reading DataBean
     * fields, since nothing here gives it a default.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument with no null check, so setData(null) makes getData return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with a getter and setter per field and no validation; values are stored exactly
     * as passed. Several fields are typed Object, so readers must convert them themselves, as
     * eopPwdLogin does with toString.
     */
    public static class DataBean implements Serializable {

        /**
         * eopPwdLogin passes this unchanged into PwdLoginParams, along with deptId, userSex and
         * userTel.
         */
        private String userId;
        /**
         * eopPwdLogin sends its toString value, or null when it is null.
         */
        private Object userNickName;
        private String userTel;
        private String userMailbok;
        private String userAvatar;
        private String companyName;
        /**
         * Gate for eopPwdLogin: when this is null that method returns without sending anything;
         * otherwise its toString value is sent as the company id.
         */
        private Object companyId;
        /**
         * Like companyId, these Object-typed fields (userPosition, userPositionId, industryId,
         * position, city, salary, lastLoginIp) keep whatever runtime type was stored, so any
         * reader has to check or convert it.
         */
        private Object userPosition;
        private Object userPositionId;
        /**
         * Primitive, so it reads 0 when never set rather than null. The same holds for the int
         * fields userType, intentionType, userSex, isRegister, isAuthentication and
         * isIdentityAuthentication, and isPerfect defaults to false.
         */
        private long userBirthday;
        private int userType;
        private Object industryId;
        private Object position;
        private Object city;
        private Object salary;
        private int intentionType;
        /**
         * Passed as an int into PwdLoginParams by eopPwdLogin; no range check is made anywhere in
         * this class.
         */
        private int userSex;
        private String token;
        private Object lastLoginIp;

        private String industryCode;
        private String industryName;
        /**
         * eopPwdLogin passes this as the first PwdLoginParams value.
         */
        private String deptId;
        private int isRegister;//1 已注册
        private boolean isPerfect;//true 完善 false 未完善

        private int isAuthentication;
        private int isIdentityAuthentication;
        private String userCardId;//身份证号

        /**
         * A boxed Boolean, unlike isPerfect, so it can hold null as well as true and false.
         */
        private Boolean isResumeExist;//是否存在视频简历  true存在，false不存在


        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public Object getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(Object userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getUserMailbok() {
            return userMailbok;
        }

        public void setUserMailbok(String userMailbok) {
            this.userMailbok = userMailbok;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Callers get the raw Object; eopPwdLogin both null-checks it and calls toString on it.
         */
        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getUserPosition() {
            return userPosition;
        }

        public void setUserPosition(Object userPosition) {
            this.userPosition = userPosition;
        }

        public Object getUserPositionId() {
            return userPositionId;
        }

        public void setUserPositionId(Object userPositionId) {
            this.userPositionId = userPositionId;
        }

        public long getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(long userBirthday) {
            this.userBirthday = userBirthday;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public Object getIndustryId() {
            return industryId;
        }

        public void setIndustryId(Object industryId) {
            this.industryId = industryId;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getSalary() {
            return salary;
        }

        public void setSalary(Object salary) {
            this.salary = salary;
        }

        public int getIntentionType() {
            return intentionType;
        }

        public void setIntentionType(int intentionType) {
            this.intentionType = intentionType;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Object getLastLoginIp() {
            return lastLoginIp;
        }

        public void setLastLoginIp(Object lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }


        public int getIsRegister() {
            return isRegister;
        }

        public void setIsRegister(int isRegister) {
            this.isRegister = isRegister;
        }


        /**
         * The accessors for this field are named isPerfect and setPerfect rather than
         * getIsPerfect, so JavaBeans-style tools see the property as perfect while the field keeps
         * the name isPerfect.
         */
        public boolean isPerfect() {
            return isPerfect;
        }

        public void setPerfect(boolean perfect) {
            isPerfect = perfect;
        }

        public int getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(int isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public int getIsIdentityAuthentication() {
            return isIdentityAuthentication;
        }

        public void setIsIdentityAuthentication(int isIdentityAuthentication) {
            this.isIdentityAuthentication = isIdentityAuthentication;
        }

        /**
         * Returns null when unset. Assigning the result to a boolean or testing it directly in an
         * if unboxes it and throws NullPointerException, so callers needing a plain boolean must
         * handle null first.
         */
        public Boolean getResumeExist() {
            return isResumeExist;
        }

        public void setResumeExist(Boolean resumeExist) {
            isResumeExist = resumeExist;
        }

        public String getUserCardId() {
            return userCardId;
        }

        public void setUserCardId(String userCardId) {
            this.userCardId = userCardId;
        }

        /**
         * Builds a one-line debug string. String fields are wrapped in single quotes while Object,
         * number and boolean fields are printed bare, so a null userTel shows as 'null' and a null
         * companyId as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userId='" + userId + '\'' +
                    ", userNickName=" + userNickName +
                    ", userTel='" + userTel + '\'' +
                    ", userMailbok='" + userMailbok + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", companyId=" + companyId +
                    ", userPosition=" + userPosition +
                    ", userPositionId=" + userPositionId +
                    ", userBirthday=" + userBirthday +
                    ", userType=" + userType +
                    ", industryId=" + industryId +
                    ", position=" + position +
                    ", city=" + city +
                    ", salary=" + salary +
                    ", intentionType=" + intentionType +
                    ", userSex=" + userSex +
                    ", token='" + token + '\'' +
                    ", lastLoginIp=" + lastLoginIp +
                    ", isRegister=" + isRegister +
                    ", industryCode='" + industryCode + '\'' +
                    ", industryName='" + industryName + '\'' +
                    ", isPerfect=" + isPerfect +
                    ", isAuthentication=" + isAuthentication +
                    ", isIdentityAuthentication=" + isIdentityAuthentication +
                    ", isResumeExist=" + isResumeExist +
                    ", userCardId='" + userCardId + '\'' +
                    '}';
        }
    }


}
