// Stand-in for the app's backend (not the real server): the workbenchApi/ read endpoints of the hiring pipeline
// (to-do counts, partner companies, monthly statistics, the paged lists of resumes / interviews / quotations /
// entries / arrival sheets / cost statements, and their details), scoped to the caller's company and role.
// The actions are registered by WorkbenchActions; the state lives in Pipeline (Store.pipeline).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkbenchRoutes {
    static final String NO_RIGHT = "暂无相关权限";

    private final Store store;
    private final Pipeline p;

    WorkbenchRoutes(Store store, Pipeline p) {
        this.store = store;
        this.p = p;
    }

    /** Loads the pipeline state into the store and registers every workbenchApi/ route. */
    public static void register(Map<String, Route> routes, Store store) {
        store.pipeline = Pipeline.load(store);
        WorkbenchRoutes w = new WorkbenchRoutes(store, store.pipeline);
        routes.put("workbenchApi/getPersonnelReminderNum", w::reminders);
        routes.put("workbenchApi/getPartnerInformation", w::partners);
        routes.put("workbenchApi/getStatisticalData", w::statistics);
        routes.put("workbenchApi/pageResumeByPojectNameOrResumeName", w::resumeList);
        routes.put("workbenchApi/pageInterviewManagement", w::interviewList);
        routes.put("workbenchApi/pageOfferList", w::offerList);
        routes.put("workbenchApi/pageEntryManagement", w::entryList);
        routes.put("workbenchApi/pageCustomerStaffarrivalpostAuditList", w::arrivalList);
        routes.put("workbenchApi/pageCostManagementList", w::costList);
        routes.put("workbenchApi/getAppointmentDetails", w::appointment);
        routes.put("workbenchApi/getHrVideoInterviewByExamineId", w::room);
        routes.put("workbenchApi/getOfferByExamineId", w::offer);
        routes.put("workbenchApi/getCustomerStaffarrivalpost", w::arrival);
        routes.put("workbenchApi/getCostManagementByExamineId", w::cost);
        new WorkbenchActions(store, store.pipeline, w).register(routes);
    }

    // ================================================================ caller, scope

    static boolean isHr(User u) {
        return u.userType == 2;
    }

    static boolean isProject(User u) {
        return u.userType == 3;
    }

    /** The caller as an HR or project user whose enterprise identity is approved; else 601. */
    User recruiter(Call c) {
        User u = c.user();
        if (!isHr(u) && !isProject(u)) {
            throw new Refused(601, NO_RIGHT);
        }
        if (u.isIdentityAuthentication != 2) {
            throw new Refused(601, NO_RIGHT);
        }
        return u;
    }

    /** Project users see the examines of their company's demands, HR users those their company pushed. */
    boolean sees(User u, Pipeline.Examine e) {
        if (isProject(u)) {
            return u.companyId != null && u.companyId.equals(e.customerCompanyId);
        }
        if (isHr(u)) {
            return (u.companyId != null && u.companyId.equals(e.supplierCompanyId)) || u.userId.equals(e.applyUserId);
        }
        return false;
    }

    /** The examine named by the request, visible to the caller; else 400. */
    Pipeline.Examine examine(User u, String examineId) {
        Pipeline.Examine e = examineId == null ? null : p.examine(examineId);
        if (e == null || !sees(u, e)) {
            throw new Refused(400, "记录不存在");
        }
        return e;
    }

    Pipeline.Arrival arrival(User u, String key) {
        Pipeline.Arrival a = p.arrival(key);
        if (a == null || !sees(u, p.examine(a.examineId))) {
            throw new Refused(400, "到岗单不存在");
        }
        return a;
    }

    Pipeline.Cost cost(User u, String key) {
        Pipeline.Cost k = p.cost(key);
        if (k == null || !sees(u, p.examine(k.examineId))) {
            throw new Refused(400, "费用结算单不存在");
        }
        return k;
    }

    /** The other party of the examine for the viewer: the customer for HR, the supplier for the project side. */
    Company counterpart(User u, Pipeline.Examine e) {
        return isHr(u) ? p.customerOf(e) : p.supplierOf(e);
    }

    /** Partner filter (numeric companyId, -1/empty = all) and the one search field of the list screens. */
    private boolean matches(Call c, User u, Pipeline.Examine e) {
        String companyId = c.str("companyId");
        if (notEmpty(companyId) && !"-1".equals(companyId.trim())) {
            Company partner = store.companyByNumber(companyId.trim());
            Company other = counterpart(u, e);
            if (partner == null || other == null || !partner.id.equals(other.id)) {
                return false;
            }
        }
        Resume r = p.resumeOf(e);
        if (!contains(p.jobTitleOf(e), c.str("resumeJobTitle"))) {
            return false;
        }
        if (!contains(p.projectNameOf(e), c.str("projectName"))) {
            return false;
        }
        if (!contains(r == null ? null : r.resumeName, c.str("resumeName"))) {
            return false;
        }
        String companyName = c.str("companyName");
        if (notEmpty(companyName)) {
            Company a = p.supplierOf(e);
            Company b = p.customerOf(e);
            return (a != null && a.companyName.contains(companyName.trim()))
                    || (b != null && b.companyName.contains(companyName.trim()));
        }
        return true;
    }

    private static boolean contains(String value, String part) {
        if (!notEmpty(part)) {
            return true;
        }
        return value != null && value.contains(part.trim());
    }

    static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** Visible examines that pass the list filters, most recently changed first. */
    private List<Pipeline.Examine> scoped(Call c, User u) {
        List<Pipeline.Examine> out = new ArrayList<>();
        for (Pipeline.Examine e : p.examines) {
            if (sees(u, e) && matches(c, u, e)) {
                out.add(e);
            }
        }
        Collections.sort(out, new Comparator<Pipeline.Examine>() {
            @Override
            public int compare(Pipeline.Examine a, Pipeline.Examine b) {
                return Long.compare(b.updateTime, a.updateTime);
            }
        });
        return out;
    }

    /** {total, isIdentityAuthentication, rows[one page]}; pageIndex is 1-based (0 is read as 1). */
    private static JsonObject page(Call c, User u, List<JsonObject> rows) {
        int pageIndex = Math.max(1, c.num("pageIndex", 1));
        int pageSize = c.num("pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        JsonArray a = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < rows.size() && i < pageIndex * pageSize; i++) {
            a.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.addProperty("isIdentityAuthentication", u.isIdentityAuthentication);
        data.add("rows", a);
        return data;
    }

    // ================================================================ rows

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, value.toString());
        }
    }

    /** The fields every examine-based row carries. */
    private JsonObject examineRow(User u, Pipeline.Examine e) {
        JsonObject o = new JsonObject();
        Resume r = p.resumeOf(e);
        Company other = counterpart(u, e);
        Company customer = p.customerOf(e);
        User hr = p.applyUserOf(e);
        put(o, "examineId", e.examineId);
        put(o, "resumelibraryId", e.resumelibraryId);
        if (r != null) {
            put(o, "resumeName", r.resumeName);
            put(o, "resumeWorkingAge", r.resumeWorkingAge);
            put(o, "resumeEducation", r.resumeEducation);
            put(o, "resumeCurrentStatus", r.resumeCurrentStatus);
            put(o, "resumeCellPhoneNumber", r.resumeCellPhoneNumber);
        }
        put(o, "resumeJobTitle", p.jobTitleOf(e));
        put(o, "projectName", p.projectNameOf(e));
        put(o, "companyName", other == null ? "" : other.companyName);
        put(o, "companyId", other == null ? null : String.valueOf(other.companyId));
        if (customer != null) {
            put(o, "pushedCompanyName", customer.companyName);
            put(o, "pushedCompanyId", String.valueOf(customer.companyId));
        }
        if (hr != null) {
            put(o, "applyUserName", hr.userNickName);
            put(o, "phoneNo", hr.userTel);
            put(o, "gender", Pipeline.sexText(hr));
        }
        put(o, "interviewType", e.interviewType);
        put(o, "interviewDate", Pipeline.interviewDateText(e));
        put(o, "videoInterviewId", e.videoInterviewId);
        return o;
    }

    // ================================================================ lists

    /** 简历管理: every pushed resume; "0" to screen, "1" passed, "3" all. */
    private Object resumeList(Call c) {
        User u = recruiter(c);
        String filter = c.str("auditType");
        List<JsonObject> rows = new ArrayList<>();
        for (Pipeline.Examine e : scoped(c, u)) {
            if ("0".equals(filter) && e.screenStatus != 1 || "1".equals(filter) && e.screenStatus != 2) {
                continue;
            }
            JsonObject o = examineRow(u, e);
            if (isHr(u) && e.screenStatus == 2 && e.appointStatus != null) {
                put(o, "auditContent", Pipeline.APPOINT);
                put(o, "auditType", e.appointStatus);
            } else {
                put(o, "auditContent", Pipeline.SCREEN);
                put(o, "auditType", e.screenStatus);
            }
            rows.add(o);
        }
        return page(c, u, rows);
    }

    /**
     * 面试管理 (also the project/HR home tab): booked interviews; "0" to hold (面试中), "1" to confirm (业务一审),
     * "2" passed (业务二审), "3" all. A company user not yet approved gets an empty page with the flag.
     */
    private Object interviewList(Call c) {
        User u = c.user();
        if (!isHr(u) && !isProject(u)) {
            throw new Refused(601, NO_RIGHT);
        }
        List<JsonObject> rows = new ArrayList<>();
        if (u.isIdentityAuthentication == 2) {
            String filter = c.str("auditType");
            for (Pipeline.Examine e : scoped(c, u)) {
                if (!Integer.valueOf(2).equals(e.appointStatus) || e.interviewContent == null) {
                    continue;
                }
                boolean pending = Integer.valueOf(1).equals(e.interviewStatus);
                if ("0".equals(filter) && !(Pipeline.INTERVIEWING.equals(e.interviewContent) && pending)
                        || "1".equals(filter) && !(Pipeline.REVIEW_1.equals(e.interviewContent) && pending)
                        || "2".equals(filter) && !Pipeline.REVIEW_2.equals(e.interviewContent)) {
                    continue;
                }
                JsonObject o = examineRow(u, e);
                put(o, "auditContent", e.interviewContent);
                put(o, "auditType", e.interviewStatus);
                rows.add(o);
            }
        }
        return page(c, u, rows);
    }

    /** HR sees every open quotation; the project side from the first quote on (not 0 = HR still to quote). */
    private boolean offerVisible(User u, Pipeline.Examine e) {
        return e.offerState != null && !e.offerCancelled && (isHr(u) || e.offerState != 0);
    }

    /** 报价: "0" in progress, "1" agreed (4), "2" all. */
    private Object offerList(Call c) {
        User u = recruiter(c);
        String filter = c.str("auditType");
        List<JsonObject> rows = new ArrayList<>();
        for (Pipeline.Examine e : scoped(c, u)) {
            if (!offerVisible(u, e)) {
                continue;
            }
            boolean done = e.offerState == 4;
            if ("0".equals(filter) && done || "1".equals(filter) && !done) {
                continue;
            }
            JsonObject o = examineRow(u, e);
            put(o, "offerState", String.valueOf(e.offerState));
            put(o, "serverAmount", e.serverAmount);
            put(o, "workTime", e.workTime);
            rows.add(o);
        }
        return page(c, u, rows);
    }

    /** 入职 (HR only): "1" to enter, "2" confirmed, "3" all. */
    private Object entryList(Call c) {
        User u = recruiter(c);
        if (!isHr(u)) {
            throw new Refused(601, NO_RIGHT);
        }
        String filter = c.str("auditType");
        List<JsonObject> rows = new ArrayList<>();
        for (Pipeline.Examine e : scoped(c, u)) {
            if (e.entryStatus == null) {
                continue;
            }
            if ("1".equals(filter) && e.entryStatus != 1 || "2".equals(filter) && e.entryStatus != 2) {
                continue;
            }
            JsonObject o = examineRow(u, e);
            put(o, "auditType", e.entryStatus);
            put(o, "serverAmount", e.serverAmount);
            put(o, "workTime", e.workTime);
            rows.add(o);
        }
        return page(c, u, rows);
    }

    /**
     * 人员到岗单. Project (sheets from the first submit on): "0" 客户审核 pending, "1" 客户审核 passed, "2" all.
     * HR: "0" to submit or to adjust, "1" under review (销售一审 / 客户审核 pending), "2" all.
     */
    private Object arrivalList(Call c) {
        User u = recruiter(c);
        String filter = c.str("auditType");
        List<Pipeline.Arrival> list = new ArrayList<>();
        for (Pipeline.Examine e : scoped(c, u)) {
            for (Pipeline.Arrival a : p.arrivals) {
                if (a.examineId.equals(e.examineId) && arrivalInTab(u, a, filter)) {
                    list.add(a);
                }
            }
        }
        Collections.sort(list, new Comparator<Pipeline.Arrival>() {
            @Override
            public int compare(Pipeline.Arrival a, Pipeline.Arrival b) {
                return Long.compare(b.updateTime, a.updateTime);
            }
        });
        List<JsonObject> rows = new ArrayList<>();
        for (Pipeline.Arrival a : list) {
            rows.add(arrivalRow(a));
        }
        return page(c, u, rows);
    }

    private static boolean arrivalInTab(User u, Pipeline.Arrival a, String filter) {
        boolean pending = Integer.valueOf(1).equals(a.auditType);
        String s = a.auditContent;
        if (isProject(u)) {
            if (Pipeline.TO_SUBMIT.equals(s)) {
                return false;
            }
            if ("0".equals(filter)) {
                return Pipeline.CUSTOMER.equals(s) && pending;
            }
            if ("1".equals(filter)) {
                return Pipeline.CUSTOMER.equals(s) && Integer.valueOf(2).equals(a.auditType);
            }
            return true;
        }
        if ("0".equals(filter)) {
            return Pipeline.TO_SUBMIT.equals(s) || Pipeline.ADJUST.equals(s) && pending;
        }
        if ("1".equals(filter)) {
            return (Pipeline.SALES_1.equals(s) || Pipeline.CUSTOMER.equals(s)) && pending;
        }
        return true;
    }

    private JsonObject arrivalRow(Pipeline.Arrival a) {
        Pipeline.Examine e = p.examine(a.examineId);
        JsonObject o = new JsonObject();
        put(o, "businessId", a.businessId);
        put(o, "staffarrivalpostId", a.staffarrivalpostId);
        put(o, "examineId", a.examineId);
        put(o, "resumelibraryId", e.resumelibraryId);
        put(o, "resumeJobTitle", p.jobTitleOf(e));
        put(o, "interviewDate", a.interviewTime == null ? null : Pipeline.dateTime(a.interviewTime));
        put(o, "auditContent", a.auditContent);
        put(o, "auditType", a.auditType);
        Company customer = p.customerOf(e);
        Company supplier = p.supplierOf(e);
        put(o, "firstpPartyComapny", customer == null ? null : customer.companyName);
        put(o, "secondPartyComapny", supplier == null ? null : supplier.companyName);
        put(o, "createdByName", a.createdByName);
        put(o, "fullName", a.fullName);
        put(o, "post", a.post);
        put(o, "projectTeam", a.projectTeam);
        put(o, "arrivalTime", a.arrivalTime);
        put(o, "startTime", a.startTime);
        return o;
    }

    /**
     * 费用结算单. Project (submitted statements only): "0" at a customer stage (客户…, pending), "1" passed, "2" all.
     * HR: "0" 待提交 / 提交人确认 / 调整资料 pending, "1" 销售… / 客户… pending, "2" all.
     */
    private Object costList(Call c) {
        User u = recruiter(c);
        String filter = c.str("auditType");
        List<Pipeline.Cost> list = new ArrayList<>();
        for (Pipeline.Examine e : scoped(c, u)) {
            for (Pipeline.Cost k : p.costs) {
                if (!k.deleted && k.examineId.equals(e.examineId) && costInTab(u, k, filter)) {
                    list.add(k);
                }
            }
        }
        Collections.sort(list, new Comparator<Pipeline.Cost>() {
            @Override
            public int compare(Pipeline.Cost a, Pipeline.Cost b) {
                return Long.compare(b.updateTime, a.updateTime);
            }
        });
        List<JsonObject> rows = new ArrayList<>();
        for (Pipeline.Cost k : list) {
            JsonObject o = new JsonObject();
            Pipeline.Examine e = p.examine(k.examineId);
            put(o, "businessId", k.businessId);
            put(o, "costId", k.costId);
            put(o, "examineId", k.examineId);
            put(o, "resumelibraryId", e.resumelibraryId);
            put(o, "auditContent", k.auditContent);
            put(o, "auditType", k.auditType);
            put(o, "fullName", k.fullName);
            put(o, "projectTeam", k.projectTeam);
            put(o, "startTime", k.startTime);
            put(o, "endTime", k.endTime);
            rows.add(o);
        }
        return page(c, u, rows);
    }

    static boolean isDraft(Pipeline.Cost k) {
        return k.auditType == null || Pipeline.TO_SUBMIT.equals(k.auditContent);
    }

    /** Stages after the HR side's own (销售一审/二审/三审, 客户…). */
    static boolean inReview(Pipeline.Cost k) {
        String s = k.auditContent;
        return s != null && (s.startsWith("销售") || s.startsWith("客户"));
    }

    /** Pending at a customer stage (客户…), where the project side acts. */
    static boolean atCustomerStage(Pipeline.Cost k) {
        return Integer.valueOf(1).equals(k.auditType) && k.auditContent != null && k.auditContent.startsWith("客户");
    }

    private static boolean costInTab(User u, Pipeline.Cost k, String filter) {
        boolean pending = Integer.valueOf(1).equals(k.auditType);
        if (isProject(u)) {
            if (isDraft(k)) {
                return false;
            }
            if ("0".equals(filter)) {
                return atCustomerStage(k);
            }
            if ("1".equals(filter)) {
                return Integer.valueOf(2).equals(k.auditType);
            }
            return true;
        }
        if ("0".equals(filter)) {
            return isDraft(k) || !inReview(k) && pending;
        }
        if ("1".equals(filter)) {
            return inReview(k) && pending;
        }
        return true;
    }

    // ================================================================ details

    /** 预约详情: the interview type and window the project side proposed. */
    private Object appointment(Call c) {
        User u = recruiter(c);
        Pipeline.Examine e = examine(u, c.str("examineId"));
        JsonObject o = new JsonObject();
        put(o, "examineId", e.examineId);
        put(o, "resumelibraryId", e.resumelibraryId);
        put(o, "interviewType", e.interviewType);
        put(o, "customerInterviewDate", e.customerInterviewDate);
        put(o, "interviewDate", Pipeline.interviewDateText(e));
        o.addProperty("isResumeExist", true);
        return o;
    }

    /** 面试详情: the video room (null when none was created). */
    private Object room(Call c) {
        User u = recruiter(c);
        Pipeline.Examine e = examine(u, c.str("examineId"));
        if (e.videoInterviewId == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        put(o, "examineId", e.examineId);
        put(o, "videoInterviewId", e.videoInterviewId);
        put(o, "interviewDate", Pipeline.interviewDateText(e));
        put(o, "createTime", e.videoCreateTime);
        put(o, "createdByName", e.createdByName);
        put(o, "roomNum", e.roomNum);
        put(o, "secretKey", e.secretKey);
        put(o, "indate", e.indate);
        put(o, "applicantUrl", e.applicantUrl);
        put(o, "hrUrl", e.hrUrl);
        o.addProperty("isResumeExist", true);
        return o;
    }

    /** 报价详情 and 入职详情: the examine's quotation, entry status and its whole approval history. */
    private Object offer(Call c) {
        User u = recruiter(c);
        Pipeline.Examine e = examine(u, c.str("examineId"));
        Resume r = p.resumeOf(e);
        Company customer = p.customerOf(e);
        Company supplier = p.supplierOf(e);
        User hr = p.applyUserOf(e);
        JsonObject o = new JsonObject();
        put(o, "examineId", e.examineId);
        put(o, "resumelibraryId", e.resumelibraryId);
        put(o, "resumeName", r == null ? null : r.resumeName);
        put(o, "resumeJobTitle", p.jobTitleOf(e));
        put(o, "projectName", p.projectNameOf(e));
        put(o, "interviewDate", e.interviewDate);
        put(o, "workTime", e.workTime);
        put(o, "serverAmount", e.serverAmount);
        put(o, "pushedCompanyName", customer == null ? null : customer.companyName);
        put(o, "companyName", supplier == null ? null : supplier.companyName);
        put(o, "applyUserName", hr == null ? null : hr.userNickName);
        put(o, "offerState", e.offerState);
        put(o, "auditType", e.entryStatus);
        o.add("listRecord", Pipeline.recordsJson(e.records, e.examineId, e.resumelibraryId));
        return o;
    }

    /** 人员到岗单详情 (the app sends the sheet's businessId as examineId). */
    private Object arrival(Call c) {
        User u = recruiter(c);
        Pipeline.Arrival a = arrival(u, c.any("examineId", "businessId", "staffarrivalpostId"));
        Pipeline.Examine e = p.examine(a.examineId);
        Company customer = p.customerOf(e);
        Company supplier = p.supplierOf(e);
        JsonObject o = new JsonObject();
        put(o, "businessId", a.businessId);
        put(o, "staffarrivalpostId", a.staffarrivalpostId);
        put(o, "examineId", a.examineId);
        put(o, "customerId", customer == null ? null : String.valueOf(customer.companyId));
        put(o, "firstpPartyComapny", customer == null ? null : customer.companyName);
        put(o, "secondPartyComapny", supplier == null ? null : supplier.companyName);
        put(o, "fullName", a.fullName);
        put(o, "post", a.post);
        put(o, "level", a.level);
        put(o, "idNumber", a.idNumber);
        put(o, "interviewTime", a.interviewTime);
        put(o, "arrivalTime", a.arrivalTime);
        put(o, "expenseStatementUnitPrice", a.expenseStatementUnitPrice);
        put(o, "projectTeam", a.projectTeam);
        put(o, "startTime", a.startTime);
        put(o, "endTime", a.endTime == null ? null : Pipeline.date(a.endTime));
        put(o, "jobNumber", a.jobNumber);
        put(o, "createdByName", a.createdByName);
        put(o, "auditContent", a.auditContent);
        put(o, "auditType", a.auditType);
        o.add("listRecord", Pipeline.recordsJson(a.records, a.examineId, e.resumelibraryId));
        return o;
    }

    /** 费用结算单详情 (by businessId, sent as examineId, or costId). */
    private Object cost(Call c) {
        User u = recruiter(c);
        Pipeline.Cost k = cost(u, c.any("examineId", "businessId", "costId"));
        Pipeline.Examine e = p.examine(k.examineId);
        Company customer = p.customerOf(e);
        Company supplier = p.supplierOf(e);
        JsonObject o = new JsonObject();
        put(o, "businessId", k.businessId);
        put(o, "costId", k.costId);
        put(o, "auditContent", k.auditContent);
        put(o, "auditType", k.auditType);
        put(o, "firstPartyCompany", customer == null ? null : customer.companyName);
        put(o, "partyBCompany", supplier == null ? null : supplier.companyName);
        put(o, "fullName", k.fullName);
        put(o, "projectTeam", k.projectTeam);
        put(o, "startTime", k.startTime);
        put(o, "endTime", k.endTime);
        put(o, "cost", k.cost);
        put(o, "attendanceDays", k.attendanceDays);
        put(o, "actualWorkingTime", k.actualWorkingTime);
        put(o, "absenteeismDays", k.absenteeismDays);
        put(o, "overtimeDays", k.overtimeDays);
        put(o, "surplusOvertimeCost", k.surplusOvertimeCost);
        put(o, "costSettlementAmount", k.costSettlementAmount);
        put(o, "totalCost", k.totalCost);
        o.add("listRecord", Pipeline.recordsJson(k.records, k.examineId, e.resumelibraryId));
        return o;
    }

    // ================================================================ counts

    /** 工作台待办: what waits for this role's action. */
    private Object reminders(Call c) {
        User u = recruiter(c);
        int interviewed = 0;
        int confirmInterview = 0;
        int offers = 0;
        int arrivals = 0;
        int statements = 0;
        for (Pipeline.Examine e : p.examines) {
            if (!sees(u, e)) {
                continue;
            }
            if (Pipeline.interviewWaiting(e)) {
                interviewed++;
            }
            if (Pipeline.REVIEW_1.equals(e.interviewContent) && Integer.valueOf(1).equals(e.interviewStatus)) {
                confirmInterview++;
            }
            if (e.offerState != null && !e.offerCancelled
                    && (isProject(u) ? e.offerState == 2 : e.offerState == 0 || e.offerState == 1 || e.offerState == 3)) {
                offers++;
            }
            for (Pipeline.Arrival a : p.arrivals) {
                // what waits is what the first tab, which the reminder row opens, lists
                if (a.examineId.equals(e.examineId) && arrivalInTab(u, a, "0")) {
                    arrivals++;
                }
            }
            for (Pipeline.Cost k : p.costs) {
                if (!k.deleted && k.examineId.equals(e.examineId) && costInTab(u, k, "0")) {
                    statements++;
                }
            }
        }
        JsonObject o = statisticsOf(u, null, 0);
        o.addProperty("interviewedNum", interviewed);
        o.addProperty("confirmedInterviewNum", confirmInterview);
        o.addProperty("confirmedOfferNum", offers);
        o.addProperty("confirmedArrivalNum", arrivals);
        o.addProperty("statementAccountNum", statements);
        StringBuilder s = new StringBuilder();
        append(s, "待面试", interviewed);
        append(s, "待确认结果", confirmInterview);
        append(s, "待确认报价", offers);
        append(s, "待确认人员到岗单", arrivals);
        append(s, "待结算单待审核", statements);
        o.addProperty("sysdesc", s.length() == 0 ? "暂无紧急任务" : "紧急任务：" + s);
        Company own = store.companyOf(u);
        put(o, "companyName", own != null ? own.companyName : u.companyName);
        put(o, "companyId", own == null ? null : own.companyId);
        return o;
    }

    private static void append(StringBuilder s, String what, int n) {
        if (n > 0) {
            s.append(s.length() == 0 ? "" : "，").append(what).append(' ').append(n).append(" 人");
        }
    }

    /** 合作公司: the counterpart companies of the caller's company (seeded partners and examine counterparts). */
    private Object partners(Call c) {
        User u = recruiter(c);
        Map<String, Company> found = new LinkedHashMap<>();
        Company own = store.companyOf(u);
        if (own != null) {
            for (String id : own.partners) {
                Company x = store.company(id);
                if (x != null) {
                    found.put(x.id, x);
                }
            }
        }
        for (Pipeline.Examine e : p.examines) {
            Company x = sees(u, e) ? counterpart(u, e) : null;
            if (x != null) {
                found.put(x.id, x);
            }
        }
        JsonArray a = new JsonArray();
        for (Company x : found.values()) {
            JsonObject o = statisticsOf(u, x, 0);
            o.addProperty("companyId", x.companyId);
            o.addProperty("companyName", x.companyName);
            a.add(o);
        }
        return a;
    }

    /** 招聘统计 with one partner company ("-1"/absent = all) for this month ("1") or last month ("2"). */
    private Object statistics(Call c) {
        User u = recruiter(c);
        String companyId = c.str("companyId");
        Company partner = null;
        if (notEmpty(companyId) && !"-1".equals(companyId.trim())) {
            partner = store.companyByNumber(companyId.trim());
            if (partner == null) {
                throw new Refused(400, "合作公司不存在");
            }
        }
        JsonObject o = statisticsOf(u, partner, "2".equals(c.str("monthCode")) ? 1 : 0);
        if (partner != null) {
            o.addProperty("companyId", partner.companyId);
            o.addProperty("companyName", partner.companyName);
        }
        return o;
    }

    /** The month's counts over the caller's examines with the partner (null = all partners). */
    JsonObject statisticsOf(User u, Company partner, int monthsBack) {
        long[] m = Pipeline.month(monthsBack);
        int received = 0;
        int passed = 0;
        int interviews = 0;
        int interviewPassed = 0;
        int entries = 0;
        int leaving = 0;
        for (Pipeline.Examine e : p.examines) {
            if (!sees(u, e)) {
                continue;
            }
            Company other = counterpart(u, e);
            if (partner != null && (other == null || !partner.id.equals(other.id))) {
                continue;
            }
            if (in(e.pushTime, m)) {
                received++;
            }
            if (e.screenStatus == 2 && in(e.screenTime, m)) {
                passed++;
            }
            if (in(e.heldTime, m) && !(Pipeline.INTERVIEWING.equals(e.interviewContent)
                    && Integer.valueOf(3).equals(e.interviewStatus))) {
                interviews++;
            }
            if (Pipeline.REVIEW_2.equals(e.interviewContent) && in(e.resultTime, m)) {
                interviewPassed++;
            }
            if (Integer.valueOf(2).equals(e.entryStatus) && in(e.entryTime, m)) {
                entries++;
            }
            for (Pipeline.Arrival a : p.arrivals) {
                if (a.examineId.equals(e.examineId) && Integer.valueOf(3).equals(a.auditType) && in(a.updateTime, m)) {
                    leaving++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("receiveResumeNum", received);
        o.addProperty("resumePassedNum", passed);
        o.addProperty("interviewNum", interviews);
        o.addProperty("passTheInterviewNum", interviewPassed);
        o.addProperty("entryPersonnelNum", entries);
        o.addProperty("staffLeavingNum", leaving);
        return o;
    }

    private static boolean in(Long t, long[] m) {
        return t != null && t >= m[0] && t < m[1];
    }

    static BigDecimal decimal(String text, String what) {
        if (!notEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException ex) {
            throw new Refused(400, what + "格式错误");
        }
    }
}
