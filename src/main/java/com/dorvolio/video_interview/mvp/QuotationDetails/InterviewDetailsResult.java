/*
 * Holds an interview details response: the inherited BaseModel fields plus a nested DataBean
 * carrying the interview's details.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

public class InterviewDetailsResult extends BaseModel {

    /**
     * Null until setData is called, so code that reads getData must handle a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String applicantUrl;
        private String hrUrl;
        /**
         * A primitive, so it reads false when never set. Its accessors are named isIsResumeExist
         * and setIsResumeExist.
         */
        private boolean isResumeExist;
        /**
         * A primitive long that defaults to 0 when never set, so a 0 cannot be told apart from a
         * missing value.
         */
        private long createTime;
        private String createdByName;
        private String secretKey;
        /**
         * Kept as a String here, unlike the Long interviewDate in QuotationDetailsResult, so
         * values cannot be copied between the two without conversion.
         */
        private String interviewDate;


        public String getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(String interviewDate) {
            this.interviewDate = interviewDate;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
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

        public boolean isIsResumeExist() {
            return isResumeExist;
        }

        public void setIsResumeExist(boolean isResumeExist) {
            this.isResumeExist = isResumeExist;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }
    }
}
