/*
 * Holds a parsed profile response: a data object with flat resume and interview fields, lists of
 * education and work entries, and one CustomerDcoBean. Every class here is a plain bean of private
 * fields whose getters and setters store and return values as given, with no parsing, checking or
 * derived values, so fields never update each other. All classes implement Serializable, so a
 * whole response, nested lists included, can go through Java serialization as long as each value
 * held at runtime is serializable too.
 */
package com.dorvolio.video_interview.mvp.MineInfo;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload to what BaseModel provides. No serialVersionUID is declared, so the
 * JVM derives one from the class shape, and adding, removing or retyping a field makes copies
 * serialized before the change fail to deserialize.
 */
public class MineUserInfoResult extends BaseModel implements Serializable {


    /**
     * Null until it is set or filled from a response, so callers of getData must handle null
     * before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload; passing null makes getData return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Main payload: flat resume and interview fields, plus two lists and one nested object that
     * hold the grouped parts.
     */
    public static class DataBean implements Serializable {
        /**
         * Boxed Boolean, unlike isResumeExist, so it can be null when unset; unboxing it into a
         * boolean, as in if (getInterviewType()), throws NullPointerException in that case.
         */
        private Boolean interviewType;// 是否需要面试
        /**
         * Both dates are kept as raw strings in whatever format the response uses; nothing here
         * parses or compares them.
         */
        private String customerInterviewDate;// 面试时间定的
        private String pushedCompanyName;// 公司名称
        private String interviewDate;// 面试时间
        /**
         * Same name as the resumelibraryId field in EducationsBean and WorkexperiencesBean; each
         * bean stores its own copy, and nothing keeps them in step.
         */
        private String resumelibraryId;
        private String resumeJobTitle;// 用户对应的几份简历中的其中一个的职位
        /**
         * Primitive int, so it reads 0 when the response omits it, and an absent value cannot be
         * told apart from an explicit 0.
         */
        private int isAuthentication; // 实名认证
        /**
         * Primitive boolean that defaults to false, so a missing value reads as false. The
         * accessors drop the is prefix: JavaBeans introspection sees a property named resumeExist,
         * while field-based reflection sees isResumeExist.
         */
        private boolean isResumeExist;// 是否有简历
        private String resumeName; // 名字
        private String resumeSex;// 性别
        /**
         * Stored apart from resumeBirthday; changing one never recomputes the other, and an unset
         * age reads 0.
         */
        private int resumeAge;// 年龄
        /**
         * Declared as Object, as are the other untyped fields below, so the runtime type depends
         * on what was stored. Check it with instanceof before casting, and for serialization the
         * value must itself be Serializable or writeObject throws NotSerializableException.
         */
        private Object resumeBirthday;// 生日
        private Object resumeWorkingAge;// 工作年限
        /**
         * Both links are plain strings; nothing here checks or builds them.
         */
        private String temporaryApplicantUrl;// 应聘者链接
        private String temporaryHrUrl; // HR链接
        /**
         * A single text value held apart from the educations list; it is not computed from those
         * entries.
         */
        private String resumeEducation; // 学历
        private Object resumeMaritalStatus;// 婚姻状况
        private String resumeCurrentResidence;// 现居住地
        private String resumeNativePlace;// 籍贯
        private String resumeExpectWorkingPlace;// 期望工作地
        /**
         * Object here, while WorkexperiencesBean keeps workeMonthlyPay as a String, so code
         * comparing expected and past pay must convert at least one side.
         */
        private Object resumeExpectMonthlyPay; // 期望月薪
        private Object resumeCurrentStatus;// 当前状态
        private Object resumeExpectJobNature;// 期望工作类型
        private String resumeExpectCareer;// 期望从事职业
        private String resumeExpectEngageTrade; //  期望从事行业

        /**
         * Null until set or filled; an empty list and a null list are separate states that callers
         * must handle.
         */
        private List<EducationsBean> educations;
        /**
         * Entries keep the order the list was filled in; each WorkexperiencesBean also carries an
         * orderNum that nothing here uses to sort.
         */
        private List<WorkexperiencesBean> workexperiences;
        /**
         * A single object, not a list, so only one CustomerDcoBean is held per response.
         */
        private CustomerDcoBean customerDco;

        public Boolean getInterviewType() {
            return interviewType;
        }

        public void setInterviewType(Boolean interviewType) {
            this.interviewType = interviewType;
        }

        public String getCustomerInterviewDate() {
            return customerInterviewDate;
        }

        public void setCustomerInterviewDate(String customerInterviewDate) {
            this.customerInterviewDate = customerInterviewDate;
        }

        public String getPushedCompanyName() {
            return pushedCompanyName;
        }

        public void setPushedCompanyName(String pushedCompanyName) {
            this.pushedCompanyName = pushedCompanyName;
        }

