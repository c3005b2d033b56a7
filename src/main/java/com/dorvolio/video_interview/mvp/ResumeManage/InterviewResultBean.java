/*
 * Models the reply that ResumeManagePresenter.doInterviewWaitList gets from
 * apiStores.resumeManageList and passes to ResumeManageView.getInterViewListWaitSuccess. The outer
 * class adds one DataBean to whatever BaseModel carries. DataBean holds a count, a nullable
 * Integer flag and a list of RowsBean records, and each RowsBean is a flat record of strings,
 * numbers, a boolean and a BigDecimal. No member validates or converts anything: each setter
 * stores its argument as given and each getter returns the stored value, so nulls, zeros and
 * duplicates pass through untouched. All three levels declare Serializable, so the whole graph can
 * go through Java serialization as long as the list held in rows is itself serializable.
 */
package com.dorvolio.video_interview.mvp.ResumeManage;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InterviewResultBean extends BaseModel implements Serializable {
    /**
     * This is null until setData is called, so a caller reading getData().getRows() must check
     * both levels, since either one may be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * It declares Serializable so this nested object is written along with the outer bean; without
     * it, Java serialization would throw NotSerializableException whenever data is non-null.
     */
    public static class DataBean implements Serializable {

        /**
         * Because this is a primitive, an unset total reads as 0 and cannot be told apart from a
         * real zero. Nothing in this class keeps it equal to rows.size(), so a total of 25 with 10
         * rows is stored exactly as given.
         */
        private int total;
        /**
         * It is kept as an Integer so it can be null, and unboxing it, as in int flag =
         * data.getIsIdentityAuthentication(), throws NullPointerException when it was never set.
         */
        private Integer isIdentityAuthentication;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * This returns the stored list itself, not a copy, so sorting or removing items through it
         * changes this bean. It returns null when setRows was never called.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * This stores the caller's list reference, so later changes to that list show through
         * getRows. For Java serialization of this bean the list's runtime class must be
         * serializable: ArrayList is, but a view returned by subList is not.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public Integer getIsIdentityAuthentication() {
            return isIdentityAuthentication;
        }

        public void setIsIdentityAuthentication(Integer isIdentityAuthentication) {
            this.isIdentityAuthentication = isIdentityAuthentication;
        }

        /**
         * This is one record in rows. The choice of primitive or wrapper fixes what an absent
         * value looks like: long, int and boolean fields read as 0 or false, while Long, Integer,
         * String and BigDecimal fields read as null.
         */
        public static class RowsBean implements Serializable {

            private String applyUserName;

            /**
             * Like startTime and endTime, this is a raw long, and the class fixes no unit or epoch
             * and does no conversion. interviewDate and finshedTime are kept as strings, so
             * comparing one of them with a long time needs parsing first.
             */
            private long arrivalTime;


            private String interviewFinshed;
            /**
             * Unlike the long time fields, this is a boxed Long. getWorkTime() returns null when
             * unset, so long t = row.getWorkTime() throws NullPointerException, where
             * getArrivalTime() would just give 0.
             */
            private Long workTime;
            private String finshedTime;
            private String fullName;

            private long startTime;
            private long endTime;
            private String projectTeam;
            /**
             * This is a primitive boolean read through isInterviewType(), so an unset value is
             * false and a real false cannot be told from a missing one.
             */
            private boolean interviewType;
            private String interviewDate;
            private String costId;
            private String businessId;
            private String resumeName;
            private String resumeJobTitle;
            private String companyName;
            /**
             * Identifiers here are Strings, whereas ScreenCompanyResult.DataBean.companyId is an
             * int, so matching a company across the two beans needs a conversion such as
             * String.valueOf.
             */
            private String companyId;
            private String resumelibraryId;
            /**
             * This is a nullable Integer, so auditType == 1 throws NullPointerException when it is
             * null. Comparing two Integer objects with == checks identity, which can give false
             * for equal values outside -128..127, so use equals.
             */
            private Integer auditType;
            private String pushedCompanyName;
            private String examineId;
            private String phoneNo;
            private String pushedCompanyId;
            private String offerState;
            /**
             * BigDecimal keeps the decimal exactly, but equals also compares scale: new
             * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo returns 0,
             * so test amounts with compareTo.
             */
            private BigDecimal serverAmount;

            private String gender;
            private String projectName;
            private String offerRemark;
            private String listRecord;
            private String resumeWorkingAge;
            private String resumeEducation;

            private String videoInterviewId;
            /**
             * This is a primitive int, so an absent status reads as 0. resumeCurrentStatus is a
             * separate String, and nothing here keeps the two in step.
             */
            private int cur_status;
            private String resumeCurrentStatus;

            private String post;

            private String createdByName;
            private String resumeCellPhoneNumber;

            private String firstpPartyComapny;
            private String secondPartyComapny;

            private String auditContent;

            /**
             * It is separate from offerState, with its own accessors, and setting one never
             * changes the other.
             */
            private String input_offerState;

            public String getInput_offerState() {
                return input_offerState;
            }

            public void setInput_offerState(String input_offerState) {
                this.input_offerState = input_offerState;
            }

            public long getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(long arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getCreatedByName() {
                return createdByName;
            }

            public void setCreatedByName(String createdByName) {
                this.createdByName = createdByName;
            }

            public String getResumeCellPhoneNumber() {
                return resumeCellPhoneNumber;
            }

            public void setResumeCellPhoneNumber(String resumeCellPhoneNumber) {
                this.resumeCellPhoneNumber = resumeCellPhoneNumber;
            }

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public String getFirstpPartyComapny() {
                return firstpPartyComapny;
            }

            public void setFirstpPartyComapny(String firstpPartyComapny) {
                this.firstpPartyComapny = firstpPartyComapny;
            }

            public String getSecondPartyComapny() {
                return secondPartyComapny;
            }

            public void setSecondPartyComapny(String secondPartyComapny) {
                this.secondPartyComapny = secondPartyComapny;
            }

            public String getVideoInterviewId() {
                return videoInterviewId;
            }

            public void setVideoInterviewId(String videoInterviewId) {
                this.videoInterviewId = videoInterviewId;
            }

            public int getCur_status() {
                return cur_status;
            }

            public void setCur_status(int cur_status) {
                this.cur_status = cur_status;
            }

            public String getResumeCurrentStatus() {
                return resumeCurrentStatus;
            }

            public void setResumeCurrentStatus(String resumeCurrentStatus) {
                this.resumeCurrentStatus = resumeCurrentStatus;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getProjectTeam() {
                return projectTeam;
            }

            public void setProjectTeam(String projectTeam) {
                this.projectTeam = projectTeam;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public boolean isInterviewType() {
                return interviewType;
            }

            public void setInterviewType(boolean interviewType) {
                this.interviewType = interviewType;
            }

            public String getInterviewDate() {
                return interviewDate;
            }

            public void setInterviewDate(String interviewDate) {
                this.interviewDate = interviewDate;
            }

            public String getCostId() {
                return costId;
            }

            public void setCostId(String costId) {
                this.costId = costId;
            }

            public String getBusinessId() {
                return businessId;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public String getResumeName() {
                return resumeName;
            }

            public void setResumeName(String resumeName) {
                this.resumeName = resumeName;
            }

            public String getResumeJobTitle() {
                return resumeJobTitle;
            }

            public void setResumeJobTitle(String resumeJobTitle) {
                this.resumeJobTitle = resumeJobTitle;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getResumelibraryId() {
                return resumelibraryId;
            }

            public void setResumelibraryId(String resumelibraryId) {
                this.resumelibraryId = resumelibraryId;
            }

            public Integer getAuditType() {
                return auditType;
            }

            public void setAuditType(Integer auditType) {
                this.auditType = auditType;
            }

            public String getPushedCompanyName() {
                return pushedCompanyName;
            }

            public void setPushedCompanyName(String pushedCompanyName) {
                this.pushedCompanyName = pushedCompanyName;
            }

            public Long getWorkTime() {
                return workTime;
            }

            public void setWorkTime(Long workTime) {
                this.workTime = workTime;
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

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getInterviewFinshed() {
                return interviewFinshed;
            }

            public void setInterviewFinshed(String interviewFinshed) {
                this.interviewFinshed = interviewFinshed;
            }

            public String getFinshedTime() {
                return finshedTime;
            }

            public void setFinshedTime(String finshedTime) {
                this.finshedTime = finshedTime;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getOfferState() {
                return offerState;
            }

            public void setOfferState(String offerState) {
                this.offerState = offerState;
            }

            public BigDecimal getServerAmount() {
                return serverAmount;
            }

            public void setServerAmount(BigDecimal serverAmount) {
                this.serverAmount = serverAmount;
            }

            public String getOfferRemark() {
                return offerRemark;
            }

            public void setOfferRemark(String offerRemark) {
                this.offerRemark = offerRemark;
            }

            public String getListRecord() {
                return listRecord;
            }

            public void setListRecord(String listRecord) {
                this.listRecord = listRecord;
            }

            public String getResumeWorkingAge() {
                return resumeWorkingAge;
            }

            public void setResumeWorkingAge(String resumeWorkingAge) {
                this.resumeWorkingAge = resumeWorkingAge;
            }

            public String getResumeEducation() {
                return resumeEducation;
            }

            public void setResumeEducation(String resumeEducation) {
                this.resumeEducation = resumeEducation;
            }

            public String getAuditContent() {
                return auditContent;
            }

            public void setAuditContent(String auditContent) {
                this.auditContent = auditContent;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            /**
             * Like every setter here, it stores the value unchecked, so an empty string and null
             * stay distinct and display code must handle both.
             */
            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }
        }
    }
}
