// Stand-in for the app's backend (not the real server): the workbenchApi/ actions of the hiring pipeline
// (resume screening, interview booking, held/missed, pass/fail, video room, quotation, entry, arrival sheet and
// cost statement reviews). Each checks the caller's role against the record's current stage, moves the stage
// and appends an approval record with the operator and time.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;

class WorkbenchActions {
    private final Store store;
    private final Pipeline p;
    private final WorkbenchRoutes w;

    WorkbenchActions(Store store, Pipeline p, WorkbenchRoutes w) {
        this.store = store;
        this.p = p;
        this.w = w;
    }

    void register(Map<String, Route> routes) {
        routes.put("workbenchApi/updateHrResumeExamineExamineState", this::examineState);
        routes.put("workbenchApi/modHrResumeExamineVideo", this::createRoom);
        routes.put("workbenchApi/updateInterviewReview", this::review);
        routes.put("workbenchApi/updateOfferArrivalTimeAndPrice", this::quotation);
        routes.put("workbenchApi/updateCustomerstaffarrivalpost", this::editArrival);
        routes.put("workbenchApi/submitExamineState", this::submitArrival);
        routes.put("workbenchApi/updateWorkNo", this::arrivalWorkNo);
        routes.put("workbenchApi/updateExamineState", this::arrivalReview);
        routes.put("workbenchApi/updateAndSubmitState", this::editAndSubmitCost);
        routes.put("workbenchApi/submitState", this::submitCost);
        routes.put("workbenchApi/delete", this::deleteCost);
        routes.put("workbenchApi/updateCostManagementAuditStatus", this::costReview);
    }

    // ================================================================ helpers

    /** operatingStateId: 2 pass/agree, 3 reject/cancel; anything else is refused. */
    private static int op(Call c) {
        int op = c.num("operatingStateId", -1);
        if (op != 2 && op != 3) {
            throw new Refused(400, "操作状态错误");
        }
        return op;
    }

    private static void onlyHr(User u) {
        if (!WorkbenchRoutes.isHr(u)) {
            throw new Refused(400, "当前环节需由人事操作");
        }
    }

    private static void onlyProject(User u) {
        if (!WorkbenchRoutes.isProject(u)) {
            throw new Refused(400, "当前环节需由项目方操作");
        }
    }

    private static Refused wrongStage() {
        return new Refused(400, "当前状态不可操作");
    }

    private static String reason(Call c, int op) {
        String remarks = c.str("remarks");
        if (op == 3 && !WorkbenchRoutes.notEmpty(remarks)) {
            throw new Refused(400, "请填写理由");
        }
        return WorkbenchRoutes.notEmpty(remarks) ? remarks.trim() : null;
    }

    private static boolean is(Integer value, int expected) {
        return value != null && value == expected;
    }

    // ================================================================ examine stages

    /**
     * 邀请面试 and the interview results, by the examine's stage: 客户需求一审 (project: pass with type and window,
     * or not suitable) → 待面试 (HR: final time, or cancel) → 面试中 (HR: held, or missed) → 业务一审 (project:
     * passed, which opens the quotation, or failed).
     */
    private Object examineState(Call c) {
        User u = w.recruiter(c);
        Pipeline.Examine e = w.examine(u, c.str("examineId"));
        int op = op(c);
        String remarks = reason(c, op);
        long now = System.currentTimeMillis();
        if (e.screenStatus == 1) {
            onlyProject(u);
            if (op == 2) {
                String window = c.str("customerInterviewDate");
                if (!WorkbenchRoutes.notEmpty(window)) {
                    throw new Refused(400, "请选择面试时间");
                }
                e.interviewType = c.num("interviewType", 0) == 1;
                e.customerInterviewDate = window.trim();
                e.appointStatus = 1;
            }
            e.screenStatus = op;
            e.screenTime = now;
            p.record(e.records, u, Pipeline.SCREEN, op, remarks);
        } else if (e.screenStatus == 2 && is(e.appointStatus, 1)) {
            onlyHr(u);
            if (op == 2) {
                Long date = c.lng("interviewDate");
                if (date == null) {
                    throw new Refused(400, "请选择面试时间");
                }
                e.interviewDate = date;
                e.interviewContent = Pipeline.INTERVIEWING;
                e.interviewStatus = 1;
            }
            e.appointStatus = op;
            e.appointTime = now;
            p.record(e.records, u, Pipeline.APPOINT, op, remarks);
        } else if (Pipeline.interviewWaiting(e)) {
            onlyHr(u);
            if (op == 2) {
                e.interviewContent = Pipeline.REVIEW_1;
                e.interviewStatus = 1;
            } else {
                e.interviewStatus = 3;
            }
            e.heldTime = now;
            p.record(e.records, u, Pipeline.INTERVIEWING, op, remarks);
        } else if (Pipeline.REVIEW_1.equals(e.interviewContent) && is(e.interviewStatus, 1)) {
            onlyProject(u);
            if (op == 2) {
                e.interviewContent = Pipeline.REVIEW_2;
                e.interviewStatus = 2;
                e.offerState = 0;
                e.offerTime = now;
            } else {
                e.interviewStatus = 3;
            }
            e.resultTime = now;
            p.record(e.records, u, Pipeline.REVIEW_1, op, remarks);
        } else {
            throw wrongStage();
        }
        e.updateTime = now;
        return null;
    }

