/*
 * Holds a quotation details response: the inherited BaseModel fields, a DataBean with candidate,
 * company, project, amount and state fields, and a list of ListRecordBean records. The outer class
 * and both nested classes implement Serializable, because Java serialization needs every object
 * reachable from the root to be serializable. Writing a field value that is not serializable
 * throws NotSerializableException.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class QuotationDetailsResult extends BaseModel implements Serializable{


    /**
     * Null until set, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String examineId;
        /**
         * Declared as List, which is not itself Serializable, so serialization works only if the
         * assigned instance is, as ArrayList is. The field can also be null, so check it before
         * iterating.
         */
        private List<ListRecordBean> listRecord;
        /**
         * Integer rather than int, so an absent value stays null. Auto-unboxing it into an int
         * throws NullPointerException, so check for null first; the same holds for auditType and
         * the Long fields.
         */
        private Integer offerState;
        private String resumeName;
        private String resumeJobTitle;
        private String pushedCompanyName;
        private String companyName;
        private String resumelibraryId;
        private Integer auditType;
        private Long workTime;
        private String projectName;
        /**
         * BigDecimal keeps decimal amounts exact: adding 0.1 and 0.2 as BigDecimal gives 0.3,
         * while the same sum in double gives 0.30000000000000004. Compare amounts with compareTo,
         * because equals also compares scale and treats 1.0 and 1.00 as different.
         */
        private BigDecimal serverAmount;
        private String applyUserName;
        /**
         * A boxed Long, so null means no date was supplied rather than a zero time.
         */
        private Long interviewDate;


        public Long getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(Long interviewDate) {
            this.interviewDate = interviewDate;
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

        public String getPushedCompanyName() {
            return pushedCompanyName;
        }

        public void setPushedCompanyName(String pushedCompanyName) {
            this.pushedCompanyName = pushedCompanyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public Integer getOfferState() {
            return offerState;
        }

        public void setOfferState(Integer offerState) {
            this.offerState = offerState;
        }

        public BigDecimal getServerAmount() {
            return serverAmount;
        }

        public void setServerAmount(BigDecimal serverAmount) {
            this.serverAmount = serverAmount;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public List<ListRecordBean> getListRecord() {
            return listRecord;
        }

        public void setListRecord(List<ListRecordBean> listRecord) {
            this.listRecord = listRecord;
        }

        /**
         * One entry of listRecord. It carries its own examineId and resumelibraryId, fields that
         * also appear on DataBean.
         */
        public static class ListRecordBean implements Serializable {

            private String recordId;
            /**
             * A Long, so an unset time is null rather than 0, unlike the primitive createTime in
             * InterviewDetailsResult.
             */
            private Long approveTime;
            private String employeeNumber;
            private String examineId;
            private String resumelibraryId;
            private String cnName;
            private String remarks;
            /**
             * Kept as a String, so comparisons against it must use equals rather than ==.
             */
            private String operatingStateId;
            private String auditContent;

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getExamineId() {
                return examineId;
            }

            public void setExamineId(String examineId) {
                this.examineId = examineId;
            }

            public String getResumelibraryId() {
                return resumelibraryId;
            }

            public void setResumelibraryId(String resumelibraryId) {
                this.resumelibraryId = resumelibraryId;
            }

            public String getCnName() {
                return cnName;
            }

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public String getEmployeeNumber() {
                return employeeNumber;
            }

            public void setEmployeeNumber(String employeeNumber) {
                this.employeeNumber = employeeNumber;
            }

            public String getAuditContent() {
                return auditContent;
            }

            public void setAuditContent(String auditContent) {
                this.auditContent = auditContent;
            }

            public String getOperatingStateId() {
                return operatingStateId;
            }

            public void setOperatingStateId(String operatingStateId) {
                this.operatingStateId = operatingStateId;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public Long getApproveTime() {
                return approveTime;
            }

            public void setApproveTime(Long approveTime) {
                this.approveTime = approveTime;
            }
        }
    }
}
