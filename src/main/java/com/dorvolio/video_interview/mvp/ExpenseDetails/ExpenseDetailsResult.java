/*
 * Holds the reply of the expense details request, with the payload in data. Its DataBean carries
 * the statement's header figures and a listRecord of ListRecordBean entries.
 * ExpenseDetailsPresenter passes the parsed object to the view unchanged, and ExpenseEditPresenter
 * sends a DataBean back as the body of its edit request, so the same fields serve both reading and
 * saving. Every class here is Serializable, nested beans included, so the whole tree can be
 * written with Java serialization. No value is checked or computed, so nulls and defaults reach
 * callers as they arrive.
 */
package com.dorvolio.video_interview.mvp.ExpenseDetails;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ExpenseDetailsResult extends BaseModel implements Serializable{


    /**
     * Null until set, so getData returns null whenever nothing has assigned it and callers should
     * check before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Because doSubmitDate sends this bean as the request body, the token and userId held here
         * travel with the edit request as well as arriving in the details reply.
         */
        private String token;
        private String userId;
        private String userType;
        private String businessId;
        private String costId;
        /**
         * Declared as a boxed Integer, so it can stay null, while getAuditType returns a primitive
         * int.
         */
        private Integer auditType;
        private String auditContent;
        private String partyBCompany;
        private String fullName;
        private String projectTeam;
        /**
         * Primitive longs, so a missing start or end time reads as 0 rather than null, unlike
         * approveTime in ListRecordBean, which is a boxed Long.
         */
        private long startTime;
        private long endTime;
        /**
         * The money and day-count fields are BigDecimal, which keeps decimal values such as 0.5
         * days exact. Each may be null, and this class derives no total from the others.
         */
        private BigDecimal cost;
        private BigDecimal attendanceDays;
        private BigDecimal actualWorkingTime;
        private BigDecimal absenteeismDays;
        private BigDecimal overtimeDays;
        private BigDecimal surplusOvertimeCost;
        private String firstPartyCompany;
        private BigDecimal costSettlementAmount;
        private BigDecimal totalCost;
        /**
         * The getter hands out this same list reference, so changes made through it alter the
         * bean, and it returns null while the list is unset.
         */
        private List<ListRecordBean> listRecord;


        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getCostId() {
            return costId;
        }

        public void setCostId(String costId) {
            this.costId = costId;
        }

        /**
         * Unboxes auditType, so calling it while the field is null throws NullPointerException;
         * check that the value has been set first.
         */
        public int getAuditType() {
            return auditType;
        }

        /**
         * Two setters assign the same field: an int argument picks this overload, and a boxed or
         * null argument picks setAuditType(Integer).
         */
        public void setAuditType(int auditType) {
            this.auditType = auditType;
        }

        public String getAuditContent() {
            return auditContent;
        }

        public void setAuditContent(String auditContent) {
            this.auditContent = auditContent;
        }

        public String getPartyBCompany() {
            return partyBCompany;
        }

        public void setPartyBCompany(String partyBCompany) {
            this.partyBCompany = partyBCompany;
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

        public BigDecimal getCost() {
            return cost;
        }

        public void setCost(BigDecimal cost) {
            this.cost = cost;
        }

        public BigDecimal getAttendanceDays() {
            return attendanceDays;
        }

        public void setAttendanceDays(BigDecimal attendanceDays) {
            this.attendanceDays = attendanceDays;
        }

        public BigDecimal getActualWorkingTime() {
            return actualWorkingTime;
        }

        public void setActualWorkingTime(BigDecimal actualWorkingTime) {
            this.actualWorkingTime = actualWorkingTime;
        }

        public BigDecimal getCostSettlementAmount() {
            return costSettlementAmount;
        }

        public void setCostSettlementAmount(BigDecimal costSettlementAmount) {
            this.costSettlementAmount = costSettlementAmount;
        }

        public BigDecimal getAbsenteeismDays() {
            return absenteeismDays;
        }

        public void setAbsenteeismDays(BigDecimal absenteeismDays) {
            this.absenteeismDays = absenteeismDays;
        }

        public BigDecimal getOvertimeDays() {
            return overtimeDays;
        }

        public void setOvertimeDays(BigDecimal overtimeDays) {
            this.overtimeDays = overtimeDays;
        }

        public BigDecimal getSurplusOvertimeCost() {
            return surplusOvertimeCost;
        }

        public void setSurplusOvertimeCost(BigDecimal surplusOvertimeCost) {
            this.surplusOvertimeCost = surplusOvertimeCost;
        }

        /**
         * The only setter that can put null back into auditType, after which getAuditType would
         * throw on unboxing.
         */
        public void setAuditType(Integer auditType) {
            this.auditType = auditType;
        }

        public String getFirstPartyCompany() {
            return firstPartyCompany;
        }

        public void setFirstPartyCompany(String firstPartyCompany) {
            this.firstPartyCompany = firstPartyCompany;
        }

        public BigDecimal getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(BigDecimal totalCost) {
            this.totalCost = totalCost;
        }

        public List<ListRecordBean> getListRecord() {
            return listRecord;
        }

        public void setListRecord(List<ListRecordBean> listRecord) {
            this.listRecord = listRecord;
        }

        /**
         * One entry of listRecord, with its own auditContent kept separate from the DataBean's
         * auditContent.
         */
        public static class ListRecordBean implements Serializable{

            private String auditContent;
            private String operatingStateId;
            private String recordId;
            private String examineId;
            private String resumelibraryId;
            private String cnName;
            /**
             * Primitive int, so an absent employee number reads as 0.
             */
            private int employeeNumber;
            private String remarks;
            /**
             * Boxed Long, so a record without an approval time returns null from getApproveTime
             * instead of 0.
             */
            private Long approveTime;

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

            public int getEmployeeNumber() {
                return employeeNumber;
            }

            public void setEmployeeNumber(int employeeNumber) {
                this.employeeNumber = employeeNumber;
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
