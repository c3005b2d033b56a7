/*
 * Holds an interview-list response. The top-level object extends BaseModel and carries one
 * DataBean, which holds a list of ListBean entries plus an identity-authentication flag stored as
 * an int. Each ListBean bundles one entry's candidate, company, scheduling and review fields,
 * exposed only through plain getters and setters with no validation or derived values.
 * InterViewPresenter receives this type from the interview-list call and passes it to the view
 * unchanged.
 */
package com.dorvolio.video_interview.mvp.Interview;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload to whatever BaseModel declares. Every nested class is also
 * Serializable, so the whole tree can go through object streams.
 */
public class InterviewListResultParameter extends BaseModel implements Serializable {

    /**
     * This stays null until setData is called or a deserializer fills it. Callers reaching into
     * getData().getList() must check both levels for null.
     */
    private DataBean data;


    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each DataBean holds a hidden reference to its enclosing
     * InterviewListResultParameter. Code outside the outer class must create it through an outer
     * instance, e.g. outer.new DataBean(). Serializing a DataBean also writes that outer object.
     */
    public class DataBean implements Serializable {

        /**
         * Entries keep the order they were given in, with no sorting or removal of duplicates. A
         * missing list stays null rather than empty.
         */
        private List<ListBean> list;
        /**
         * Kept as an int rather than a boolean, so any value can be stored, not only 0 and 1. It
         * is 0 when never set.
         */
        private int isIdentityAuthentication;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference as is, so later edits to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getIsIdentityAuthentication() {
            return isIdentityAuthentication;
        }

        public void setIsIdentityAuthentication(int isIdentityAuthentication) {
            this.isIdentityAuthentication = isIdentityAuthentication;
        }
    }

    /**
     * Static nested class, unlike DataBean, so entries can be built on their own with new
     * ListBean() and serialized without an outer object.
     */
    public static class ListBean implements Serializable {

        private String resumeName;
        /**
         * Age is an int while resumeBirthday is a separate String. Neither is computed from the
         * other, so the two can disagree; an unset age reads as 0.
         */
        private int resumeAge;
        private String resumeEducation;
        private String resumeCurrentStatus;
        /**
         * gender and resumeSex are independent fields with their own accessors. Setting one leaves
         * the other unchanged.
         */
        private String gender;
        private String interviewDate;
        private String customerInterviewDate;  //客户面试时间
        private String resumeJobTitle;
        private boolean interviewType;  //客户是否安排面试
        private String applyUserName;
        private String applyUserJobNumber;
        private String companyName;
        /**
         * companyId is an int that reads 0 when never set, while pushedCompanyId is a String that
         * reads null. A stored 0 and a missing company id look the same here.
         */
        private int companyId;
        /**
         * An absent room number reads as 0, not null, because the field is a primitive int.
         */
        private int roomNum;
        private String secretKey;
        /**
         * Typed as Object, so whatever value the caller or deserializer supplies is kept without
         * conversion. Readers must check its runtime type before casting.
         */
        private Object indate;
        private String resumelibraryId;
        /**
         * Primitive int like roomNum, so an unset audit type reads as 0.
         */
        private int auditType;
        private String applicantUrl;
        private String hrUrl;
        private String pushedCompanyName;
        /**
         * email and resumeMailbox are separate fields, and neither getter falls back to the other
         * when its own value is null.
         */
        private String email;
        private String projectName;  //项目名称
        private String resumeMailbox;
        private String resumeCellPhoneNumber;
        private String interviewStatus;  //面试状态
        private String resumeExpectMonthlyPay; //期望月薪
        private String resumeSex;
        private String resumeCurrentResidence;
        private String resumeExpectWorkingPlace;
        private String resumeExpectCareer;
        /**
         * Stored next to interviewStatus with its own accessors. Nothing here keeps the two in
         * step, so updating one does not change the other.
         */
        private String interviewState;
        /**
         * A free-form String, so any text, including null, passes through the setter unchanged.
         */
        private String reviewstatus;
        private String resumeBirthday;
        /**
         * resumeWorkingAge and workTime are separate Strings. Neither is parsed or derived from
         * the other.
         */
        private String resumeWorkingAge;
        private String resumeMaritalStatus;
        private String resumeNativePlace;
        private String resumeExpectJobNature;
        private String resumeExpectEngageTrade;
        private String resumeType;
        private String videoInterviewId;
        private String workTime;
        private String educations;
        private String workexperiences;
        private String examineId;
        /**
         * phoneNo and resumeCellPhoneNumber are separate Strings, and neither is copied into the
         * other.
         */
        private String phoneNo;
        private String pushedCompanyId;
        /**
         * Stored as a String rather than a boolean, so its accessors accept any text, and
         * comparing it needs string equality.
         */
        private String interviewFinshed;
        private String finshedTime;

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        public int getResumeAge() {
            return resumeAge;
        }

