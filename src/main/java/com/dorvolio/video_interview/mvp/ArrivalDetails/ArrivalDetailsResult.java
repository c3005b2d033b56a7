/*
 * Data model for an arrival-details reply. The outer type wraps a single DataBean, which holds the
 * person's arrival, contract and pricing fields plus a list of ListRecordBean audit records. All
 * three types implement Serializable, so a whole reply, records included, can be written by Java
 * serialization. The mix of field types decides what an absent value becomes: 0 for long and int,
 * and null for Long, Integer, String and BigDecimal. The sample payload in the comments shows the
 * expected key names and value shapes.
 */
package com.dorvolio.video_interview.mvp.ArrivalDetails;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Without an explicit serialVersionUID the JVM computes one from the class structure. Adding or
 * removing fields therefore makes instances serialized before the change fail to deserialize.
 */
public class ArrivalDetailsResult extends BaseModel implements Serializable {


    /**
     * data : {"fullName":"vvvvv","level":"中级工程师","post":"15","idNumber":"bb","arrivalTime":"1631635200000","secondPartyComapny":"股份公司","startTime":"1631635200000","endTime":"1631980800000","projectTeam":"开发组","expenseStatementUnitPrice":3,"staffarrivalpostId":"6aa1b36b-5a12-47a7-bf13-a56267df8f80","customerId":"1","firstpPartyComapny":"示例客户","createdByName":"张三","interviewTime":"1631635200000","listRecord":[{"recordId":"ac8a7004-8bf8-4f98-882f-90d7e1882786","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"1","operatingStateId":1,"remarks":"ddddddd","approveTime":1632453140000},{"recordId":"f3a90801-e4f3-4b03-8f0e-33f6a82bb258","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"1","operatingStateId":1,"remarks":"ddddddd","approveTime":1632492420000},{"recordId":"cb780ac0-f8a1-4deb-8c89-e291b2365ebc","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"0","operatingStateId":2,"remarks":"dcdcd","approveTime":1632273560000},{"recordId":"72f1f052-8357-4572-b78c-780d597960ea","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"0","operatingStateId":3,"remarks":"please","approveTime":1632381540000},{"recordId":"2f860432-5c2d-4d3e-a5cd-c8d44605dfcd","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"0","operatingStateId":3,"remarks":"please","approveTime":1632423600000}],"auditType":3,"auditContent":"1","businessId":"5","jobNumber":"300"}
     * total : 0
     */

    private DataBean data;

    /**
     * Null until setData is called or a parser fills it; check it before reading DataBean fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization of DataBean also walks listRecord, so the List implementation stored
     * there and each of its elements must be serializable; ListRecordBean is.
     */
    public static class DataBean implements Serializable {
        /**
         * fullName : vvvvv
         * level : 中级工程师
         * post : 15
         * idNumber : bb
         * arrivalTime : 1631635200000
         * secondPartyComapny : 股份公司
         * startTime : 1631635200000
         * endTime : 1631980800000
         * projectTeam : 开发组
         * expenseStatementUnitPrice : 3
         * staffarrivalpostId : 6aa1b36b-5a12-47a7-bf13-a56267df8f80
         * customerId : 1
         * firstpPartyComapny : 示例客户
         * createdByName : 张三
         * interviewTime : 1631635200000
         * listRecord : [{"recordId":"ac8a7004-8bf8-4f98-882f-90d7e1882786","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"1","operatingStateId":1,"remarks":"ddddddd","approveTime":1632453140000},{"recordId":"f3a90801-e4f3-4b03-8f0e-33f6a82bb258","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"1","operatingStateId":1,"remarks":"ddddddd","approveTime":1632492420000},{"recordId":"cb780ac0-f8a1-4deb-8c89-e291b2365ebc","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"0","operatingStateId":2,"remarks":"dcdcd","approveTime":1632273560000},{"recordId":"72f1f052-8357-4572-b78c-780d597960ea","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"0","operatingStateId":3,"remarks":"please","approveTime":1632381540000},{"recordId":"2f860432-5c2d-4d3e-a5cd-c8d44605dfcd","examineId":"47f2dd1f-2324-441f-bfd2-ada95b8b2ac5","resumelibraryId":"c47dcd74-f118-4087-837b-c82d6a14c77e","cnName":"uuu","employeeNumber":"222222222","auditContent":"0","operatingStateId":3,"remarks":"please","approveTime":1632423600000}]
         * auditType : 3
         * auditContent : 1
         * businessId : 5
         * jobNumber : 300
         */

