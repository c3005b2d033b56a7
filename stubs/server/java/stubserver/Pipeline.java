// Stand-in for the app's backend (not the real server): the hiring pipeline state of one server instance
// (examine records = a pushed resume on a customer demand, with its screening, interview, video room, quotation
// and entry stages; personnel arrival sheets; cost statements; approval records), loaded fresh from
// /stubserver/pipeline.json with its times given relative to the load time.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Pipeline {
    public static final long DAY = 24L * 60 * 60 * 1000;

    // Stage names (auditContent) exactly as the app's adapters and detail screens compare them.
    public static final String SCREEN = "客户需求一审";
    public static final String APPOINT = "待面试";
    public static final String INTERVIEWING = "面试中";
    public static final String REVIEW_1 = "业务一审";
    public static final String REVIEW_2 = "业务二审";
    public static final String OFFER = "报价";
    public static final String ENTRY = "入职";
    public static final String TO_SUBMIT = "待提交";
    public static final String SALES_1 = "销售一审";
    public static final String ADJUST = "调整资料";
    public static final String CUSTOMER = "客户审核";
    public static final String SUBMITTER = "提交人确认";

    /**
     * One resume pushed by an HR user (supplier company) to one customer demand (customer company), and
     * everything that happened to it. Stage fields are null until the stage is reached.
     */
    public static class Examine {
        public String examineId;
        public String resumelibraryId;
        /** Fixture id of the customer demand (Store.demand). */
        public String demandId;
        /** Fixture company ids: customer (甲方, project side) and supplier (乙方, HR side). */
        public String customerCompanyId;
        public String supplierCompanyId;
        /** The HR user who pushed the resume. */
        public String applyUserId;
        public Long pushTime;
        /** 客户需求一审: 1 pending, 2 passed, 3 not suitable. */
        public int screenStatus = 1;
        public Long screenTime;
        /** Set by the project side when passing the resume: true online (video), false offline. */
        public Boolean interviewType;
        /** The project's proposed window, "yyyy-MM-dd HH:mm - yyyy-MM-dd HH:mm". */
        public String customerInterviewDate;
        /** 待面试 (HR books the final time): 1 to book, 2 booked, 3 cancelled. */
        public Integer appointStatus;
        public Long appointTime;
        /** The final interview time set by HR (ms). */
        public Long interviewDate;
        /** 面试中 / 业务一审 / 业务二审 with its status 1 pending, 2 passed, 3 failed. */
        public String interviewContent;
        public Integer interviewStatus;
        /** When HR marked the interview held (or missed), and when the project gave the result. */
        public Long heldTime;
        public Long resultTime;
        // video room
        public String videoInterviewId;
        public Integer roomNum;
        public String secretKey;
        public String indate;
        public String applicantUrl;
        public String hrUrl;
        public Long videoCreateTime;
        public Long videoExpireTime;
        public String createdByName;
        /** 报价: 0 to quote, 1 re-quote, 2 project to confirm, 3 rejected/countered, 4 agreed. */
        public Integer offerState;
        public BigDecimal serverAmount;
        /** Agreed arrival date (ms). */
        public Long workTime;
        public boolean offerCancelled;
        public Long offerTime;
        /** 入职 (HR): 1 to enter, 2 confirmed, 3 cancelled. */
        public Integer entryStatus;
        public Long entryTime;
        public long updateTime;
        public List<Record> records = new ArrayList<>();
    }

    /** One approval record (listRecord item). */
    public static class Record {
        public String recordId;
        public String userId;
        public String cnName;
        public String employeeNumber;
        public String auditContent;
        public int operatingStateId;
        public String remarks;
        public Long approveTime;
    }

    /** 人员到岗单: created when HR confirms an entry. */
    public static class Arrival {
        public String staffarrivalpostId;
        /** The key the app passes around (as examineId to the detail, as auditId to the actions). */
        public String businessId;
        public String examineId;
        public String fullName;
        public String post;
        public String level;
        public String idNumber;
        public Long interviewTime;
        public Long arrivalTime;
        public BigDecimal expenseStatementUnitPrice;
        public String projectTeam;
        public Long startTime;
        public Long endTime;
        public String jobNumber;
        public String createdByUserId;
        public String createdByName;
        /** 待提交 / 销售一审 / 客户审核 / 调整资料 with 1 pending, 2 passed, 3 cancelled. */
        public String auditContent;
        public Integer auditType;
        public Long createTime;
        public long updateTime;
        public List<Record> records = new ArrayList<>();
    }

    /** 费用结算单 of one settlement period: created (as a draft) when the project confirms an arrival. */
    public static class Cost {
        public String costId;
        public String businessId;
        public String examineId;
        public String staffarrivalpostId;
        public String fullName;
        public String projectTeam;
        public Long startTime;
        public Long endTime;
        public BigDecimal cost;
        public BigDecimal attendanceDays;
        public BigDecimal actualWorkingTime;
        public BigDecimal absenteeismDays;
        public BigDecimal overtimeDays;
        public BigDecimal surplusOvertimeCost;
        public BigDecimal costSettlementAmount;
        public BigDecimal totalCost;
        /** 待提交 (draft, auditType null) / 提交人确认 / 销售一审 / 客户审核 / 调整资料 with 1, 2, 3. */
        public String auditContent;
        public Integer auditType;
        public boolean deleted;
        public Long createTime;
        public long updateTime;
        public List<Record> records = new ArrayList<>();
    }

    public final Store store;
    public List<Examine> examines = new ArrayList<>();
    public List<Arrival> arrivals = new ArrayList<>();
    public List<Cost> costs = new ArrayList<>();
    /** Job numbers (工号) of the fixture users, shown as employeeNumber in approval records. */
    public Map<String, String> jobNumbers = new HashMap<>();
    private int roomSeq = 100100;

    /** Shape of pipeline.json (after the times are turned into ms). */
    private static class Data {
        Map<String, String> jobNumbers;
        List<Resume> resumes;
        List<Examine> examines;
        List<Arrival> arrivals;
        List<Cost> costs;
    }

    /** Keys whose values in pipeline.json are times relative to the load time (see toMillis). */
    private static final Set<String> TIME_KEYS = new HashSet<>(Arrays.asList(
            "pushTime", "screenTime", "appointTime", "interviewDate", "heldTime", "resultTime", "videoCreateTime",
            "videoExpireTime", "offerTime", "workTime", "entryTime", "updateTime", "approveTime", "interviewTime",
            "arrivalTime", "startTime", "endTime", "createTime"));

    private Pipeline(Store store) {
        this.store = store;
    }

    /**
     * Loads /stubserver/pipeline.json. Its extra pushed resumes (those of people further down the pipeline) are
     * added to the store's resumes unless the store already has that id.
     */
    public static Pipeline load(Store store) {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/pipeline.json");
        if (in == null) {
            throw new IllegalStateException("/stubserver/pipeline.json not on the class path");
        }
        JsonElement tree = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        long anchor = anchor(System.currentTimeMillis());
        convertTimes(tree, anchor);
        Data data = new Gson().fromJson(tree, Data.class);
        Pipeline p = new Pipeline(store);
        if (data.jobNumbers != null) {
            p.jobNumbers.putAll(data.jobNumbers);
        }
        if (data.resumes != null) {
            for (Resume r : data.resumes) {
                if (store.resume(r.resumelibraryId) == null) {
                    store.resumes.add(r);
                }
            }
        }
        if (data.examines != null) {
            p.examines.addAll(data.examines);
            for (Examine e : p.examines) {
                if (e.videoInterviewId != null && e.hrUrl == null) {
                    roomUrls(e);
                }
            }
        }
        if (data.arrivals != null) {
            p.arrivals.addAll(data.arrivals);
        }
        if (data.costs != null) {
            p.costs.addAll(data.costs);
        }
        return p;
    }

    /**
     * The moment the fixture's relative times count from: now, but at least one day into the current month,
     * so that the fixture's "this month" events (less than a day back) fall in this month.
     */
    static long anchor(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return Math.max(now, c.getTimeInMillis() + DAY);
    }

    private static void convertTimes(JsonElement e, long anchor) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                convertTimes(x, anchor);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                JsonElement v = entry.getValue();
                if (TIME_KEYS.contains(entry.getKey()) && v.isJsonPrimitive()) {
                    entry.setValue(new JsonPrimitive(toMillis(v.getAsString(), anchor)));
                } else if ("customerInterviewDate".equals(entry.getKey()) && v.isJsonArray()) {
                    // [start, end] as relative times → the app's "start - end" text
                    JsonArray window = v.getAsJsonArray();
                    entry.setValue(new JsonPrimitive(dateTime(toMillis(window.get(0).getAsString(), anchor)) + " - "
                            + dateTime(toMillis(window.get(1).getAsString(), anchor))));
                } else {
                    convertTimes(v, anchor);
                }
            }
        }
    }

    /**
     * A fixture time: a number = days from the anchor (negative = before), or "prevMonth+N" = N days after
     * the start of the month before the anchor's month.
     */
    static long toMillis(String text, long anchor) {
        if (text.startsWith("prevMonth")) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(anchor);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.add(Calendar.MONTH, -1);
            double days = Double.parseDouble(text.substring("prevMonth".length()).replace("+", ""));
            return c.getTimeInMillis() + Math.round(days * DAY);
        }
        return anchor + Math.round(Double.parseDouble(text) * DAY);
    }

    // ---------------------------------------------------------------- look-ups

    public Examine examine(String examineId) {
        for (Examine e : examines) {
            if (e.examineId.equals(examineId)) {
                return e;
            }
        }
        return null;
    }

    /** Examine records of the given resumes, in fixture/creation order. */
    public List<Examine> examinesOfResumes(Collection<String> resumelibraryIds) {
        List<Examine> out = new ArrayList<>();
        for (Examine e : examines) {
            if (resumelibraryIds.contains(e.resumelibraryId)) {
                out.add(e);
            }
        }
        return out;
    }

    /** An arrival sheet by businessId, staffarrivalpostId or its examineId; null if none. */
    public Arrival arrival(String key) {
        if (key == null) {
            return null;
        }
        for (Arrival a : arrivals) {
            if (key.equals(a.businessId) || key.equals(a.staffarrivalpostId)) {
                return a;
            }
        }
        for (Arrival a : arrivals) {
            if (key.equals(a.examineId)) {
                return a;
            }
        }
        return null;
    }

    /** A cost statement (not deleted) by businessId or costId; null if none. */
    public Cost cost(String key) {
        if (key == null) {
            return null;
        }
        for (Cost c : costs) {
            if (!c.deleted && (key.equals(c.businessId) || key.equals(c.costId))) {
                return c;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- derived values

    public Resume resumeOf(Examine e) {
        return store.resume(e.resumelibraryId);
    }

    public Demand demandOf(Examine e) {
        return store.demand(e.demandId);
    }

    public Company customerOf(Examine e) {
        return store.company(e.customerCompanyId);
    }

    public Company supplierOf(Examine e) {
        return store.company(e.supplierCompanyId);
    }

    public User applyUserOf(Examine e) {
        return store.user(e.applyUserId);
    }

    /** The position of the examine: the demand's job title, else the resume's. */
    public String jobTitleOf(Examine e) {
        Demand d = demandOf(e);
        if (d != null && d.jobTitleName != null) {
            return d.jobTitleName;
        }
        Resume r = resumeOf(e);
        return r == null ? null : r.resumeJobTitle;
    }

    public String projectNameOf(Examine e) {
        Demand d = demandOf(e);
        return d == null ? null : d.projectName;
    }

    /** The final interview time as the app shows it ("yyyy-MM-dd HH:mm"); null when not booked. */
    public static String interviewDateText(Examine e) {
        return e.interviewDate == null ? null : dateTime(e.interviewDate);
    }

    /** The interview was booked and has not been held yet (面试中, pending). */
    public static boolean interviewWaiting(Examine e) {
        return Integer.valueOf(2).equals(e.appointStatus) && INTERVIEWING.equals(e.interviewContent)
                && Integer.valueOf(1).equals(e.interviewStatus);
    }

    /** The interview was booked and is over: held (any later stage) or missed/failed. */
    public static boolean interviewCompleted(Examine e) {
        return Integer.valueOf(2).equals(e.appointStatus) && e.interviewContent != null && !interviewWaiting(e);
    }

    /** The job seeker's view of an interview: 0 待审核, 1 面试通过, 2 擦肩而过. */
    public static int seekerAuditType(Examine e) {
        if (Integer.valueOf(3).equals(e.interviewStatus)) {
            return 2;
        }
        if (REVIEW_2.equals(e.interviewContent)) {
            return 1;
        }
        return 0;
    }

    /** Sex text ("男"/"女") of a user, for the HR avatar; null when unknown. */
    public static String sexText(User u) {
        if (u == null) {
            return null;
        }
        return u.userSex == 1 ? "男" : u.userSex == 2 ? "女" : null;
    }

    // ---------------------------------------------------------------- records, rooms

    /** Appends an approval record by the user, now. */
    public Record record(List<Record> to, User by, String auditContent, int operatingStateId, String remarks) {
        Record r = new Record();
        r.recordId = store.newId();
        r.userId = by.userId;
        r.cnName = by.userNickName;
        r.employeeNumber = jobNumbers.get(by.userId);
        r.auditContent = auditContent;
        r.operatingStateId = operatingStateId;
        r.remarks = remarks;
        r.approveTime = System.currentTimeMillis();
        to.add(r);
        return r;
    }

    /** Creates the video room of an online interview, valid for indate days. */
    public void createRoom(Examine e, User by, String indate) {
        long now = System.currentTimeMillis();
        int days;
        try {
            days = Integer.parseInt(indate.trim());
        } catch (RuntimeException ex) {
            days = 7;
        }
        e.videoInterviewId = store.newId();
        e.roomNum = ++roomSeq;
        e.secretKey = store.newToken().substring(0, 6).toUpperCase(Locale.ROOT);
        e.indate = String.valueOf(days);
        e.videoCreateTime = now;
        e.videoExpireTime = now + days * DAY;
        e.createdByName = by.userNickName;
        roomUrls(e);
    }

    /** The applicant's and the HR's entry links of the room (a non-routable example host; nothing loads them). */
    static void roomUrls(Examine e) {
        String query = "&rid=" + e.videoInterviewId + "&indate=" + e.indate + "&idate=" + date(e.videoCreateTime);
        e.applicantUrl = "https://video.interview-host.example/enter.html?rnum=" + e.roomNum + "&identity=applicant" + query;
        e.hrUrl = "https://video.interview-host.example/enter.html?rnum=" + e.roomNum + "&identity=hr" + query;
    }

    // ---------------------------------------------------------------- time helpers

    public static String dateTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }

    public static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /** [start, end) of the month: monthsBack 0 = this month, 1 = last month. */
    public static long[] month(int monthsBack) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, -monthsBack);
        long start = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new long[]{start, c.getTimeInMillis()};
    }

    /** Records as a JSON array (operatingStateId as a number, employeeNumber as a number when numeric). */
    public static JsonArray recordsJson(List<Record> records, String examineId, String resumelibraryId) {
        JsonArray a = new JsonArray();
        for (Record r : records) {
            JsonObject o = new JsonObject();
            o.addProperty("recordId", r.recordId);
            if (examineId != null) {
                o.addProperty("examineId", examineId);
            }
            if (resumelibraryId != null) {
                o.addProperty("resumelibraryId", resumelibraryId);
            }
            if (r.cnName != null) {
                o.addProperty("cnName", r.cnName);
            }
            if (r.employeeNumber != null && r.employeeNumber.matches("\\d{1,9}")) {
                o.addProperty("employeeNumber", Integer.parseInt(r.employeeNumber));
            }
            if (r.auditContent != null) {
                o.addProperty("auditContent", r.auditContent);
            }
            o.addProperty("operatingStateId", r.operatingStateId);
            if (r.remarks != null) {
                o.addProperty("remarks", r.remarks);
            }
            if (r.approveTime != null) {
                o.addProperty("approveTime", r.approveTime);
            }
            a.add(o);
        }
        return a;
    }
}
