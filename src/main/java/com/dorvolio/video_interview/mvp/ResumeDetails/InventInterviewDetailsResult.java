/*
 * Response model for an interview-invitation details query. The payload sits in a nested DataBean
 * holding the interview date, an examine id, whether a resume exists and an interview type.
 */
package com.dorvolio.video_interview.mvp.ResumeDetails;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

public class InventInterviewDetailsResult extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String customerInterviewDate;
        private String examineId;
        /**
         * Primitive, so it reads false when never set. Both isResumeExist/setResumeExist and
         * isIsResumeExist/setIsResumeExist read and write this same field.
         */
        private boolean isResumeExist;
        /**
         * Boxed, so it can be null. Unboxing a null value from getInterviewType into a boolean
         * throws NullPointerException.
         */
        private Boolean interviewType;

        public String getCustomerInterviewDate() {
            return customerInterviewDate;
        }

        public Boolean getInterviewType() {
            return interviewType;
        }

        public void setInterviewType(Boolean interviewType) {
            this.interviewType = interviewType;
        }

        public boolean isResumeExist() {
            return isResumeExist;
        }

        public void setResumeExist(boolean resumeExist) {
            isResumeExist = resumeExist;
        }

        public void setCustomerInterviewDate(String customerInterviewDate) {
            this.customerInterviewDate = customerInterviewDate;
        }

        public String getExamineId() {
            return examineId;
        }

        public void setExamineId(String examineId) {
            this.examineId = examineId;
        }

        public boolean isIsResumeExist() {
            return isResumeExist;
        }

        public void setIsResumeExist(boolean resumeExist) {
            isResumeExist = resumeExist;
        }
    }
}
