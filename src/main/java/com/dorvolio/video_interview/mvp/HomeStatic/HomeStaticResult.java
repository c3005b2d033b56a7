/*
 * Response model for the home statistics query: the BaseModel envelope plus a nested DataBean of
 * per-company recruitment counts. Counts are boxed Integer, so a field left unset is null rather
 * than 0, and the company identifiers and description are typed Object. WorkbenchResult uses the
 * same field names but with primitive ints and a String description, so the two types are not
 * interchangeable.
 */
package com.dorvolio.video_interview.mvp.HomeStatic;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

public class HomeStaticResult extends BaseModel {

    /**
     * Null until set, so callers must check it before reading any count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A plain getter and setter holder with no validation, so negative or inconsistent counts pass
     * through unchanged.
     */
    public static class DataBean {

        /**
         * Typed Object, so the value's runtime class depends on whatever populates it; cast only
         * after an instanceof check.
         */
        private Object companyId;
        private Object companyName;
        /**
         * Boxed so that an absent count stays null. Auto-unboxing, for example int n =
         * data.getReceiveResumeNum(), throws NullPointerException when the value is null.
         */
        private Integer receiveResumeNum;
        private Integer resumePassedNum;
        private Integer interviewNum;
        private Integer passTheInterviewNum;
        /**
         * Object here but String in WorkbenchResult.DataBean, so code that copies between the two
         * needs a conversion.
         */
        private Object sysdesc;
        private Integer entryPersonnelNum;      //入职人数
        private Integer staffLeavingNum;        //离职人数
        private Integer confirmedInterviewNum;
        private Integer confirmedOfferNum;
        private Integer confirmedArrivalNum;
        private Integer statementAccountNum;
        private Integer interviewedNum;

        public Integer getInterviewedNum() {
            return interviewedNum;
        }

        public void setInterviewedNum(Integer interviewedNum) {
            this.interviewedNum = interviewedNum;
        }

        public Integer getConfirmedInterviewNum() {
            return confirmedInterviewNum;
        }

        public void setConfirmedInterviewNum(Integer confirmedInterviewNum) {
            this.confirmedInterviewNum = confirmedInterviewNum;
        }

        public Integer getConfirmedOfferNum() {
            return confirmedOfferNum;
        }

        public void setConfirmedOfferNum(Integer confirmedOfferNum) {
            this.confirmedOfferNum = confirmedOfferNum;
        }

        public Integer getConfirmedArrivalNum() {
            return confirmedArrivalNum;
        }

        public void setConfirmedArrivalNum(Integer confirmedArrivalNum) {
            this.confirmedArrivalNum = confirmedArrivalNum;
        }

        public Integer getStatementAccountNum() {
            return statementAccountNum;
        }

        public void setStatementAccountNum(Integer statementAccountNum) {
            this.statementAccountNum = statementAccountNum;
        }

        public Object getSysdesc() {
            return sysdesc;
        }

        public void setSysdesc(Object sysdesc) {
            this.sysdesc = sysdesc;
        }

        /**
         * Returns null rather than 0 when no value was set; the same holds for every Integer
         * getter in this class.
         */
        public Integer getEntryPersonnelNum() {
            return entryPersonnelNum;
        }

        public void setEntryPersonnelNum(Integer entryPersonnelNum) {
            this.entryPersonnelNum = entryPersonnelNum;
        }

        public Integer getStaffLeavingNum() {
            return staffLeavingNum;
        }

        public void setStaffLeavingNum(Integer staffLeavingNum) {
            this.staffLeavingNum = staffLeavingNum;
        }

        public Integer getReceiveResumeNum() {
            return receiveResumeNum;
        }

        public void setReceiveResumeNum(Integer receiveResumeNum) {
            this.receiveResumeNum = receiveResumeNum;
        }

        public Integer getResumePassedNum() {
            return resumePassedNum;
        }

        public void setResumePassedNum(Integer resumePassedNum) {
            this.resumePassedNum = resumePassedNum;
        }

        public Integer getInterviewNum() {
            return interviewNum;
        }

        public void setInterviewNum(Integer interviewNum) {
            this.interviewNum = interviewNum;
        }

        public Integer getPassTheInterviewNum() {
            return passTheInterviewNum;
        }

        public void setPassTheInterviewNum(Integer passTheInterviewNum) {
            this.passTheInterviewNum = passTheInterviewNum;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }
    }
}