        private String businessId;
        /**
         * This is a boxed Integer, so it is null when absent. Unboxing a null into an int, for
         * example in a switch, throws NullPointerException. The sample shows 3.
         */
        private Integer auditType;
        /**
         * A String flag, "1" or "0" in the sample. Compare it with equals, for example
         * "1".equals(auditContent), not with ==.
         */
        private String auditContent;
        /**
         * fullName, level and idNumber are plain Strings with no checks, so any of them may be
         * null.
         */
        private String fullName;
        private String level;
        /**
         * Numeric-looking values such as "15" stay Strings here; parse them before doing
         * arithmetic.
         */
        private String post;
        private String idNumber;
        /**
         * This is a primitive long, so an absent value becomes 0 rather than null, and 0 cannot be
         * told apart from missing. The sample sends it as a quoted number.
         */
        private long arrivalTime;
        /**
         * Spelled exactly like its key in the sample payload. If binding goes by field name,
         * renaming it stops the value from being filled.
         */
        private String secondPartyComapny;
        private long startTime;
        private String projectTeam;
        /**
         * BigDecimal keeps exact decimal amounts. Compare with compareTo, because equals also
         * checks scale: 3 and 3.00 are equal by compareTo but not by equals.
         */
        private BigDecimal expenseStatementUnitPrice;
        /**
         * This is a String identifier, like businessId and customerId. customerId is "1" in the
         * sample but is still a String, so compare it with equals.
         */
        private String staffarrivalpostId;
        /**
         * Held as a String while startTime is a long, so comparing the two needs endTime parsed
         * first.
         */
        private String endTime;
        private String customerId;
        /**
         * Same spelling rule as secondPartyComapny: it matches the sample key exactly as written.
         */
        private String firstpPartyComapny;
        private String createdByName;
        /**
         * Same zero-when-absent behavior as arrivalTime.
         */
        private long interviewTime;
        /**
         * Null when absent, and possibly empty. The sample holds five records that all share one
         * examineId and resumelibraryId, differing in recordId and several other fields.
         */
        private List<ListRecordBean> listRecord;
        /**
         * jobNumber arrives as a String ("300" in the sample) even though it looks numeric.
         */
        private String jobNumber;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public Integer getAuditType() {
            return auditType;
        }

        public void setAuditType(Integer auditType) {
            this.auditType = auditType;
        }

        public String getAuditContent() {
            return auditContent;
        }

        public void setAuditContent(String auditContent) {
            this.auditContent = auditContent;
        }

        public String getStaffarrivalpostId() {
            return staffarrivalpostId;
        }

        public void setStaffarrivalpostId(String staffarrivalpostId) {
            this.staffarrivalpostId = staffarrivalpostId;
        }

        public String getSecondPartyComapny() {
            return secondPartyComapny;
        }

        public void setSecondPartyComapny(String secondPartyComapny) {
            this.secondPartyComapny = secondPartyComapny;
        }

        public String getProjectTeam() {
            return projectTeam;
        }

        public void setProjectTeam(String projectTeam) {
            this.projectTeam = projectTeam;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        /**
         * Returns 0, not null, when the reply had no arrivalTime.
         */
        public long getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(long arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getFirstpPartyComapny() {
            return firstpPartyComapny;
        }

        public void setFirstpPartyComapny(String firstpPartyComapny) {
            this.firstpPartyComapny = firstpPartyComapny;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public long getInterviewTime() {
            return interviewTime;
        }

        public void setInterviewTime(long interviewTime) {
            this.interviewTime = interviewTime;
        }

        /**
         * May return null when the price is absent; BigDecimal arithmetic on a null reference
         * throws NullPointerException.
         */
        public BigDecimal getExpenseStatementUnitPrice() {
            return expenseStatementUnitPrice;
        }

        public void setExpenseStatementUnitPrice(BigDecimal expenseStatementUnitPrice) {
            this.expenseStatementUnitPrice = expenseStatementUnitPrice;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<ListRecordBean> getListRecord() {
            return listRecord;
        }

        public void setListRecord(List<ListRecordBean> listRecord) {
            this.listRecord = listRecord;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        /**
         * One audit entry inside listRecord. The sample uses operatingStateId values 1, 2 and 3,
         * and approveTime is the only boxed number here.
         */
        public static class ListRecordBean implements Serializable{
            /**
             * recordId : ac8a7004-8bf8-4f98-882f-90d7e1882786
             * examineId : 47f2dd1f-2324-441f-bfd2-ada95b8b2ac5
             * resumelibraryId : c47dcd74-f118-4087-837b-c82d6a14c77e
             * cnName : uuu
             * employeeNumber : 222222222
             * auditContent : 1
             * operatingStateId : 1
             * remarks : ddddddd
             * approveTime : 1632453140000
             */
            private String recordId;
            /**
             * In the sample every record carries the same examineId, while recordId differs per
             * entry.
             */
            private String examineId;
            private String resumelibraryId;
            private String cnName;
            private String employeeNumber;
            /**
             * Same "1"/"0" String convention as DataBean.auditContent. The sample pairs "1" with
             * operatingStateId 1, and "0" with 2 and 3.
             */
            private String auditContent;
            /**
             * This is a primitive int, so an absent value reads as 0, a value the sample never
             * uses.
             */
            private int operatingStateId;
            private String remarks;
            /**
             * Unlike the long times in DataBean, this is a boxed Long and is null when absent.
             * Null-check getApproveTime's result before unboxing it.
             */
            private Long approveTime;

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

            public int getOperatingStateId() {
                return operatingStateId;
            }

            public void setOperatingStateId(int operatingStateId) {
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
