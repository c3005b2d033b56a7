/*
 * Holds the reply of the enterprise mailbox authority request: EnterpriseAuthorityPresenter
 * receives it in onSuccess and passes it unchanged to the view's
 * enterpriseMailboxAuthoritySuccess. The outer class adds a single data field to what BaseModel
 * carries, and DataBean keeps the payload as private fields with one getter and setter each. Only
 * companyId and companyName are typed; every other field is declared Object, so a reader gets
 * whatever value was stored and must check its runtime type before casting. No method validates,
 * converts or copies anything, so each value read back is exactly the reference last stored.
 */
package com.dorvolio.video_interview.mvp.EnterpriseAuthority;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

public class EnterpriseAuthorityResult extends BaseModel {

    /**
     * Stays null until setData assigns it, so a reader such as the view's
     * enterpriseMailboxAuthoritySuccess must null-check getData() before touching any DataBean
     * field.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible to
     * every holder of this result.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale; null is accepted and makes later getData() calls return
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer EnterpriseAuthorityResult; with no declared
     * constructor it has only the implicit public no-argument one, and every field starts at its
     * default.
     */
    public static class DataBean {
        /**
         * Declared Object like most fields below, so a value of any type can be stored and comes
         * back uncast; all such fields start as null.
         */
        private Object applicantUrl;
        private Object applyUserJobNumber;
        private Object applyUserName;
        private Object auditType;
        /**
         * The only primitive field: it starts at 0 rather than null, so an unset id and a real 0
         * look the same.
         */
        private int companyId;
        /**
         * The only String field, so it reads without a cast; it is null until set.
         */
        private String companyName;
        private Object customerInterviewDate;
        private Object educations;
        private Object email;
        private Object examineId;
        private Object finshedTime;
        private Object gender;
        private Object hrUrl;
        private Object indate;
        private Object interviewDate;
        private Object interviewFinshed;
        private Object interviewState;
        private Object interviewStatus;
        private Object interviewType;
        private Object phoneNo;
        private Object projectName;
        private Object pushedCompanyId;
        private Object pushedCompanyName;
        private Object resumeAge;
        private Object resumeBirthday;
        private Object resumeCellPhoneNumber;
        private Object resumeCurrentResidence;
        private Object resumeCurrentStatus;
        private Object resumeEducation;
        private Object resumeExpectCareer;
        private Object resumeExpectEngageTrade;
        private Object resumeExpectJobNature;
        private Object resumeExpectMonthlyPay;
        private Object resumeExpectWorkingPlace;
        private Object resumeJobTitle;
        private Object resumeMailbox;
        private Object resumeMaritalStatus;
        private Object resumeName;
        private Object resumeNativePlace;
        private Object resumeSex;
        private Object resumeType;
        private Object resumeWorkingAge;
        private Object resumelibraryId;
        private Object reviewstatus;
        private Object roomNum;
        private Object secretKey;
        private Object videoInterviewId;
        private Object workTime;
        private Object workexperiences;

        /**
         * Accessors follow an order unrelated to the field list; each pair still reads and writes
         * only the field of the same name, with no conversion or validation.
         */
        public Object getResumeName() {
            return resumeName;
        }

        public void setResumeName(Object resumeName) {
            this.resumeName = resumeName;
        }

        /**
         * resumeAge is Object, so an age stored as text or as a number both pass through
         * unchanged.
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
         * interviewDate and customerInterviewDate are separate Object fields, so no date format is
         * imposed and neither is derived from the other.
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

        /**
         * Returns null when no company name was set, so callers that display it must handle that
         * case.
         */
        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns 0 for an unset id, since the int field cannot hold null.
         */
        public int getCompanyId() {
            return companyId;
        }

        /**
         * Takes a primitive, so a caller passing a null Integer gets a NullPointerException during
         * unboxing before this body runs.
         */
        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        /**
         * roomNum is Object, so a value stored as a number and one stored as text are both
         * returned as set; comparing them needs a type check first.
         */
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

        /**
         * applicantUrl and hrUrl are stored as Object rather than String, so a value set here
         * comes back untouched with no format check.
         */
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

        /**
         * email and resumeMailbox further down are independent fields with separate accessor
         * pairs; setting one leaves the other unchanged.
         */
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

        public Object getInterviewStatus() {
            return interviewStatus;
        }

        public void setInterviewStatus(Object interviewStatus) {
            this.interviewStatus = interviewStatus;
        }

        /**
         * Returned as Object, so no numeric range or unit is enforced; whatever was set
         * round-trips unchanged.
         */
        public Object getResumeExpectMonthlyPay() {
            return resumeExpectMonthlyPay;
        }

        public void setResumeExpectMonthlyPay(Object resumeExpectMonthlyPay) {
            this.resumeExpectMonthlyPay = resumeExpectMonthlyPay;
        }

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

        /**
         * resumeBirthday, resumeWorkingAge and resumeAge are stored independently; nothing here
         * computes one from another, so they can disagree.
         */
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
         * videoInterviewId is Object, unlike companyId, so an unset id reads back as null rather
         * than 0.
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
         * educations and workexperiences are Object, so a list stored here comes back as the same
         * reference, not a copy, and the reader must cast it.
         */
        public Object getEducations() {
            return educations;
        }

        public void setEducations(Object educations) {
            this.educations = educations;
        }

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
         * phoneNo and resumeCellPhoneNumber are separate fields; neither getter falls back to the
         * other when its own value is null.
         */
        public Object getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(Object phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getPushedCompanyId() {
            return pushedCompanyId;
        }

        public void setPushedCompanyId(Object pushedCompanyId) {
            this.pushedCompanyId = pushedCompanyId;
        }

        /**
         * Like the other Object getters, returns exactly the last value set, or null if none was.
         */
        public Object getInterviewFinshed() {
            return interviewFinshed;
        }

        public void setInterviewFinshed(Object interviewFinshed) {
            this.interviewFinshed = interviewFinshed;
        }

        public Object getFinshedTime() {
            return finshedTime;
        }

        public void setFinshedTime(Object finshedTime) {
            this.finshedTime = finshedTime;
        }

        public Object getGender() {
            return gender;
        }

        /**
         * Null is accepted here as in every Object setter and restores the unset state, which
         * companyId's setter cannot do.
         */
        public void setGender(Object gender) {
            this.gender = gender;
        }
    }
}
