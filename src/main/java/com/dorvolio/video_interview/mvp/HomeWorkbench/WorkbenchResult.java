/*
 * Response model for the workbench query: the BaseModel envelope plus a DataBean of recruitment
 * counts. It mirrors HomeStaticResult's field names but stores counts as primitive int, so an
 * unset count reads as 0 and cannot be told apart from a real zero. Its sysdesc is a String, and
 * the outer class is declared Serializable.
 */
package com.dorvolio.video_interview.mvp.HomeWorkbench;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;

public class WorkbenchResult extends BaseModel implements Serializable {

    /**
     * Null until set, so getData must be checked before any count getter is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No validation or derived totals; each getter returns exactly what was stored.
     */
    public static class DataBean {

        /**
         * A primitive int defaults to 0, so if this field is never set, getReceiveResumeNum
         * returns 0 rather than signalling a missing value. The same holds for every int field
         * below.
         */
        private int receiveResumeNum;
        private int resumePassedNum;
        private int interviewNum;
        private int passTheInterviewNum;
        /**
         * Left as Object, unlike the int counts, so check the runtime type before casting.
         */
        private Object companyId;
        private Object companyName;
        /**
         * String here, whereas HomeStaticResult.DataBean uses Object for the same name.
         */
        private String sysdesc;
        private int entryPersonnelNum;      //入职人数
        private int staffLeavingNum;        //离职人数
        private int confirmedInterviewNum;
        private int confirmedOfferNum;
        private int confirmedArrivalNum;
        private int statementAccountNum;
        private int interviewedNum;

        /**
         * Returning a primitive means callers never face unboxing, unlike the Integer getters in
         * HomeStaticResult.
         */
        public int getInterviewedNum() {
            return interviewedNum;
        }

        public void setInterviewedNum(int interviewedNum) {
            this.interviewedNum = interviewedNum;
        }

        public int getConfirmedInterviewNum() {
            return confirmedInterviewNum;
        }

        public void setConfirmedInterviewNum(int confirmedInterviewNum) {
            this.confirmedInterviewNum = confirmedInterviewNum;
        }

        public int getConfirmedOfferNum() {
            return confirmedOfferNum;
        }

        public void setConfirmedOfferNum(int confirmedOfferNum) {
            this.confirmedOfferNum = confirmedOfferNum;
        }

        public int getConfirmedArrivalNum() {
            return confirmedArrivalNum;
        }

        public void setConfirmedArrivalNum(int confirmedArrivalNum) {
            this.confirmedArrivalNum = confirmedArrivalNum;
        }

        public int getStatementAccountNum() {
            return statementAccountNum;
        }

        public void setStatementAccountNum(int statementAccountNum) {
            this.statementAccountNum = statementAccountNum;
        }

        public String getSysdesc() {
            return sysdesc;
        }

        public void setSysdesc(String sysdesc) {
            this.sysdesc = sysdesc;
        }

        public int getEntryPersonnelNum() {
            return entryPersonnelNum;
        }

        public void setEntryPersonnelNum(int entryPersonnelNum) {
            this.entryPersonnelNum = entryPersonnelNum;
        }

        public int getStaffLeavingNum() {
            return staffLeavingNum;
        }

        public void setStaffLeavingNum(int staffLeavingNum) {
            this.staffLeavingNum = staffLeavingNum;
        }

        public int getReceiveResumeNum() {
            return receiveResumeNum;
        }

        public void setReceiveResumeNum(int receiveResumeNum) {
            this.receiveResumeNum = receiveResumeNum;
        }

        public int getResumePassedNum() {
            return resumePassedNum;
        }

        public void setResumePassedNum(int resumePassedNum) {
            this.resumePassedNum = resumePassedNum;
        }

        public int getInterviewNum() {
            return interviewNum;
        }

        public void setInterviewNum(int interviewNum) {
            this.interviewNum = interviewNum;
        }

        public int getPassTheInterviewNum() {
            return passTheInterviewNum;
        }

        public void setPassTheInterviewNum(int passTheInterviewNum) {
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
