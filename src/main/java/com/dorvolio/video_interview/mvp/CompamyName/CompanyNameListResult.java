/*
 * Holds a company-name search response: the fields inherited from the base model plus a list of
 * entries. In each entry, the company name and numeric id are the only typed fields.
 * CompanyNamePresenter passes this object unchanged to the view's success callback. The outer
 * class and its nested entry are both Serializable, so the whole result can go through Java
 * serialization as long as every value stored in the Object fields is itself serializable. Each
 * entry also carries a checked flag that is independent of the other fields.
 */
package com.dorvolio.video_interview.mvp.CompamyName;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyNameListResult extends BaseModel implements Serializable {

    /**
     * Null until set, so callers should check before iterating, since nothing here supplies an
     * empty list. The declared type ArrayList implements Serializable, which the List interface
     * alone does not guarantee.
     */
    private ArrayList<DataBean> data;

    /**
     * Returns the stored list itself, not a copy. Changes the caller makes, such as toggling an
     * entry's checked flag, are visible to every holder of this result.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes to the passed list show through
     * getData.
     */
    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created and serialized without an outer instance. Until
     * set, every Object field is null, companyId is 0 and isChecked is false.
     */
    public static class DataBean implements Serializable {

        /**
         * Most fields are typed Object, so any value can be stored. Readers must check or cast
         * before use, and a cast to the wrong type fails at run time with ClassCastException.
         */
        private Object resumeName;
        private Object resumeAge;
        private Object resumeEducation;
        private Object resumeCurrentStatus;
        private Object interviewDate;
        private Object customerInterviewDate;
        private Object resumeJobTitle;
        private Object interviewType;
        private Object applyUserName;
        private Object applyUserJobNumber;
        /**
         * The only String field; it is returned exactly as stored, possibly null.
         */
        private String companyName;
        /**
         * A primitive, so an absent value reads as 0 rather than null, and 0 cannot be told apart
         * from an unset id.
         */
        private int companyId;
        private Object roomNum;
        private Object secretKey;
        private Object indate;
        private Object resumelibraryId;
        private Object auditType;
        private Object applicantUrl;
        private Object hrUrl;
        private Object pushedCompanyName;
        private Object email;
        private Object projectName;
        private Object resumeMailbox;
        private Object resumeCellPhoneNumber;
        private Object interviewStatus;
        private Object resumeExpectMonthlyPay;
        private Object resumeSex;
        private Object resumeCurrentResidence;
        private Object resumeExpectWorkingPlace;
        private Object resumeExpectCareer;
        private Object interviewState;
        private Object reviewstatus;
        private Object resumeBirthday;
        private Object resumeWorkingAge;
        private Object resumeMaritalStatus;
        private Object resumeNativePlace;
        private Object resumeExpectJobNature;
        private Object resumeExpectEngageTrade;
        private Object resumeType;
        private Object videoInterviewId;
        private Object workTime;
        private Object educations;
        private Object workexperiences;
        private Object examineId;
        private Object phoneNo;
        private Object pushedCompanyId;
        private Object interviewFinshed;
        private Object finshedTime;
        private Object gender;

        /**
         * Not transient, so it is serialized along with the data fields; setChecked is the only
         * way it changes.
         */
        private boolean isChecked;

        /**
         * Returns the raw Object with no conversion. For example, String.valueOf(getResumeName())
         * yields the text null when the field was never set.
         */
        public Object getResumeName() {
            return resumeName;
        }

        public void setResumeName(Object resumeName) {
            this.resumeName = resumeName;
        }

        /**
         * Not numeric here: arithmetic needs a check such as instanceof Number followed by
         * intValue(), because a stored string would fail a direct cast.
         */
        public Object getResumeAge() {
            return resumeAge;
        }

        public void setResumeAge(Object resumeAge) {
            this.resumeAge = resumeAge;
        }

        public Object getResumeEducation() {
            return resumeEducation;
        }

        public void setResumeEducation(Object resumeEducation) {
            this.resumeEducation = resumeEducation;
        }

        public Object getResumeCurrentStatus() {
            return resumeCurrentStatus;
        }

        public void setResumeCurrentStatus(Object resumeCurrentStatus) {
            this.resumeCurrentStatus = resumeCurrentStatus;
        }

        /**
         * Nothing parses or converts this value, so any comparison or formatting must first find
         * out what type was stored.
         */
        public Object getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(Object interviewDate) {
            this.interviewDate = interviewDate;
        }

        public Object getCustomerInterviewDate() {
            return customerInterviewDate;
        }

        public void setCustomerInterviewDate(Object customerInterviewDate) {
            this.customerInterviewDate = customerInterviewDate;
        }

        public Object getResumeJobTitle() {
            return resumeJobTitle;
        }

        public void setResumeJobTitle(Object resumeJobTitle) {
            this.resumeJobTitle = resumeJobTitle;
        }

        public Object getInterviewType() {
            return interviewType;
        }

        public void setInterviewType(Object interviewType) {
            this.interviewType = interviewType;
        }

        public Object getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(Object applyUserName) {
            this.applyUserName = applyUserName;
        }

        public Object getApplyUserJobNumber() {
            return applyUserJobNumber;
        }

        public void setApplyUserJobNumber(Object applyUserJobNumber) {
            this.applyUserJobNumber = applyUserJobNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * Accepts null and any text; nothing trims or validates the name.
         */
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns 0 for an entry whose id was never set.
         */
        public int getCompanyId() {
            return companyId;
        }

        /**
         * Any int is accepted, including 0 and negative values.
         */
        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public Object getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(Object roomNum) {
            this.roomNum = roomNum;
        }

        public Object getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(Object secretKey) {
            this.secretKey = secretKey;
        }

        public Object getIndate() {
            return indate;
        }

        public void setIndate(Object indate) {
            this.indate = indate;
        }

        public Object getResumelibraryId() {
            return resumelibraryId;
        }

        public void setResumelibraryId(Object resumelibraryId) {
            this.resumelibraryId = resumelibraryId;
        }

        public Object getAuditType() {
            return auditType;
        }

        public void setAuditType(Object auditType) {
            this.auditType = auditType;
        }

        public Object getApplicantUrl() {
            return applicantUrl;
        }

        public void setApplicantUrl(Object applicantUrl) {
            this.applicantUrl = applicantUrl;
        }

        public Object getHrUrl() {
            return hrUrl;
        }

        public void setHrUrl(Object hrUrl) {
            this.hrUrl = hrUrl;
        }

        public Object getPushedCompanyName() {
            return pushedCompanyName;
        }

        public void setPushedCompanyName(Object pushedCompanyName) {
            this.pushedCompanyName = pushedCompanyName;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getResumeMailbox() {
            return resumeMailbox;
        }

        public void setResumeMailbox(Object resumeMailbox) {
            this.resumeMailbox = resumeMailbox;
        }

        public Object getResumeCellPhoneNumber() {
            return resumeCellPhoneNumber;
        }

        public void setResumeCellPhoneNumber(Object resumeCellPhoneNumber) {
            this.resumeCellPhoneNumber = resumeCellPhoneNumber;
        }

        /**
         * Stored separately from interviewState and reviewstatus; setting one of them does not
         * update the others.
         */
        public Object getInterviewStatus() {
            return interviewStatus;
        }

        public void setInterviewStatus(Object interviewStatus) {
            this.interviewStatus = interviewStatus;
        }

        public Object getResumeExpectMonthlyPay() {
            return resumeExpectMonthlyPay;
        }

        public void setResumeExpectMonthlyPay(Object resumeExpectMonthlyPay) {
            this.resumeExpectMonthlyPay = resumeExpectMonthlyPay;
        }

        /**
         * Independent of gender; the two values are stored and returned separately and can
         * disagree.
         */
        public Object getResumeSex() {
            return resumeSex;
        }

        public void setResumeSex(Object resumeSex) {
            this.resumeSex = resumeSex;
        }

        public Object getResumeCurrentResidence() {
            return resumeCurrentResidence;
        }

        public void setResumeCurrentResidence(Object resumeCurrentResidence) {
            this.resumeCurrentResidence = resumeCurrentResidence;
        }

        public Object getResumeExpectWorkingPlace() {
            return resumeExpectWorkingPlace;
        }

        public void setResumeExpectWorkingPlace(Object resumeExpectWorkingPlace) {
            this.resumeExpectWorkingPlace = resumeExpectWorkingPlace;
        }

        public Object getResumeExpectCareer() {
            return resumeExpectCareer;
        }

        public void setResumeExpectCareer(Object resumeExpectCareer) {
            this.resumeExpectCareer = resumeExpectCareer;
        }

        public Object getInterviewState() {
            return interviewState;
        }

        public void setInterviewState(Object interviewState) {
            this.interviewState = interviewState;
        }

        public Object getReviewstatus() {
            return reviewstatus;
        }

        public void setReviewstatus(Object reviewstatus) {
            this.reviewstatus = reviewstatus;
        }

        public Object getResumeBirthday() {
            return resumeBirthday;
        }

        public void setResumeBirthday(Object resumeBirthday) {
            this.resumeBirthday = resumeBirthday;
        }

        public Object getResumeWorkingAge() {
            return resumeWorkingAge;
        }

        public void setResumeWorkingAge(Object resumeWorkingAge) {
            this.resumeWorkingAge = resumeWorkingAge;
        }

        public Object getResumeMaritalStatus() {
            return resumeMaritalStatus;
        }

        public void setResumeMaritalStatus(Object resumeMaritalStatus) {
            this.resumeMaritalStatus = resumeMaritalStatus;
        }

        public Object getResumeNativePlace() {
            return resumeNativePlace;
        }

        public void setResumeNativePlace(Object resumeNativePlace) {
            this.resumeNativePlace = resumeNativePlace;
        }

        public Object getResumeExpectJobNature() {
            return resumeExpectJobNature;
        }

        public void setResumeExpectJobNature(Object resumeExpectJobNature) {
            this.resumeExpectJobNature = resumeExpectJobNature;
        }

        public Object getResumeExpectEngageTrade() {
            return resumeExpectEngageTrade;
        }

        public void setResumeExpectEngageTrade(Object resumeExpectEngageTrade) {
            this.resumeExpectEngageTrade = resumeExpectEngageTrade;
        }

        public Object getResumeType() {
            return resumeType;
        }

        public void setResumeType(Object resumeType) {
            this.resumeType = resumeType;
        }

        /**
         * Typed Object, so reading it as a number needs a type check first, and an unset value is
         * null rather than 0.
         */
        public Object getVideoInterviewId() {
            return videoInterviewId;
        }

        public void setVideoInterviewId(Object videoInterviewId) {
            this.videoInterviewId = videoInterviewId;
        }

        public Object getWorkTime() {
            return workTime;
        }

        public void setWorkTime(Object workTime) {
            this.workTime = workTime;
        }

        /**
         * Held as a single Object despite the plural name; whether it is a collection depends on
         * what was set, so check the type before iterating.
         */
        public Object getEducations() {
            return educations;
        }

        public void setEducations(Object educations) {
            this.educations = educations;
        }

        /**
         * Like educations, this is a plain Object, so iterating it requires confirming it is a
         * collection first.
         */
        public Object getWorkexperiences() {
            return workexperiences;
        }

        public void setWorkexperiences(Object workexperiences) {
            this.workexperiences = workexperiences;
        }

        public Object getExamineId() {
            return examineId;
        }

        public void setExamineId(Object examineId) {
            this.examineId = examineId;
        }

        /**
         * Separate from resumeCellPhoneNumber; the two are not kept in sync.
         */
        public Object getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(Object phoneNo) {
            this.phoneNo = phoneNo;
        }

        /**
         * Unlike companyId, this id is an Object and reads as null when unset, not 0.
         */
        public Object getPushedCompanyId() {
            return pushedCompanyId;
        }

        public void setPushedCompanyId(Object pushedCompanyId) {
            this.pushedCompanyId = pushedCompanyId;
        }

        /**
         * Typed Object, not boolean, so it can be null; a true/false test should use
         * Boolean.TRUE.equals(getInterviewFinshed()) to avoid a NullPointerException from
         * unboxing.
         */
        public Object getInterviewFinshed() {
            return interviewFinshed;
        }

        public void setInterviewFinshed(Object interviewFinshed) {
            this.interviewFinshed = interviewFinshed;
        }

        /**
         * Returned as stored; no time conversion happens here.
         */
        public Object getFinshedTime() {
            return finshedTime;
        }

        public void setFinshedTime(Object finshedTime) {
            this.finshedTime = finshedTime;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        /**
         * Follows the JavaBean boolean naming pattern, so bean introspection reports a property
         * named checked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Touches only the selection flag, so toggling an entry leaves all its data fields
         * unchanged.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