    /** 建立面试信息: the video room of a booked online interview; asking again keeps the existing room. */
    private Object createRoom(Call c) {
        User u = w.recruiter(c);
        Pipeline.Examine e = w.examine(u, c.str("examineId"));
        if (e.videoInterviewId != null) {
            return null;
        }
        if (!Pipeline.interviewWaiting(e)) {
            throw new Refused(400, "当前状态不可创建面试");
        }
        if (!Boolean.TRUE.equals(e.interviewType)) {
            throw new Refused(400, "线下面试无需创建面试房间");
        }
        String indate = WorkbenchRoutes.notEmpty(c.str("indate")) ? c.str("indate").trim() : "7";
        p.createRoom(e, u, indate);
        p.record(e.records, u, "创建面试房间", 2, "有效期" + e.indate + "天");
        e.updateTime = System.currentTimeMillis();
        return null;
    }

    /** 入职 confirm/cancel (confirming makes the arrival sheet), or HR cancelling an open quotation. */
    private Object review(Call c) {
        User u = w.recruiter(c);
        onlyHr(u);
        Pipeline.Examine e = w.examine(u, c.str("examineId"));
        int op = op(c);
        String remarks = reason(c, op);
        long now = System.currentTimeMillis();
        if (is(e.entryStatus, 1)) {
            e.entryStatus = op;
            e.entryTime = now;
            p.record(e.records, u, Pipeline.ENTRY, op, remarks);
            if (op == 2) {
                newArrival(e, u);
            }
        } else if (op == 3 && e.offerState != null && !e.offerCancelled
                && (e.offerState == 0 || e.offerState == 1 || e.offerState == 3)) {
            e.offerCancelled = true;
            p.record(e.records, u, Pipeline.OFFER, 3, remarks);
        } else {
            throw wrongStage();
        }
        e.updateTime = now;
        return null;
    }

    private void newArrival(Pipeline.Examine e, User hr) {
        long now = System.currentTimeMillis();
        Resume r = p.resumeOf(e);
        Pipeline.Arrival a = new Pipeline.Arrival();
        a.staffarrivalpostId = store.newId();
        a.businessId = store.newId();
        a.examineId = e.examineId;
        a.fullName = r == null ? null : r.resumeName;
        a.post = p.jobTitleOf(e);
        a.interviewTime = e.interviewDate;
        a.arrivalTime = e.workTime;
        a.startTime = e.workTime;
        a.expenseStatementUnitPrice = e.serverAmount;
        a.projectTeam = p.projectNameOf(e);
        a.createdByUserId = hr.userId;
        a.createdByName = hr.userNickName;
        a.auditContent = Pipeline.TO_SUBMIT;
        a.auditType = 1;
        a.createTime = now;
        a.updateTime = now;
        p.arrivals.add(a);
    }

