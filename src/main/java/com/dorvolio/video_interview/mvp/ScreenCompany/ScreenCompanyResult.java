/*
 * Models the company-list reply that ScreenCompanyPresenter passes to
 * ScreenCompanyView.queryListSuccess. Its data is a list of DataBean entries, each pairing a
 * company id and name with a set of int counters, an untyped sysdesc value and a checked flag.
 * Accessors store and return values as given with no checks, and only the nested DataBean declares
 * Serializable here.
 */
package com.dorvolio.video_interview.mvp.ScreenCompany;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ScreenCompanyResult extends BaseModel {
    /**
     * Unlike InterviewResultBean, data is the list itself with no wrapping object. getData returns
     * the stored reference, so it is null when unset, and edits made through it change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Every counter is a primitive int, so a count missing from the reply reads as 0, the same
         * as a real zero, and values beyond 2147483647 cannot be held.
         */
        private int interviewedNum;
        private int confirmedInterviewNum;
        private int confirmedOfferNum;
        private int confirmedArrivalNum;
        private int statementAccountNum;
        /**
         * It is declared as Object, so callers must check its runtime type with instanceof before
         * casting. A wrong cast throws ClassCastException, and an unset value is null.
         */
        private Object sysdesc;
        private int entryPersonnelNum;
        private int staffLeavingNum;
        private int receiveResumeNum;
        private int resumePassedNum;
        private int interviewNum;
        private int passTheInterviewNum;
        /**
         * This is an int here but a String in InterviewResultBean.RowsBean, so matching the two
         * needs a conversion such as String.valueOf(companyId).
         */
        private int companyId;
        private String companyName;
        /**
         * JavaBeans introspection names the property behind isChecked()/setChecked as checked,
         * while the field is named isChecked. A tool that reads fields and one that reads
         * accessors therefore use different keys for the same flag.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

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

        public Object getSysdesc() {
            return sysdesc;
        }

        public void setSysdesc(Object sysdesc) {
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

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
