// Stand-in for the app's backend (not the real server): the in-memory state of one server instance
// (accounts, companies, customer demands, resumes, dictionaries, app version, SMS/mail codes, feedback),
// loaded fresh from /stubserver/base.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** How long an SMS or mail code stays valid. */
    public static final long CODE_TTL_MS = 5 * 60 * 1000L;

    public List<User> users = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Demand> demands = new ArrayList<>();
    public List<Resume> resumes = new ArrayList<>();
    /** [{name, listCity:[{name}]}] */
    public JsonArray provinces = new JsonArray();
    /** [{industryId, industryName, listIndustry:[{industryId, industryName, parentId}]}] */
    public JsonArray industries = new JsonArray();
    /** {versionName, url, desc}; null when no release is published. */
    public JsonObject appVersion;
    public List<Map<String, Object>> feedback = new ArrayList<>();
    /** The workbench state (examine records, arrival sheets, cost statements); set by WorkbenchRoutes.register. */
    public Pipeline pipeline;

    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static class Code {
        String code;
        long expiresAt;
    }

    /** Shape of base.json. */
    private static class Base {
        List<User> users;
        List<Company> companies;
        List<Demand> demands;
        List<Resume> resumes;
        JsonArray provinces;
        JsonArray industries;
        JsonObject appVersion;
    }

    public static Store load() {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/base.json");
        if (in == null) {
            throw new IllegalStateException("/stubserver/base.json not on the class path");
        }
        Base base = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Base.class);
        Store s = new Store();
        s.users.addAll(base.users);
        s.companies.addAll(base.companies);
        s.demands.addAll(base.demands);
        s.resumes.addAll(base.resumes);
        s.provinces = base.provinces;
        s.industries = base.industries;
        s.appVersion = base.appVersion;
        return s;
    }

    // ---------------------------------------------------------------- look-ups

    public User user(String userId) {
        for (User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    public User userByTel(String tel) {
        for (User u : users) {
            if (tel != null && tel.equals(u.userTel)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty() || "null".equals(token)) {
            return null;
        }
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public Company company(String id) {
        for (Company c : companies) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** By the numeric companyId the app sends back (as int or string). */
    public Company companyByNumber(String companyId) {
        for (Company c : companies) {
            if (String.valueOf(c.companyId).equals(companyId)) {
                return c;
            }
        }
        return null;
    }

    public Company companyByName(String name) {
        for (Company c : companies) {
            if (c.companyName.equals(name)) {
                return c;
            }
        }
        return null;
    }

    public Company companyByMailDomain(String domain) {
        for (Company c : companies) {
            if (c.mailDomain != null && c.mailDomain.equalsIgnoreCase(domain)) {
                return c;
            }
        }
        return null;
    }

    /** The user's company, or null. */
    public Company companyOf(User u) {
        return u.companyId == null ? null : company(u.companyId);
    }

    public Demand demand(String id) {
        for (Demand d : demands) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    public Resume resume(String resumelibraryId) {
        for (Resume r : resumes) {
            if (r.resumelibraryId.equals(resumelibraryId)) {
                return r;
            }
        }
        return null;
    }

    /** Resumes pushed with the user's phone number or mailbox. */
    public List<Resume> resumesMatching(User u) {
        List<Resume> out = new ArrayList<>();
        for (Resume r : resumes) {
            boolean tel = u.userTel != null && u.userTel.equals(r.resumeCellPhoneNumber);
            boolean mail = u.userMailbok != null && !u.userMailbok.isEmpty() && u.userMailbok.equalsIgnoreCase(r.resumeMailbox);
            if (tel || mail || u.userId.equals(r.ownerUserId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The job seeker's own resume: the one they claimed, else the first matching one; null if none. */
    public Resume ownResume(User u) {
        List<Resume> list = resumesMatching(u);
        for (Resume r : list) {
            if (u.userId.equals(r.ownerUserId)) {
                return r;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    // ---------------------------------------------------------------- ids, tokens

    public String newId() {
        return UUID.randomUUID().toString();
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------- SMS / mail codes

    /** Makes a 6-digit code for (purpose, phone or mail), keeps it and prints it as the gateway would deliver it. */
    public String newCode(String purpose, String target) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(purpose + "|" + target, c);
        lastCodes.put(target, c.code);
        System.out.println("code for " + target + ": " + c.code);
        return c.code;
    }

    /** Checks and uses up the code; refuses a wrong or stale one. */
    public void checkCode(String purpose, String target, String code) {
        Code c = codes.get(purpose + "|" + target);
        if (c == null || code == null || !c.code.equals(code.trim())) {
            throw new Refused(400, "验证码错误");
        }
        if (System.currentTimeMillis() > c.expiresAt) {
            codes.remove(purpose + "|" + target);
            throw new Refused(400, "验证码已过期，请重新获取");
        }
        codes.remove(purpose + "|" + target);
    }

    /** The last code made for a phone number or mail address (what a tester reads on the console); null if none. */
    public String lastCode(String phoneOrMail) {
        return lastCodes.get(phoneOrMail);
    }

    // ---------------------------------------------------------------- enterprise identity review

    /**
     * The review of a submitted enterprise identity (1 under review), which happens outside the app:
     * approved → 2, rejected → 3.
     */
    public void reviewIdentity(String userId, boolean approved) {
        User u = user(userId);
        if (u == null || u.isIdentityAuthentication != 1) {
            throw new IllegalStateException("no identity under review for " + userId);
        }
        u.isIdentityAuthentication = approved ? 2 : 3;
    }

    // ---------------------------------------------------------------- feedback

    public void addFeedback(String userId, String type, String content) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("feedbackId", newId());
        f.put("userId", userId);
        f.put("feedbackType", type);
        f.put("feedbackContent", content);
        f.put("createTime", System.currentTimeMillis());
        feedback.add(f);
    }
}