    /**
     * 报价: HR quotes ("2") while 0/1/3 or accepts the project's counter ("4") at 3; the project agrees ("4") or
     * counters/rejects ("3") at 2. Agreement opens the entry. The project's counter arrives twice (same values).
     */
    private Object quotation(Call c) {
        User u = w.recruiter(c);
        Pipeline.Examine e = w.examine(u, c.str("examineId"));
        if (e.offerState == null) {
            throw new Refused(400, "该简历尚未进入报价环节");
        }
        if (e.offerCancelled) {
            throw new Refused(400, "报价已取消");
        }
        int to = c.num("offerState", -1);
        int from = e.offerState;
        BigDecimal amount = WorkbenchRoutes.decimal(c.str("serverAmount"), "报价金额");
        Long arrival = c.lng("arrivalTime");
        if (WorkbenchRoutes.isHr(u) && to == 2 && (from == 0 || from == 1 || from == 3)
                || WorkbenchRoutes.isProject(u) && to == 3 && from == 2) {
            if (amount == null || arrival == null && e.workTime == null) {
                throw new Refused(400, "请填写到岗时间/报价");
            }
            e.serverAmount = amount;
            if (arrival != null) {
                e.workTime = arrival;
            }
            e.offerState = to;
            p.record(e.records, u, Pipeline.OFFER, to == 2 ? 1 : 3, "报价" + amount.stripTrailingZeros().toPlainString() + "元");
        } else if (WorkbenchRoutes.isProject(u) && to == 3 && from == 3) {
            // the app sends the project's counter a second time: same offer, nothing new to record
            if (amount != null && amount.compareTo(e.serverAmount) != 0 || arrival != null && !arrival.equals(e.workTime)) {
                throw wrongStage();
            }
            return null;
        } else if (to == 4 && (WorkbenchRoutes.isProject(u) && from == 2 || WorkbenchRoutes.isHr(u) && from == 3)) {
            if (e.serverAmount == null) {
                e.serverAmount = amount;
            }
            if (e.workTime == null) {
                e.workTime = arrival;
            }
            e.offerState = 4;
            e.entryStatus = 1;
            p.record(e.records, u, Pipeline.OFFER, 2, null);
        } else {
            throw new Refused(400, "当前报价状态不可操作");
        }
        e.updateTime = System.currentTimeMillis();
        return null;
    }

    // ================================================================ arrival sheets

    private static void stage(Pipeline.Arrival a, String content, int type) {
        a.auditContent = content;
        a.auditType = type;
        a.updateTime = System.currentTimeMillis();
    }

    /** HR edits the sheet while it is with the HR side (待提交, 销售一审, 调整资料); the stage stays. */
    private Object editArrival(Call c) {
        User u = w.recruiter(c);
        onlyHr(u);
        Pipeline.Arrival a = w.arrival(u, c.any("staffarrivalpostId", "auditId", "businessId"));
        boolean pending = is(a.auditType, 1);
        if (!(Pipeline.TO_SUBMIT.equals(a.auditContent)
                || pending && (Pipeline.SALES_1.equals(a.auditContent) || Pipeline.ADJUST.equals(a.auditContent)))) {
            throw new Refused(400, "当前状态不可编辑");
        }
        if (WorkbenchRoutes.notEmpty(c.str("fullName"))) {
            a.fullName = c.str("fullName").trim();
        }
        if (WorkbenchRoutes.notEmpty(c.str("post"))) {
            a.post = c.str("post").trim();
        }
        if (WorkbenchRoutes.notEmpty(c.str("level"))) {
            a.level = c.str("level").trim();
        }
        if (WorkbenchRoutes.notEmpty(c.str("idNumber"))) {
            a.idNumber = c.str("idNumber").trim();
        }
        if (WorkbenchRoutes.notEmpty(c.str("projectTeam"))) {
            a.projectTeam = c.str("projectTeam").trim();
        }
        BigDecimal price = WorkbenchRoutes.decimal(c.any("serverAmoun", "serverAmount", "expenseStatementUnitPrice"), "费用结算金额");
        if (price != null) {
            a.expenseStatementUnitPrice = price;
        }
        if (c.lng("interviewTime") != null) {
            a.interviewTime = c.lng("interviewTime");
        }
        if (c.lng("arrivalTime") != null) {
            a.arrivalTime = c.lng("arrivalTime");
        }
        if (c.lng("startTime") != null) {
            a.startTime = c.lng("startTime");
        }
        if (c.lng("endTime") != null) {
            a.endTime = c.lng("endTime");
        }
        p.record(a.records, u, "编辑资料", 2, null);
        a.updateTime = System.currentTimeMillis();
        return null;
    }

    /** HR submits a 待提交 sheet to the sales review (销售一审). */
    private Object submitArrival(Call c) {
        User u = w.recruiter(c);
        onlyHr(u);
        Pipeline.Arrival a = w.arrival(u, c.any("staffarrivalpostId", "auditId", "businessId"));
        if (!Pipeline.TO_SUBMIT.equals(a.auditContent)) {
            throw wrongStage();
        }
        p.record(a.records, u, Pipeline.TO_SUBMIT, 2, null);
        stage(a, Pipeline.SALES_1, 1);
        return null;
    }