        public void setResumeAge(int resumeAge) {
            this.resumeAge = resumeAge;
        }

        public String getResumeEducation() {
            return resumeEducation;
        }

        public void setResumeEducation(String resumeEducation) {
            this.resumeEducation = resumeEducation;
        }

        public String getResumeCurrentStatus() {
            return resumeCurrentStatus;
        }

        public void setResumeCurrentStatus(String resumeCurrentStatus) {
            this.resumeCurrentStatus = resumeCurrentStatus;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(String interviewDate) {
            this.interviewDate = interviewDate;
        }

        public String getCustomerInterviewDate() {
            return customerInterviewDate;
        }

        public void setCustomerInterviewDate(String customerInterviewDate) {
            this.customerInterviewDate = customerInterviewDate;
        }

        public String getResumeJobTitle() {
            return resumeJobTitle;
        }

        public void setResumeJobTitle(String resumeJobTitle) {
            this.resumeJobTitle = resumeJobTitle;
        }

        /**
         * The boolean getter uses the is- prefix instead of get-, as JavaBean naming does for
         * booleans. A lookup that expects a getInterviewType method won't find it. An unset value
         * reads as false.
         */
        public boolean isInterviewType() {
            return interviewType;
        }

        public void setInterviewType(boolean interviewType) {
            this.interviewType = interviewType;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public String getApplyUserJobNumber() {
            return applyUserJobNumber;
        }

        public void setApplyUserJobNumber(String applyUserJobNumber) {
            this.applyUserJobNumber = applyUserJobNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        /**
         * Returns the raw Object. For example, a value set as an Integer comes back as that same
         * Integer and must be cast by the caller.
         */
        public Object getIndate() {
            return indate;
        }

        /**
         * Accepts any object, or null, with no type check. The next getIndate call returns exactly
         * this reference.
         */
        public void setIndate(Object indate) {
            this.indate = indate;
        }

        public String getResumelibraryId() {
            return resumelibraryId;
        }

        public void setResumelibraryId(String resumelibraryId) {
            this.resumelibraryId = resumelibraryId;
        }

        public int getAuditType() {
            return auditType;
        }

        public void setAuditType(int auditType) {
            this.auditType = auditType;
        }

        public String getApplicantUrl() {
            return applicantUrl;
        }

        public void setApplicantUrl(String applicantUrl) {
            this.applicantUrl = applicantUrl;
        }

        public String getHrUrl() {
            return hrUrl;
        }

        public void setHrUrl(String hrUrl) {
            this.hrUrl = hrUrl;
        }

        public String getPushedCompanyName() {
            return pushedCompanyName;
        }

        public void setPushedCompanyName(String pushedCompanyName) {
            this.pushedCompanyName = pushedCompanyName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getResumeMailbox() {
            return resumeMailbox;
        }

        public void setResumeMailbox(String resumeMailbox) {
            this.resumeMailbox = resumeMailbox;
        }

        public String getResumeCellPhoneNumber() {
            return resumeCellPhoneNumber;
        }

        /**
         * Stores the number text exactly as given. No formatting or validation is applied, so e.g.
         * spaces or a leading plus sign are kept.
         */
        public void setResumeCellPhoneNumber(String resumeCellPhoneNumber) {
            this.resumeCellPhoneNumber = resumeCellPhoneNumber;
        }

        public String getInterviewStatus() {
            return interviewStatus;
        }

        public void setInterviewStatus(String interviewStatus) {
            this.interviewStatus = interviewStatus;
        }

        /**
         * Returns the expected pay as text. Any arithmetic on it requires the caller to parse it
         * first.
         */
        public String getResumeExpectMonthlyPay() {
            return resumeExpectMonthlyPay;
        }

        public void setResumeExpectMonthlyPay(String resumeExpectMonthlyPay) {
            this.resumeExpectMonthlyPay = resumeExpectMonthlyPay;
        }

        public String getResumeSex() {
            return resumeSex;
        }

        public void setResumeSex(String resumeSex) {
            this.resumeSex = resumeSex;
        }

        public String getResumeCurrentResidence() {
            return resumeCurrentResidence;
        }

        public void setResumeCurrentResidence(String resumeCurrentResidence) {
            this.resumeCurrentResidence = resumeCurrentResidence;
        }

        public String getResumeExpectWorkingPlace() {
            return resumeExpectWorkingPlace;
        }

        public void setResumeExpectWorkingPlace(String resumeExpectWorkingPlace) {
            this.resumeExpectWorkingPlace = resumeExpectWorkingPlace;
        }

        public String getResumeExpectCareer() {
            return resumeExpectCareer;
        }

        public void setResumeExpectCareer(String resumeExpectCareer) {
            this.resumeExpectCareer = resumeExpectCareer;
        }

        public String getInterviewState() {
            return interviewState;
        }

        public void setInterviewState(String interviewState) {
            this.interviewState = interviewState;
        }

        public String getReviewstatus() {
            return reviewstatus;
        }

        public void setReviewstatus(String reviewstatus) {
            this.reviewstatus = reviewstatus;
        }

        public String getResumeBirthday() {
            return resumeBirthday;
        }

        public void setResumeBirthday(String resumeBirthday) {
            this.resumeBirthday = resumeBirthday;
        }

        public String getResumeWorkingAge() {
            return resumeWorkingAge;
        }

        public void setResumeWorkingAge(String resumeWorkingAge) {
            this.resumeWorkingAge = resumeWorkingAge;
        }

        public String getResumeMaritalStatus() {
            return resumeMaritalStatus;
        }

        public void setResumeMaritalStatus(String resumeMaritalStatus) {
            this.resumeMaritalStatus = resumeMaritalStatus;
        }

        public String getResumeNativePlace() {
            return resumeNativePlace;
        }

        public void setResumeNativePlace(String resumeNativePlace) {
            this.resumeNativePlace = resumeNativePlace;
        }

        public String getResumeExpectJobNature() {
            return resumeExpectJobNature;
        }

        public void setResumeExpectJobNature(String resumeExpectJobNature) {
            this.resumeExpectJobNature = resumeExpectJobNature;
        }

        public String getResumeExpectEngageTrade() {
            return resumeExpectEngageTrade;
        }

        public void setResumeExpectEngageTrade(String resumeExpectEngageTrade) {
            this.resumeExpectEngageTrade = resumeExpectEngageTrade;
        }

        public String getResumeType() {
            return resumeType;
        }

        public void setResumeType(String resumeType) {
            this.resumeType = resumeType;
        }

        /**
         * The id is kept as a String, so ids with leading zeros or non-digit characters keep their
         * exact form.
         */
        public String getVideoInterviewId() {
            return videoInterviewId;
        }

        public void setVideoInterviewId(String videoInterviewId) {
            this.videoInterviewId = videoInterviewId;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getEducations() {
            return educations;
        }

        public void setEducations(String educations) {
            this.educations = educations;
        }

        public String getWorkexperiences() {
            return workexperiences;
        }

        public void setWorkexperiences(String workexperiences) {
            this.workexperiences = workexperiences;
        }

        public String getExamineId() {
            return examineId;
        }

        public void setExamineId(String examineId) {
            this.examineId = examineId;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getPushedCompanyId() {
            return pushedCompanyId;
        }

        public void setPushedCompanyId(String pushedCompanyId) {
            this.pushedCompanyId = pushedCompanyId;
        }

        /**
         * Returns the raw text last stored, or null if it was never set. No boolean meaning is
         * applied here.
         */
        public String getInterviewFinshed() {
            return interviewFinshed;
        }

        public void setInterviewFinshed(String interviewFinshed) {
            this.interviewFinshed = interviewFinshed;
        }

        /**
         * The finish time is plain text. Comparing or ordering it as a date requires the caller to
         * parse it first.
         */
        public String getFinshedTime() {
            return finshedTime;
        }

        /**
         * Overwrites any earlier value with no check that interviewFinshed is set. The two fields
         * are updated independently.
         */
        public void setFinshedTime(String finshedTime) {
            this.finshedTime = finshedTime;
        }
    }
}
