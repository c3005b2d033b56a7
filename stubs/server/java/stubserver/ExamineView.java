// Stand-in for the app's backend (not the real server): what the resume endpoints read from the workbench
// state (examine records in Store.pipeline): the examine context of a resume page and the interview list
// of resumeApi/listResumeExamineByTelAndMailbok.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExamineView {
    private ExamineView() {
    }

    /** Adds the examine's dates, interview type, customer, room links and customer demand to a resume page. */
    static void addContext(Store store, Map<String, Object> page, Resume r, String examineId) {
        Pipeline p = store.pipeline;
        Pipeline.Examine e = p == null ? null : p.examine(examineId);
        if (e == null || !r.resumelibraryId.equals(e.resumelibraryId)) {
            throw new Refused(400, "记录不存在");
        }
        page.put("resumeJobTitle", p.jobTitleOf(e));
        page.put("interviewType", e.interviewType);
        page.put("customerInterviewDate", e.customerInterviewDate);
        page.put("interviewDate", Pipeline.interviewDateText(e));
        Company customer = p.customerOf(e);
        if (customer != null) {
            page.put("pushedCompanyName", customer.companyName);
        }
        page.put("temporaryHrUrl", e.hrUrl);
        page.put("temporaryApplicantUrl", e.applicantUrl);
        Demand d = p.demandOf(e);
        if (d != null) {
            Map<String, Object> dco = new LinkedHashMap<>();
            dco.put("jobTitleId", d.id);
            dco.put("jobTitleName", d.jobTitleName);
            dco.put("personNum", d.personNum);
            dco.put("jobDesc", d.jobDesc == null ? "" : d.jobDesc);
            Company owner = store.company(d.companyId);
            if (owner != null) {
                dco.put("customerId", String.valueOf(owner.companyId));
            }
            page.put("customerDco", dco);
        }
    }

    /** True when the user's company is a party to the given examine record of the resume (or to any of them). */
    static boolean involves(Store store, User u, Resume r, String examineId) {
        Pipeline p = store.pipeline;
        if (p == null) {
            return false;
        }
        WorkbenchRoutes scope = new WorkbenchRoutes(store, p);
        for (Pipeline.Examine e : p.examines) {
            if (!r.resumelibraryId.equals(e.resumelibraryId)) {
                continue;
            }
            if (examineId != null && !examineId.isEmpty() && !examineId.equals(e.examineId)) {
                continue;
            }
            if (scope.sees(u, e)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows of listResumeExamineByTelAndMailbok. Job seeker: the booked interviews of the resumes pushed with
     * their phone or mailbox; resumeType "0" all, "1" waiting, "2" completed. HR / project user with an
     * approved identity: the booked interviews of their company. Anyone else: none.
     */
    static List<Map<String, Object>> interviews(Store store, User u, String resumeType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Pipeline p = store.pipeline;
        if (p == null) {
            return rows;
        }
        List<Pipeline.Examine> found = new ArrayList<>();
        if (u.userType == 1) {
            List<String> ids = new ArrayList<>();
            for (Resume r : store.resumesMatching(u)) {
                ids.add(r.resumelibraryId);
            }
            for (Pipeline.Examine e : p.examinesOfResumes(ids)) {
                if (!Integer.valueOf(2).equals(e.appointStatus) || e.interviewContent == null) {
                    continue;
                }
                if ("1".equals(resumeType) && !Pipeline.interviewWaiting(e)
                        || "2".equals(resumeType) && !Pipeline.interviewCompleted(e)) {
                    continue;
                }
                found.add(e);
            }
        } else if ((u.userType == 2 || u.userType == 3) && u.isIdentityAuthentication == 2) {
            WorkbenchRoutes scope = new WorkbenchRoutes(store, p);
            for (Pipeline.Examine e : p.examines) {
                if (scope.sees(u, e) && Integer.valueOf(2).equals(e.appointStatus) && e.interviewContent != null) {
                    found.add(e);
                }
            }
        }
        Collections.sort(found, new Comparator<Pipeline.Examine>() {
            @Override
            public int compare(Pipeline.Examine a, Pipeline.Examine b) {
                return Long.compare(b.updateTime, a.updateTime);
            }
        });
        for (Pipeline.Examine e : found) {
            rows.add(row(p, u, e));
        }
        return rows;
    }

    private static Map<String, Object> row(Pipeline p, User u, Pipeline.Examine e) {
        Map<String, Object> m = new LinkedHashMap<>();
        Resume r = p.resumeOf(e);
        Company customer = p.customerOf(e);
        Company supplier = p.supplierOf(e);
        User hr = p.applyUserOf(e);
        m.put("examineId", e.examineId);
        m.put("resumelibraryId", e.resumelibraryId);
        m.put("resumeJobTitle", p.jobTitleOf(e));
        m.put("projectName", p.projectNameOf(e));
        m.put("interviewType", e.interviewType);
        m.put("interviewDate", Pipeline.interviewDateText(e));
        m.put("customerInterviewDate", e.customerInterviewDate);
        if (customer != null) {
            m.put("pushedCompanyName", customer.companyName);
            m.put("pushedCompanyId", String.valueOf(customer.companyId));
        }
        // 对方公司：求职者与HR看到客户，项目方看到推送简历的人力公司
        Company other = u.userType == 3 ? supplier : customer;
        m.put("companyName", other == null ? "" : other.companyName);
        if (other != null) {
            m.put("companyId", other.companyId);
        }
        if (hr != null) {
            m.put("applyUserName", hr.userNickName);
            m.put("phoneNo", hr.userTel);
            m.put("gender", Pipeline.sexText(hr));
        }
        if (r != null) {
            m.put("resumeName", r.resumeName);
            m.put("resumeAge", r.age());
            m.put("resumeSex", r.resumeSex);
            m.put("resumeEducation", r.resumeEducation);
            m.put("resumeCurrentStatus", r.resumeCurrentStatus);
            m.put("resumeWorkingAge", r.resumeWorkingAge);
        }
        m.put("videoInterviewId", e.videoInterviewId);
        m.put("auditType", u.userType == 1 ? Pipeline.seekerAuditType(e) : e.interviewStatus);
        return m;
    }
}