    /**
     * 更新到岗详情. Project at 客户审核: confirm with the employee number (→ passed; the first cost statement is
     * drafted) or mark not arrived (→ 调整资料). HR: reject at 销售一审 (→ 调整资料), cancel at 调整资料.
     */
    private Object arrivalWorkNo(Call c) {
        User u = w.recruiter(c);
        Pipeline.Arrival a = w.arrival(u, c.any("auditId", "examineId", "staffarrivalpostId"));
        int op = op(c);
        String remarks = reason(c, op);
        if (Pipeline.CUSTOMER.equals(a.auditContent) && is(a.auditType, 1)) {
            onlyProject(u);
            if (op == 2) {
                String jobNumber = c.str("jobNumber");
                if (!WorkbenchRoutes.notEmpty(jobNumber)) {
                    throw new Refused(400, "请输入员工编号");
                }
                a.jobNumber = jobNumber.trim();
                p.record(a.records, u, Pipeline.CUSTOMER, 2, "员工编号：" + a.jobNumber);
                stage(a, Pipeline.CUSTOMER, 2);
                newCost(a);
            } else {
                p.record(a.records, u, Pipeline.CUSTOMER, 3, remarks);
                stage(a, Pipeline.ADJUST, 1);
            }
            return null;
        }
        return hrArrivalStep(u, a, op, remarks);
    }

    /**
     * 审核到岗单 by auditId. Project at 客户审核 (number already given): agree (→ passed) or disagree (→ 调整资料).
     * HR at 销售一审: agree (→ 客户审核) or reject (→ 调整资料); at 调整资料: resubmit (→ 销售一审) or cancel.
     */
    private Object arrivalReview(Call c) {
        User u = w.recruiter(c);
        Pipeline.Arrival a = w.arrival(u, c.any("auditId", "businessId", "staffarrivalpostId", "examineId"));
        int op = op(c);
        String remarks = reason(c, op);
        if (Pipeline.CUSTOMER.equals(a.auditContent) && is(a.auditType, 1)) {
            onlyProject(u);
            if (op == 2) {
                if (!WorkbenchRoutes.notEmpty(a.jobNumber)) {
                    throw new Refused(400, "请输入员工编号");
                }
                p.record(a.records, u, Pipeline.CUSTOMER, 2, remarks);
                stage(a, Pipeline.CUSTOMER, 2);
                newCost(a);
            } else {
                p.record(a.records, u, Pipeline.CUSTOMER, 3, remarks);
                stage(a, Pipeline.ADJUST, 1);
            }
            return null;
        }
        return hrArrivalStep(u, a, op, remarks);
    }

    private Object hrArrivalStep(User u, Pipeline.Arrival a, int op, String remarks) {
        if (Pipeline.SALES_1.equals(a.auditContent) && is(a.auditType, 1)) {
            onlyHr(u);
            p.record(a.records, u, Pipeline.SALES_1, op, remarks);
            stage(a, op == 2 ? Pipeline.CUSTOMER : Pipeline.ADJUST, 1);
        } else if (Pipeline.ADJUST.equals(a.auditContent) && is(a.auditType, 1)) {
            onlyHr(u);
            p.record(a.records, u, Pipeline.ADJUST, op, remarks);
            if (op == 2) {
                stage(a, Pipeline.SALES_1, 1);
            } else {
                stage(a, Pipeline.ADJUST, 3);
            }
        } else {
            throw wrongStage();
        }
        return null;
    }