        public String getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(String interviewDate) {
            this.interviewDate = interviewDate;
        }

        public String getResumelibraryId() {
            return resumelibraryId;
        }

        public void setResumelibraryId(String resumelibraryId) {
            this.resumelibraryId = resumelibraryId;
        }

        public String getResumeJobTitle() {
            return resumeJobTitle;
        }

        public void setResumeJobTitle(String resumeJobTitle) {
            this.resumeJobTitle = resumeJobTitle;
        }

        public int getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(int isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public boolean isResumeExist() {
            return isResumeExist;
        }

        public void setResumeExist(boolean resumeExist) {
            // Assigns the field without this., which works because the parameter is named
            // resumeExist, not isResumeExist.
            isResumeExist = resumeExist;
        }

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        public String getResumeSex() {
            return resumeSex;
        }

        public void setResumeSex(String resumeSex) {
            this.resumeSex = resumeSex;
        }

        public int getResumeAge() {
            return resumeAge;
        }

        public void setResumeAge(int resumeAge) {
            // Accepts any int, negatives included; no range check is made.
            this.resumeAge = resumeAge;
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

        public String getTemporaryApplicantUrl() {
            return temporaryApplicantUrl;
        }

        public void setTemporaryApplicantUrl(String temporaryApplicantUrl) {
            this.temporaryApplicantUrl = temporaryApplicantUrl;
        }

        public String getTemporaryHrUrl() {
            return temporaryHrUrl;
        }

        public void setTemporaryHrUrl(String temporaryHrUrl) {
            this.temporaryHrUrl = temporaryHrUrl;
        }

        public String getResumeEducation() {
            return resumeEducation;
        }

        public void setResumeEducation(String resumeEducation) {
            this.resumeEducation = resumeEducation;
        }

        public Object getResumeMaritalStatus() {
            return resumeMaritalStatus;
        }

        public void setResumeMaritalStatus(Object resumeMaritalStatus) {
            this.resumeMaritalStatus = resumeMaritalStatus;
        }

        public String getResumeCurrentResidence() {
            return resumeCurrentResidence;
        }

        public void setResumeCurrentResidence(String resumeCurrentResidence) {
            this.resumeCurrentResidence = resumeCurrentResidence;
        }

        public String getResumeNativePlace() {
            return resumeNativePlace;
        }

        public void setResumeNativePlace(String resumeNativePlace) {
            this.resumeNativePlace = resumeNativePlace;
        }

        public String getResumeExpectWorkingPlace() {
            return resumeExpectWorkingPlace;
        }

        public void setResumeExpectWorkingPlace(String resumeExpectWorkingPlace) {
            this.resumeExpectWorkingPlace = resumeExpectWorkingPlace;
        }

        public Object getResumeExpectMonthlyPay() {
            return resumeExpectMonthlyPay;
        }

        public void setResumeExpectMonthlyPay(Object resumeExpectMonthlyPay) {
            this.resumeExpectMonthlyPay = resumeExpectMonthlyPay;
        }

        public Object getResumeCurrentStatus() {
            return resumeCurrentStatus;
        }

        public void setResumeCurrentStatus(Object resumeCurrentStatus) {
            this.resumeCurrentStatus = resumeCurrentStatus;
        }

        public Object getResumeExpectJobNature() {
            return resumeExpectJobNature;
        }

        public void setResumeExpectJobNature(Object resumeExpectJobNature) {
            this.resumeExpectJobNature = resumeExpectJobNature;
        }

        public String getResumeExpectCareer() {
            return resumeExpectCareer;
        }

        public void setResumeExpectCareer(String resumeExpectCareer) {
            this.resumeExpectCareer = resumeExpectCareer;
        }

        public String getResumeExpectEngageTrade() {
            return resumeExpectEngageTrade;
        }

        public void setResumeExpectEngageTrade(String resumeExpectEngageTrade) {
            this.resumeExpectEngageTrade = resumeExpectEngageTrade;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through the result
         * changes this bean's list.
         */
        public List<EducationsBean> getEducations() {
            return educations;
        }

        /**
         * Stores the given reference, so later changes the caller makes to that list show up here.
         */
        public void setEducations(List<EducationsBean> educations) {
            this.educations = educations;
        }

        public List<WorkexperiencesBean> getWorkexperiences() {
            return workexperiences;
        }

        public void setWorkexperiences(List<WorkexperiencesBean> workexperiences) {
            this.workexperiences = workexperiences;
        }

        public CustomerDcoBean getCustomerDco() {
            return customerDco;
        }

        public void setCustomerDco(CustomerDcoBean customerDco) {
            this.customerDco = customerDco;
        }

        /**
         * Groups the job fields and a customerId into one nested object; like the other beans it
         * only stores values.
         */
        public static class CustomerDcoBean implements Serializable {
            /**
             * The id and name are stored separately and are never checked against each other.
             */
            private String jobTitleId;
            private String jobTitleName;
            /**
             * Primitive int, so a missing value reads 0 rather than null.
             */
            private int personNum;
            private String jobDesc;
            private String customerId;

            public String getJobTitleId() {
                return jobTitleId;
            }

            public void setJobTitleId(String jobTitleId) {
                this.jobTitleId = jobTitleId;
            }

            public String getJobTitleName() {
                return jobTitleName;
            }

            public void setJobTitleName(String jobTitleName) {
                this.jobTitleName = jobTitleName;
            }

            public int getPersonNum() {
                return personNum;
            }

            public void setPersonNum(int personNum) {
                this.personNum = personNum;
            }

            public String getJobDesc() {
                return jobDesc;
            }

            public void setJobDesc(String jobDesc) {
                this.jobDesc = jobDesc;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }
        }

        /**
         * One entry of the educations list. Start and end times are raw strings, so ordering
         * entries by time needs parsing outside this class.
         */
        public static class EducationsBean implements Serializable
        {
            /**
             * Kept as a String with no format rules; nothing in this class checks that it is
             * present or unique.
             */
            private String educationId;
            private String educationStartTime;
            private String educationEndTime;
            private String educationCollege;
            private String educationYuanXi;
            private String educationMajor;
            private String educationEducation;
            /**
             * Primitive boolean, so an entry whose flag was never set reads false, the same as an
             * explicit false.
             */
            private boolean educationGraduation;
            /**
             * Object-typed, while workeWitness in WorkexperiencesBean is a String, so code shared
             * between the two entry kinds cannot treat them alike without a type check.
             */
            private Object educationWitness;
            private Object educationContactMode;
            private String educationUnifiedStrategy;
            private Object educationYears;
            /**
             * Copies of the parent resume's identifiers, set per entry and not taken from
             * DataBean, so an entry can disagree with its parent.
             */
            private String resumelibraryId;
            private String resumePrimaryKey;
            /**
             * Primitive int that reads 0 when unset, unlike the String ids above.
             */
            private int companyId;

            public String getEducationId() {
                return educationId;
            }

            public void setEducationId(String educationId) {
                this.educationId = educationId;
            }

            public String getEducationStartTime() {
                return educationStartTime;
            }

            public void setEducationStartTime(String educationStartTime) {
                this.educationStartTime = educationStartTime;
            }

            public String getEducationEndTime() {
                return educationEndTime;
            }

            public void setEducationEndTime(String educationEndTime) {
                this.educationEndTime = educationEndTime;
            }

            public String getEducationCollege() {
                return educationCollege;
            }

            public void setEducationCollege(String educationCollege) {
                this.educationCollege = educationCollege;
            }

            public String getEducationYuanXi() {
                return educationYuanXi;
            }

            public void setEducationYuanXi(String educationYuanXi) {
                this.educationYuanXi = educationYuanXi;
            }

            public String getEducationMajor() {
                return educationMajor;
            }

            public void setEducationMajor(String educationMajor) {
                this.educationMajor = educationMajor;
            }

            public String getEducationEducation() {
                return educationEducation;
            }

            public void setEducationEducation(String educationEducation) {
                this.educationEducation = educationEducation;
            }

            /**
             * The getter uses the is prefix for the primitive boolean, so JavaBeans introspection
             * reports a property named educationGraduation.
             */
            public boolean isEducationGraduation() {
                return educationGraduation;
            }

            public void setEducationGraduation(boolean educationGraduation) {
                this.educationGraduation = educationGraduation;
            }

            public Object getEducationWitness() {
                return educationWitness;
            }

            public void setEducationWitness(Object educationWitness) {
                this.educationWitness = educationWitness;
            }

            public Object getEducationContactMode() {
                return educationContactMode;
            }

            public void setEducationContactMode(Object educationContactMode) {
                this.educationContactMode = educationContactMode;
            }

            public String getEducationUnifiedStrategy() {
                return educationUnifiedStrategy;
            }

            public void setEducationUnifiedStrategy(String educationUnifiedStrategy) {
                this.educationUnifiedStrategy = educationUnifiedStrategy;
            }

            public Object getEducationYears() {
                return educationYears;
            }

            public void setEducationYears(Object educationYears) {
                this.educationYears = educationYears;
            }

            public String getResumelibraryId() {
                return resumelibraryId;
            }

            public void setResumelibraryId(String resumelibraryId) {
                this.resumelibraryId = resumelibraryId;
            }

            public String getResumePrimaryKey() {
                return resumePrimaryKey;
            }

            public void setResumePrimaryKey(String resumePrimaryKey) {
                this.resumePrimaryKey = resumePrimaryKey;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }
        }

        /**
         * One entry of the workexperiences list; apart from orderNum and companyId, every field is
         * a String or an Object held as received.
         */
        public static class WorkexperiencesBean implements Serializable
        {
            private String workexperienceId;
            /**
             * Start and end times are unparsed strings; workeTime is a separate Object and is not
             * computed from them.
             */
            private String workeStartTime;
            private String workeEndTime;
            private String workeCompany;
            private Object workeTime;
            private String workePosition;
            /**
             * A String, so any arithmetic on pay needs parsing first, and Integer.parseInt throws
             * NumberFormatException on a non-numeric value.
             */
            private String workeMonthlyPay;
            private String workeIndustry;
            private String workeEnterpriseNature;
            private String workeEnterpriseScale;
            private String workeDescribe;
            private String workeDepartment;
            private String workeWitness;
            private Object workeContactMode;
            private Object workeQuitSketch;
            /**
             * As in the education entry, these link fields are stored per entry and never filled
             * from the enclosing DataBean.
             */
            private String resumelibraryId;
            private String resumePrimaryKey;
            private int companyId;
            /**
             * Primitive int that reads 0 when unset, so several entries can share 0; this bean
             * only stores it, and nothing here sorts the list by it.
             */
            private int orderNum;

            public String getWorkexperienceId() {
                return workexperienceId;
            }

            public void setWorkexperienceId(String workexperienceId) {
                this.workexperienceId = workexperienceId;
            }

            public String getWorkeStartTime() {
                return workeStartTime;
            }

            public void setWorkeStartTime(String workeStartTime) {
                this.workeStartTime = workeStartTime;
            }

            public String getWorkeEndTime() {
                return workeEndTime;
            }

            public void setWorkeEndTime(String workeEndTime) {
                this.workeEndTime = workeEndTime;
            }

            public String getWorkeCompany() {
                return workeCompany;
            }

            public void setWorkeCompany(String workeCompany) {
                this.workeCompany = workeCompany;
            }

            public Object getWorkeTime() {
                return workeTime;
            }

            public void setWorkeTime(Object workeTime) {
                this.workeTime = workeTime;
            }

            public String getWorkePosition() {
                return workePosition;
            }

            public void setWorkePosition(String workePosition) {
                this.workePosition = workePosition;
            }

            public String getWorkeMonthlyPay() {
                return workeMonthlyPay;
            }

            public void setWorkeMonthlyPay(String workeMonthlyPay) {
                this.workeMonthlyPay = workeMonthlyPay;
            }

            public String getWorkeIndustry() {
                return workeIndustry;
            }

            public void setWorkeIndustry(String workeIndustry) {
                this.workeIndustry = workeIndustry;
            }

            public String getWorkeEnterpriseNature() {
                return workeEnterpriseNature;
            }

            public void setWorkeEnterpriseNature(String workeEnterpriseNature) {
                this.workeEnterpriseNature = workeEnterpriseNature;
            }

            public String getWorkeEnterpriseScale() {
                return workeEnterpriseScale;
            }

            public void setWorkeEnterpriseScale(String workeEnterpriseScale) {
                this.workeEnterpriseScale = workeEnterpriseScale;
            }

            public String getWorkeDescribe() {
                return workeDescribe;
            }

            public void setWorkeDescribe(String workeDescribe) {
                this.workeDescribe = workeDescribe;
            }

            public String getWorkeDepartment() {
                return workeDepartment;
            }

            public void setWorkeDepartment(String workeDepartment) {
                this.workeDepartment = workeDepartment;
            }

            public String getWorkeWitness() {
                return workeWitness;
            }

            public void setWorkeWitness(String workeWitness) {
                this.workeWitness = workeWitness;
            }

            public Object getWorkeContactMode() {
                return workeContactMode;
            }

            public void setWorkeContactMode(Object workeContactMode) {
                this.workeContactMode = workeContactMode;
            }

            public Object getWorkeQuitSketch() {
                return workeQuitSketch;
            }

            public void setWorkeQuitSketch(Object workeQuitSketch) {
                this.workeQuitSketch = workeQuitSketch;
            }

            public String getResumelibraryId() {
                return resumelibraryId;
            }

            public void setResumelibraryId(String resumelibraryId) {
                this.resumelibraryId = resumelibraryId;
            }

            public String getResumePrimaryKey() {
                return resumePrimaryKey;
            }

            public void setResumePrimaryKey(String resumePrimaryKey) {
                this.resumePrimaryKey = resumePrimaryKey;
            }

            /**
             * Same int type and 0 default as companyId in EducationsBean.
             */
            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            /**
             * Returns the stored number as is. Sorting the workexperiences list by it, so that
             * entries with 2, 0 and 1 become 0, 1 and 2, is left to the caller.
             */
            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }
        }

    }
}