    /** The draft cost statement of the month the person arrived in (from the arrival date to the month's end). */
    private void newCost(Pipeline.Arrival a) {
        long now = System.currentTimeMillis();
        long start = a.arrivalTime != null ? a.arrivalTime : a.startTime != null ? a.startTime : now;
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start);
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        Pipeline.Cost k = new Pipeline.Cost();
        k.costId = store.newId();
        k.businessId = store.newId();
        k.examineId = a.examineId;
        k.staffarrivalpostId = a.staffarrivalpostId;
        k.fullName = a.fullName;
        k.projectTeam = a.projectTeam;
        k.startTime = start;
        k.endTime = Math.max(start, end.getTimeInMillis());
        k.cost = a.expenseStatementUnitPrice;
        k.auditContent = Pipeline.TO_SUBMIT;
        k.createTime = now;
        k.updateTime = now;
        p.costs.add(k);
    }

    // ================================================================ cost statements

    private static void stage(Pipeline.Cost k, String content, Integer type) {
        k.auditContent = content;
        k.auditType = type;
        k.updateTime = System.currentTimeMillis();
    }

    private Pipeline.Cost hrEditable(Call c, User u) {
        onlyHr(u);
        Pipeline.Cost k = w.cost(u, c.any("costId", "businessId", "auditId", "examineId"));
        if (!WorkbenchRoutes.isDraft(k) && !(Pipeline.ADJUST.equals(k.auditContent) && is(k.auditType, 1))) {
            throw wrongStage();
        }
        return k;
    }

    /** HR saves the edited statement (draft or 调整资料) and submits it for the customer's review. */
    private Object editAndSubmitCost(Call c) {
        User u = w.recruiter(c);
        Pipeline.Cost k = hrEditable(c, u);
        JsonObject b = c.body;
        if (WorkbenchRoutes.notEmpty(c.str("fullName"))) {
            k.fullName = c.str("fullName").trim();
        }
        if (WorkbenchRoutes.notEmpty(c.str("projectTeam"))) {
            k.projectTeam = c.str("projectTeam").trim();
        }
        if (b.has("cost")) {
            k.cost = WorkbenchRoutes.decimal(c.str("cost"), "费用");
        }
        if (b.has("attendanceDays")) {
            k.attendanceDays = WorkbenchRoutes.decimal(c.str("attendanceDays"), "出勤天数");
        }
        if (b.has("actualWorkingTime")) {
            k.actualWorkingTime = WorkbenchRoutes.decimal(c.str("actualWorkingTime"), "实际出勤天数");
        }
        if (b.has("absenteeismDays")) {
            k.absenteeismDays = WorkbenchRoutes.decimal(c.str("absenteeismDays"), "缺勤天数");
        }
        if (b.has("overtimeDays")) {
            k.overtimeDays = WorkbenchRoutes.decimal(c.str("overtimeDays"), "加班天数");
        }
        if (b.has("surplusOvertimeCost")) {
            k.surplusOvertimeCost = WorkbenchRoutes.decimal(c.str("surplusOvertimeCost"), "剩余加班费用");
        }
        if (b.has("costSettlementAmount")) {
            k.costSettlementAmount = WorkbenchRoutes.decimal(c.str("costSettlementAmount"), "结算金额");
        }
        if (b.has("totalCost")) {
            k.totalCost = WorkbenchRoutes.decimal(c.str("totalCost"), "总费用");
        }
        p.record(k.records, u, WorkbenchRoutes.isDraft(k) ? Pipeline.TO_SUBMIT : Pipeline.ADJUST, 2, null);
        stage(k, Pipeline.CUSTOMER, 1);
        return null;
    }

    /** HR submits the statement as it is (draft or 调整资料) for the customer's review. */
    private Object submitCost(Call c) {
        User u = w.recruiter(c);
        Pipeline.Cost k = hrEditable(c, u);
        p.record(k.records, u, WorkbenchRoutes.isDraft(k) ? Pipeline.TO_SUBMIT : Pipeline.ADJUST, 2, null);
        stage(k, Pipeline.CUSTOMER, 1);
        return null;
    }

    /** HR deletes a draft, or ends (终止) a statement sent back for adjustment. */
    private Object deleteCost(Call c) {
        User u = w.recruiter(c);
        Pipeline.Cost k = hrEditable(c, u);
        if (WorkbenchRoutes.isDraft(k)) {
            k.deleted = true;
            k.updateTime = System.currentTimeMillis();
        } else {
            p.record(k.records, u, Pipeline.ADJUST, 3, "终止");
            stage(k, Pipeline.ADJUST, 3);
        }
        return null;
    }

    /** 提交人确认 (HR) and 客户审核 (project): agree or send back for adjustment with a reason. */
    private Object costReview(Call c) {
        User u = w.recruiter(c);
        Pipeline.Cost k = w.cost(u, c.any("costId", "businessId", "auditId", "examineId"));
        int op = op(c);
        String remarks = reason(c, op);
        if (Pipeline.SUBMITTER.equals(k.auditContent) && is(k.auditType, 1)) {
            onlyHr(u);
            p.record(k.records, u, Pipeline.SUBMITTER, op, remarks);
            stage(k, op == 2 ? Pipeline.CUSTOMER : Pipeline.ADJUST, 1);
        } else if (WorkbenchRoutes.atCustomerStage(k)) {
            onlyProject(u);
            p.record(k.records, u, k.auditContent, op, remarks);
            if (op == 2) {
                stage(k, k.auditContent, 2);
            } else {
                stage(k, Pipeline.ADJUST, 1);
            }
        } else {
            throw wrongStage();
        }
        return null;
    }
}
