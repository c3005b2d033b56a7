// Stand-in for the app's backend (not the real server): account, dictionary, resume and feedback endpoints
// (userApi/, sysApi/, industryApi/, resumeApi/, feedbackApi/ and the EOP admin/app/pwdLogin), working on Store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Binds endpoint paths to handlers that share one Store. A handler refuses a request by throwing
 * Refused with a code and the message to show. Otherwise it returns its payload, or null when
 * there is none; eopLogin is the one handler that builds its own Reply.
 */
public class AccountRoutes {
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more. Callers use matches() on trimmed input, so
     * the whole string must fit and a leading +86 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /**
     * Exactly 32 hex digits in either case. retrievePassword stores the match lowercased, and
     * checkPassword compares ignoring case.
     */
    private static final Pattern MD5_HEX = Pattern.compile("[0-9a-fA-F]{32}");
    private static final Pattern MAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /**
     * Fallback shape for the code in checkMailCode when none of its known keys carries one.
     */
    private static final Pattern SIX_DIGITS = Pattern.compile("\\d{6}");
    /** 统一社会信用代码: 登记管理部门 + 机构类别, 行政区划码, 主体标识码 + 校验码 (characters without I, O, Z, S, V). */
    private static final Pattern CREDIT_CODE = Pattern.compile("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}");
    /**
     * Tried in this order by parseDate with lenient parsing off. yyyy-MM comes last, so "2020-05"
     * fails the three day formats and parses as the first of May.
     */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd", "yyyy年MM月dd日", "yyyy-MM"};
    /**
     * Cap on the list companyNames returns; it stops scanning once the list holds this many
     * entries.
     */
    private static final int COMPANY_SUGGESTIONS = 50;
    /** 求职状态 by intentionType 1..3. */
    private static final String[] JOB_STATUS = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会"};

    /**
     * The one Store every handler of this instance reads and changes.
     */
    private final Store store;

    private AccountRoutes(Store store) {
        this.store = store;
    }

    /**
     * Each put keys a path without a leading slash; Map.put replaces any earlier handler under the
     * same path. A single instance serves every path, so all routes see the same store.
     */
    public static void register(Map<String, Route> routes, Store store) {
        AccountRoutes a = new AccountRoutes(store);
        // 账号
        routes.put("userApi/sendTelCode", a::sendTelCode);
        routes.put("userApi/loginAndRegisterByCode", a::loginByCode);
        routes.put("userApi/login", a::login);
        routes.put("userApi/retrievePsdByCode", a::retrievePassword);
        routes.put("userApi/getUserByUserId", a::getUser);
        routes.put("userApi/getUserTypeByUserId", a::getUserType);
        routes.put("userApi/insertUserInfo", a::insertUserInfo);
        routes.put("userApi/updateUserInfo", a::updateUserInfo);
        routes.put("userApi/updateUserTypeByUserId", a::updateUserType);
        // This path runs claimResume, which links the matching resumes to the caller and marks the
        // caller and those resumes as authenticated.
        routes.put("userApi/updateIsAuthenticationByUserId", a::claimResume);
        // 企业认证
        routes.put("userApi/checkEnterpriseMailbox", a::checkEnterpriseMailbox);
        // This path runs the credit-code check in creditCodeAuthentication, not a plain flag
        // update.
        routes.put("userApi/updateisIdentityAuthenticationByUserId", a::creditCodeAuthentication);
        routes.put("resumeApi/sendMail", a::sendMail);
        routes.put("resumeApi/checkMailCode", a::checkMailCode);
        routes.put("resumeApi/listComPanyNameByName", a::companyNames);
        // 字典、版本、反馈
        routes.put("sysApi/findToUpdate", c -> store.appVersion);
        routes.put("sysApi/listSysProvincesAndCities", c -> store.provinces);
        routes.put("industryApi/findIndustry", c -> store.industries);
        routes.put("feedbackApi/insertFeedbackInfo", a::feedback);
        // 简历
        routes.put("resumeApi/getPushedResumeByResumelibraryId", a::resumePage);
        routes.put("resumeApi/insertEducations", a::insertEducation);
        routes.put("resumeApi/updateEducations", a::updateEducation);
        routes.put("resumeApi/delEducations", a::deleteEducation);
        routes.put("resumeApi/insertResumeWorkexperienceVco", a::insertWork);
        routes.put("resumeApi/updateResumeWorkexperienceVco", a::updateWork);
        routes.put("resumeApi/delResumeWorkexperienceVco", a::deleteWork);
        routes.put("resumeApi/listResumeExamineByTelAndMailbok", a::seekerInterviews);
        // EOP
        routes.put("admin/app/pwdLogin", a::eopLogin);
    }

    // ================================================================ login

    private Object sendTelCode(Call c) {
        String tel = c.str("tel");
        String senderType = c.str("senderType");
        // The phone is checked before senderType, so a bad number with a bad type gets the phone
        // message.
        if (tel == null || !MOBILE.matcher(tel.trim()).matches()) {
            throw new Refused(400, "请输入正确的手机号");
        }
        tel = tel.trim();
        // Type 2 is for password retrieval and needs an existing account; type 0 is allowed for
        // any valid number. Any other type is refused, including a missing one.
        if ("2".equals(senderType)) {
            if (store.userByTel(tel) == null) {
                throw new Refused(400, "该手机号未注册");
            }
        } else if (!"0".equals(senderType)) {
            throw new Refused(400, "参数异常");
        }
        // The purpose string is "sms" plus the type, e.g. "sms2". retrievePassword checks codes
        // with "sms2" and loginByCode with "sms0", so the type picks which flow the code can be
        // used in.
        store.newCode("sms" + senderType, tel);
        return null;
    }

    /**
     * Login and registration in one step. A right code for an unknown number creates the account,
     * and isRegister is 0 only in that case.
     */
    private Object loginByCode(Call c) {
        String tel = c.str("tel");
        if (tel == null || !MOBILE.matcher(tel.trim()).matches()) {
            throw new Refused(400, "请输入正确的手机号");
        }
        tel = tel.trim();
        // Runs before the lookup, so no account is created unless checkCode returns normally.
        store.checkCode("sms0", tel, c.str("code"));
        User u = store.userByTel(tel);
        int isRegister = 1;
        if (u == null) {
            u = new User();
            u.userId = store.newId();
            u.userTel = tel;
            u.createdAt = System.currentTimeMillis();
            store.users.add(u);
            isRegister = 0;
        }
        // Each successful login stores a fresh token on the user, replacing the earlier one.
        u.token = store.newToken();
        // The client address is recorded only here; password login leaves lastLoginIp as it was.
        u.lastLoginIp = c.header("x-forwarded-for");
        Map<String, Object> bean = userBean(u);
        bean.put("isRegister", isRegister);
        return bean;
    }

    private Object login(Call c) {
        String name = c.str("userName");
        String psd = c.str("userPsd");
        // userName is looked up as a phone number; a missing name gives a null user, which
        // checkPassword refuses.
        User u = name == null ? null : store.userByTel(name.trim());
        checkPassword(u, psd);
        u.token = store.newToken();
        Map<String, Object> bean = userBean(u);
        // Always 1 here, since password login never creates an account.
        bean.put("isRegister", 1);
        return bean;
    }

    /** Refuses an unknown account or a password (its MD5, as the app sends it) that isn't the account's. */
    private static void checkPassword(User u, String psd) {
        // One message covers every case, so the reply does not tell an unknown number from a wrong
        // password. An account whose passwordMd5 is null cannot log in this way.
        if (u == null || u.passwordMd5 == null || psd == null || !u.passwordMd5.equalsIgnoreCase(psd.trim())) {
            throw new Refused(400, "账号或密码错误");
        }
    }

    private Object retrievePassword(Call c) {
        String tel = c.str("tel");
        // The new password comes in the form body only, never in the URL.
        String psd = c.body.has("newPsd") ? c.body.get("newPsd").getAsString() : null;
        // Phone, then code, then account, then password format: each refusal reports the first of
        // these checks that fails.
        if (tel == null || !MOBILE.matcher(tel.trim()).matches()) {
            throw new Refused(400, "请输入正确的手机号");
        }
        tel = tel.trim();
        // The code must be one stored under "sms2", as sendTelCode does for senderType 2.
        store.checkCode("sms2", tel, c.str("code"));
        User u = store.userByTel(tel);
        if (u == null) {
            throw new Refused(400, "该手机号未注册");
        }
        if (psd == null || !MD5_HEX.matcher(psd.trim()).matches()) {
            throw new Refused(400, "密码格式不正确");
        }
        // Stored lowercased; an all-caps hash sent by the app becomes its lowercase form and still
        // matches later logins.
        u.passwordMd5 = psd.trim().toLowerCase(Locale.ROOT);
        return null;
    }

    private Object eopLogin(Call c) {
        // String.valueOf turns a missing userId into the text "null". When that finds no user,
        // userTel is tried instead.
        User u = store.user(String.valueOf(c.str("userId")));
        if (u == null) {
            u = store.userByTel(c.str("userTel"));
        }
        checkPassword(u, c.str("userPwd"));
        Map<String, Object> data = new LinkedHashMap<>();
        // Returns the token the user already holds; no new token is issued here, so a user who
        // never logged in by phone gets a null loginToken.
        data.put("loginToken", u.token);
        return new Reply(0, "SUCCESS", data);
    }

    // ================================================================ profile and role

    private Object getUser(Call c) {
        return userBean(c.user());
    }

    private Object getUserType(Call c) {
        User u = c.user();
        // The role asked about defaults to the current userType. isPerfect is recomputed for that
        // role, overwriting the value userBean set for the current one.
        int role = c.num("userType", u.userType);
        Map<String, Object> bean = userBean(u);
        bean.put("isPerfect", u.perfectFor(role));
        return bean;
    }

    /** Registration with profile: the caller's own account, found by the token it got at login. */
    private Object insertUserInfo(Call c) {
        User u = c.user();
        // Same field handling as updateUserInfo, but the claimed resume is not updated.
        applyProfile(c, u);
        return userBean(u);
    }

    private Object updateUserInfo(Call c) {
        User u = c.user();
        applyProfile(c, u);
        // Runs after applyProfile, so the resume receives the trimmed, validated values now held
        // by the User, not the raw request text.
        syncOwnResume(c, u);
        return userBean(u);
    }

    /** A job seeker's basic info and career intention are also those of the resume they claimed: the fields sent carry over. */
    private void syncOwnResume(Call c, User u) {
        Resume r = store.ownResume(u);
        // Only a resume the user owns is touched. One returned by ownResume but never claimed by
        // this user is left as it is.
        if (r == null || !u.userId.equals(r.ownerUserId)) {
            return;
        }
        // Each field carries over only when the request sent it and the stored value is usable, so
        // an empty nickname never blanks the resume name.
        if (c.has("userNickName") && notEmpty(u.userNickName)) {
            r.resumeName = u.userNickName;
        }
        if (c.has("userSex") && (u.userSex == 1 || u.userSex == 2)) {
            // userSex 1 gives 男 and 2 gives 女; any other value leaves resumeSex unchanged.
            r.resumeSex = u.userSex == 1 ? "男" : "女";
        }
        if (c.has("userBirthday") && u.userBirthday != null) {
            // userBirthday holds epoch milliseconds from parseDate. DateFormat.format accepts a
            // Number as milliseconds and writes it as yyyy-MM-dd.
            r.resumeBirthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(u.userBirthday);
        }
        if (c.has("userMailbok") && notEmpty(u.userMailbok)) {
            r.resumeMailbox = u.userMailbok;
        }
        if (c.has("position") && notEmpty(u.position)) {
            // One position value fills both the job title and the expected career.
            r.resumeJobTitle = u.position;
            r.resumeExpectCareer = u.position;
        }
        if (c.has("city") && notEmpty(u.city)) {
            r.resumeExpectWorkingPlace = u.city;
        }
        if (c.has("salary") && notEmpty(u.salary)) {
            r.resumeExpectMonthlyPay = u.salary;
        }
        if (c.has("intentionType") && u.intentionType >= 1 && u.intentionType <= JOB_STATUS.length) {
            // intentionType 2 selects JOB_STATUS[1], 在职-月内到岗; values outside 1 to 3 leave the
            // status unchanged.
            r.resumeCurrentStatus = JOB_STATUS[u.intentionType - 1];
        }
        if (c.has("industryId") && mainIndustryName(u.industryId) != null) {
            // The resume gets the main category name, so a sub-industry id is recorded under its
            // parent's name.
            r.resumeExpectEngageTrade = mainIndustryName(u.industryId);
        }
    }

    private Object updateUserType(Call c) {
        User u = c.user();
        // The -1 default makes a missing userType fall outside 1 to 4, so it is refused rather
        // than ignored.
        int t = c.num("userType", -1);
        if (t < 1 || t > 4) {
            throw new Refused(400, "参数异常");
        }
        u.userType = t;
        return null;
    }

    /** Stores the fields present in the body; a partial update. */
    private void applyProfile(Call c, User u) {
        String tel = c.str("userTel");
        // A phone change is checked only when the trimmed value differs from the current one. The
        // new number must be well formed and not held by any account.
        if (tel != null && !tel.trim().isEmpty() && !tel.trim().equals(u.userTel)) {
            tel = tel.trim();
            if (!MOBILE.matcher(tel).matches()) {
                throw new Refused(400, "请输入正确的手机号");
            }
            if (store.userByTel(tel) != null) {
                throw new Refused(400, "该手机号已被使用");
            }
            u.userTel = tel;
        }
        String mail = c.str("userMailbok");
        // An empty mail skips validation and, further down, clears userMailbok. A non-empty one
        // must match MAIL.
        if (mail != null && !mail.trim().isEmpty() && !MAIL.matcher(mail.trim()).matches()) {
            throw new Refused(400, "请输入正确的邮箱地址");
        }
        String birthday = c.str("userBirthday");
        if (birthday != null && !birthday.trim().isEmpty()) {
            // parseDate throws Refused on an unreadable date before the fields below it are
            // stored.
            u.userBirthday = parseDate(birthday.trim());
        }
        // A field present in the request overwrites the stored one, even with empty text; absent
        // fields keep their values.
        if (c.has("userNickName")) {
            u.userNickName = c.str("userNickName").trim();
        }
        if (c.has("userSex")) {
            u.userSex = c.num("userSex", u.userSex);
        }
        if (c.has("userPosition")) {
            u.userPosition = c.str("userPosition").trim();
        }
        if (mail != null) {
            u.userMailbok = mail.trim();
        }
        if (c.has("userCardId")) {
            u.userCardId = c.str("userCardId").trim();
        }
        if (c.has("industryId")) {
            u.industryId = c.str("industryId");
        }
        if (c.has("position")) {
            u.position = c.str("position").trim();
        }
        if (c.has("city")) {
            u.city = c.str("city").trim();
        }
        if (c.has("salary")) {
            u.salary = c.str("salary").trim();
        }
        if (c.has("intentionType")) {
            u.intentionType = c.num("intentionType", u.intentionType);
        }
        if (c.has("companyName")) {
            // Goes through setCompanyName so that a change of company also resets the identity
            // state.
            setCompanyName(u, c.str("companyName").trim());
        }
        // Only 1 to 4 change the role. An absent (0) or out-of-range value is ignored here,
        // whereas updateUserType refuses it.
        int type = c.num("userType", 0);
        if (type >= 1 && type <= 4) {
            u.userType = type;
        }
        // 资料完整即视为已完善（只置位，不回退）
        if (notEmpty(u.userNickName) && notEmpty(u.industryId) && notEmpty(u.position) && notEmpty(u.city)
                && notEmpty(u.salary) && u.intentionType > 0) {
            // The seeker profile counts as complete with nickname, industry, position, city,
            // salary and a positive intentionType.
            u.seekerPerfect = true;
        }
        // The company profile counts as complete with nickname, company name, userCardId and mail.
        // Like the seeker flag, it is set here and never cleared.
        if (notEmpty(u.userNickName) && notEmpty(u.companyName) && notEmpty(u.userCardId) && notEmpty(u.userMailbok)) {
            u.companyPerfect = true;
        }
    }

    /** A changed company name re-links the user to the known company of that name and drops an earlier identity. */
    private void setCompanyName(User u, String name) {
        // The same name changes nothing, so resubmitting the form keeps an approved identity.
        if (name.equals(u.companyName)) {
            return;
        }
        u.companyName = name;
        Company known = store.companyByName(name);
        // An unknown name leaves the user with no companyId but keeps the typed name, which
        // userBean then shows.
        String newId = known == null ? null : known.id;
        // Identity is reset only when the user had a company and the new id differs. Example: "c1"
        // to "c2" clears it; going from no company to one keeps it.
        if (u.companyId != null && !u.companyId.equals(newId)) {
            u.isIdentityAuthentication = 0;
            u.creditCode = null;
            u.verifiedMail = null;
        }
        u.companyId = newId;
    }

    /** 简历授权: the job seeker claims the resume pushed with their phone number. */
    private Object claimResume(Call c) {
        // Works without a token: the account is then found by userTel, so a claim can come before
        // any login.
        User u = c.userOrNull();
        if (u == null) {
            u = store.userByTel(c.str("userTel"));
        }
        if (u == null) {
            throw new Refused(300, "登录过期");
        }
        List<Resume> list = store.resumesMatching(u);
        if (list.isEmpty()) {
            throw new Refused(400, "简历不存在");
        }
        // Every matching resume is checked before any is changed. A conflict on one therefore
        // leaves all resumes and the user untouched.
        for (Resume r : list) {
            if (r.ownerUserId != null && !r.ownerUserId.equals(u.userId)) {
                throw new Refused(400, "该简历已被其他账号授权");
            }
        }
        for (Resume r : list) {
            r.ownerUserId = u.userId;
            r.isAuthentication = 1;
        }
        u.isAuthentication = 1;
        // Claiming makes the account a job seeker (type 1) and marks the seeker profile complete,
        // whatever the profile holds.
        u.userType = 1;
        u.seekerPerfect = true;
        // The first matching resume's name becomes the nickname only when the user has none.
        if (notEmpty(list.get(0).resumeName) && !notEmpty(u.userNickName)) {
            u.userNickName = list.get(0).resumeName;
        }
        // A user found by userTel may have no token yet; one is issued so that the reply carries
        // one.
        if (u.token == null) {
            u.token = store.newToken();
        }
        return userBean(u);
    }

    /** The LoginResult.DataBean of a user. */
    private Map<String, Object> userBean(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        // With no company from companyOf, companyName falls back to the text the user typed and
        // companyId is null.
        Company company = store.companyOf(u);
        m.put("userId", u.userId);
        m.put("userNickName", u.userNickName == null ? "" : u.userNickName);
        m.put("userTel", u.userTel);
        m.put("userMailbok", u.userMailbok);
        m.put("userAvatar", u.userAvatar);
        m.put("companyName", company != null ? company.companyName : u.companyName);
        m.put("companyId", company != null ? company.companyId : null);
        m.put("deptId", u.deptId);
        m.put("userPosition", u.userPosition);
        // Milliseconds as stored by parseDate, not formatted text.
        m.put("userBirthday", u.userBirthday);
        m.put("userType", u.userType);
        m.put("userSex", u.userSex);
        m.put("userCardId", u.userCardId);
        m.put("token", u.token);
        m.put("lastLoginIp", u.lastLoginIp);
        m.put("industryId", u.industryId);
        m.put("industryName", mainIndustryName(u.industryId));
        m.put("position", u.position);
        m.put("city", u.city);
        m.put("salary", u.salary);
        m.put("intentionType", u.intentionType);
        // isPerfect for the current role; getUserType overwrites it when asked about another role.
        m.put("isPerfect", u.perfectFor(u.userType));
        m.put("isAuthentication", u.isAuthentication);
        m.put("isIdentityAuthentication", u.isIdentityAuthentication);
        // True when any resume matches the user, whether claimed or not.
        m.put("isResumeExist", !store.resumesMatching(u).isEmpty());
        return m;
    }

    /** Name of the main category that holds the (sub) industry id; null when unknown. */
    private String mainIndustryName(String industryId) {
        if (industryId == null) {
            return null;
        }
        // Walks the main categories and their listIndustry children. A main id gives its own name,
        // a child id its parent's name. Each entry needs industryId, industryName and
        // listIndustry, or the Gson getters fail.
        for (JsonElement e : store.industries) {
            JsonObject main = e.getAsJsonObject();
            if (industryId.equals(main.get("industryId").getAsString())) {
                return main.get("industryName").getAsString();
            }
            for (JsonElement s : main.getAsJsonArray("listIndustry")) {
                if (industryId.equals(s.getAsJsonObject().get("industryId").getAsString())) {
                    return main.get("industryName").getAsString();
                }
            }
        }
        return null;
    }

    // ================================================================ enterprise identity

    /** 企业邮箱: which company the mailbox domain belongs to; an empty object when none. */
    private Object checkEnterpriseMailbox(Call c) {
        // Called only to resolve the caller from the request; the User it returns is not used.
        c.user();
        String mail = mailOf(c);
        Map<String, Object> m = new LinkedHashMap<>();
        // The lookup uses the lowercased domain from mailOf. An invalid or unmatched mail gives an
        // empty object, not a refusal.
        Company company = mail == null ? null : store.companyByMailDomain(domainOf(mail));
        if (company != null) {
            m.put("companyName", company.companyName);
            m.put("companyId", company.companyId);
        }
        return m;
    }

    private Object sendMail(Call c) {
        User u = c.user();
        String mail = mailOf(c);
        if (mail == null) {
            throw new Refused(400, "请输入正确的邮箱地址");
        }
        // Unknown domains are refused before any code is created.
        if (store.companyByMailDomain(domainOf(mail)) == null) {
            throw new Refused(400, "抱歉，暂时未找到你的企业邮箱信息");
        }
        // Codes are kept under "mail|" plus the userId, so checkMailCode must come from the same
        // account and name the same address.
        store.newCode("mail|" + u.userId, mail);
        return null;
    }

    /** A right code proves the mailbox: the user joins the mailbox's company and the identity goes under review. */
    private Object checkMailCode(Call c) {
        User u = c.user();
        String mail = mailOf(c);
        if (mail == null) {
            throw new Refused(400, "请输入正确的邮箱地址");
        }
        // The code comes from authCode, code or mailCode; failing those, from the first body value
        // of six digits.
        String code = c.any("authCode", "code", "mailCode");
        if (code == null) {
            code = valueLike(c, SIX_DIGITS);
        }
        store.checkCode("mail|" + u.userId, mail, code);
        Company company = store.companyByMailDomain(domainOf(mail));
        if (company == null) {
            throw new Refused(400, "抱歉，暂时未找到你的企业邮箱信息");
        }
        // The user stores company.id, while replies show company.companyId from companyOf; the two
        // are different fields.
        u.companyId = company.id;
        u.companyName = company.companyName;
        u.verifiedMail = mail;
        // Identity becomes 1. mayView accepts only 2, so this alone does not open pushed resumes.
        u.isIdentityAuthentication = 1;
        return null;
    }

    /** 统一社会信用代码认证: the code must be well formed and belong to the user's company (or name a known company). */
    private Object creditCodeAuthentication(Call c) {
        User u = c.user();
        // The code comes from the key creditCode or recipient; failing those, from any
        // 18-character alphanumeric body value.
        String code = c.any("creditCode", "recipient");
        if (code == null) {
            code = valueLike(c, Pattern.compile("[0-9A-Za-z]{18}"));
        }
        // A missing code becomes empty text, which then fails the format check.
        code = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        if (!CREDIT_CODE.matcher(code).matches()) {
            throw new Refused(400, "统一社会信用代码格式不正确");
        }
        Company byCode = null;
        // Scans every company without stopping early, so when two share a code, the last one wins.
        for (Company co : store.companies) {
            if (code.equals(co.creditCode)) {
                byCode = co;
            }
        }
        if (byCode == null) {
            throw new Refused(400, "未查询到该企业信息，请核对统一社会信用代码");
        }
        Company own = store.companyOf(u);
        // A user with a linked company must give that very company's code.
        if (own != null && own != byCode) {
            throw new Refused(400, "统一社会信用代码与企业名称不符");
        }
        // Without a linked company, the typed name and the registered name must contain one
        // another, e.g. "ABC" matches "ABC Co., Ltd.". An empty typed name skips this check.
        if (own == null && notEmpty(u.companyName)
                && !byCode.companyName.contains(u.companyName) && !u.companyName.contains(byCode.companyName)) {
            throw new Refused(400, "统一社会信用代码与企业名称不符");
        }
        // Success links the user to the code's company and sets identity to 1, as mail proof does.
        u.companyId = byCode.id;
        u.companyName = byCode.companyName;
        u.creditCode = code;
        u.isIdentityAuthentication = 1;
        return null;
    }

    private Object companyNames(Call c) {
        String key = c.str("companyName");
        // The match is a case-insensitive substring in Store order. An empty or missing name
        // matches every company, so the first 50 come back.
        key = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Company co : store.companies) {
            // Checked before matching, so the list never grows past the cap.
            if (out.size() >= COMPANY_SUGGESTIONS) {
                break;
            }
            if (co.companyName.toLowerCase(Locale.ROOT).contains(key)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("companyName", co.companyName);
                m.put("companyId", co.companyId);
                out.add(m);
            }
        }
        return out;
    }

    /** The mail address of the request: a known key, else any value that looks like one; null if none is valid. */
    private static String mailOf(Call c) {
        String mail = c.any("mailbox", "email", "recipient", "mail");
        if (mail == null) {
            mail = valueLike(c, MAIL);
        }
        if (mail == null || !MAIL.matcher(mail.trim()).matches()) {
            return null;
        }
        return mail.trim().toLowerCase(Locale.ROOT);
    }

    private static String domainOf(String mail) {
        return mail.substring(mail.indexOf('@') + 1);
    }

    /** First body value that matches the pattern (for bodies whose key names are not known). */
    private static String valueLike(Call c, Pattern p) {
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            // Only primitive values are tested; objects, arrays and JSON null are skipped. The
            // first match in the body's key order wins.
            if (e.getValue().isJsonPrimitive() && p.matcher(e.getValue().getAsString().trim()).matches()) {
                return e.getValue().getAsString().trim();
            }
        }
        return null;
    }

    // ================================================================ feedback

    private Object feedback(Call c) {
        User u = c.user();
        String content = c.str("feedbackContent");
        int type = c.num("feedbackType", 0);
        // The type is checked before the content, so a bad type is reported first.
        if (type < 1 || type > 4) {
            throw new Refused(400, "请选择反馈类型");
        }
        if (content == null || content.trim().isEmpty()) {
            throw new Refused(400, "请输入反馈内容");
        }
        // The length counts the untrimmed text, so surrounding spaces count toward the 200.
        if (content.length() > 200) {
            throw new Refused(400, "反馈内容不能超过200字");
        }
        // The type is stored as its decimal text, e.g. 3 as "3".
        store.addFeedback(u.userId, String.valueOf(type), content);
        return null;
    }

    // ================================================================ resumes

    /**
     * 简历详情. Without resumelibraryId: the caller's own resume (data is always an object). With it: a pushed
     * resume seen by the HR or project side, plus the examine context when examineId is given.
     */
    private Object resumePage(Call c) {
        User u = c.user();
        String rid = c.str("resumelibraryId");
        if (rid == null || rid.isEmpty()) {
            Resume r = store.ownResume(u);
            // With no resume, an empty map still gets isResumeExist false and empty lists, so the
            // reply carries the same keys either way.
            Map<String, Object> m = r == null ? new LinkedHashMap<String, Object>() : resumeBean(r);
            m.put("isResumeExist", r != null);
            // 1 only when the caller owns the resume and it is marked authenticated; a resume that
            // only matches the caller gives 0.
            m.put("isAuthentication", r != null && u.userId.equals(r.ownerUserId) && r.isAuthentication == 1 ? 1 : 0);
            if (r == null) {
                m.put("educations", new ArrayList<>());
                m.put("workexperiences", new ArrayList<>());
            }
            return m;
        }
        Resume r = store.resume(rid);
        if (r == null) {
            throw new Refused(400, "简历不存在");
        }
        String examineId = c.str("examineId");
        // Code 601 marks a missing right, apart from the 400 for an unknown id.
        if (!mayView(u, r, examineId)) {
            throw new Refused(601, "暂无相关权限");
        }
        Map<String, Object> m = resumeBean(r);
        m.put("isResumeExist", true);
        m.put("isAuthentication", r.isAuthentication);
        // Examine details are added only when an examineId is given; ExamineView extends the same
        // map.
        if (examineId != null && !examineId.isEmpty()) {
            ExamineView.addContext(store, m, r, examineId);
        }
        return m;
    }

    /** Own (matching) resume; or, with an approved identity, the HR company that pushed it or a party to one of its examine records. */
    private boolean mayView(User u, Resume r, String examineId) {
        // Owners, and callers whose matching resumes include this one, pass with no identity
        // check.
        if (u.userId.equals(r.ownerUserId) || store.resumesMatching(u).contains(r)) {
            return true;
        }
        // Everyone else needs isIdentityAuthentication 2; the 1 set by mail or credit-code proof
        // is not enough.
        if (u.isIdentityAuthentication != 2) {
            return false;
        }
        // User types 2 and 4 pass for resumes whose companyId equals their own.
        if ((u.userType == 2 || u.userType == 4) && u.companyId != null && u.companyId.equals(r.companyId)) {
            return true;
        }
        // In all other cases ExamineView decides, given the examineId, which may be null.
        return ExamineView.involves(store, u, r, examineId);
    }

    private Map<String, Object> resumeBean(Resume r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resumelibraryId", r.resumelibraryId);
        m.put("resumeName", r.resumeName);
        m.put("resumeSex", r.resumeSex);
        // Age comes from Resume.age() rather than from a stored value.
        m.put("resumeAge", r.age());
        m.put("resumeBirthday", r.resumeBirthday);
        m.put("resumeWorkingAge", r.resumeWorkingAge);
        m.put("resumeEducation", r.resumeEducation);
        m.put("resumeMaritalStatus", r.resumeMaritalStatus);
        m.put("resumeCurrentResidence", r.resumeCurrentResidence);
        m.put("resumeNativePlace", r.resumeNativePlace);
        m.put("resumeExpectWorkingPlace", r.resumeExpectWorkingPlace);
        m.put("resumeExpectMonthlyPay", r.resumeExpectMonthlyPay);
        m.put("resumeCurrentStatus", r.resumeCurrentStatus);
        m.put("resumeExpectJobNature", r.resumeExpectJobNature);
        m.put("resumeExpectCareer", r.resumeExpectCareer);
        m.put("resumeExpectEngageTrade", r.resumeExpectEngageTrade);
        m.put("resumeJobTitle", r.resumeJobTitle);
        Company company = store.company(r.companyId);
        // Child entries carry the numeric companyId of the resume's company, or 0 when Store finds
        // none for r.companyId.
        int companyId = company == null ? 0 : company.companyId;
        List<Map<String, Object>> edus = new ArrayList<>();
        for (Education e : r.educations) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("educationId", e.educationId);
            b.put("educationStartTime", e.educationStartTime);
            b.put("educationEndTime", e.educationEndTime);
            b.put("educationCollege", e.educationCollege);
            b.put("educationYuanXi", e.educationYuanXi);
            b.put("educationMajor", e.educationMajor);
            b.put("educationEducation", e.educationEducation);
            b.put("educationGraduation", e.educationGraduation);
            b.put("educationUnifiedStrategy", e.educationUnifiedStrategy);
            b.put("resumelibraryId", r.resumelibraryId);
            // resumePrimaryKey repeats resumelibraryId.
            b.put("resumePrimaryKey", r.resumelibraryId);
            b.put("companyId", companyId);
            edus.add(b);
        }
        List<Map<String, Object>> works = new ArrayList<>();
        for (WorkExperience w : r.workexperiences) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("workexperienceId", w.workexperienceId);
            b.put("workeStartTime", w.workeStartTime);
            b.put("workeEndTime", w.workeEndTime);
            b.put("workeCompany", w.workeCompany);
            b.put("workePosition", w.workePosition);
            b.put("workeMonthlyPay", w.workeMonthlyPay);
            b.put("workeIndustry", w.workeIndustry);
            b.put("workeEnterpriseNature", w.workeEnterpriseNature);
            b.put("workeEnterpriseScale", w.workeEnterpriseScale);
            // A null description becomes empty text; other null fields are put as null.
            b.put("workeDescribe", w.workeDescribe == null ? "" : w.workeDescribe);
            b.put("workeDepartment", w.workeDepartment);
            b.put("resumelibraryId", r.resumelibraryId);
            b.put("resumePrimaryKey", r.resumelibraryId);
            b.put("companyId", companyId);
            b.put("orderNum", w.orderNum);
            works.add(b);
        }
        m.put("educations", edus);
        m.put("workexperiences", works);
        return m;
    }

    /** The caller's own resume if they have claimed it; refused with the messages the app itself shows otherwise. */
    private Resume ownAuthorisedResume(Call c, User u) {
        Resume r = store.ownResume(u);
        if (r == null) {
            throw new Refused(400, "简历不存在");
        }
        if (!u.userId.equals(r.ownerUserId) || r.isAuthentication != 1) {
            throw new Refused(400, "简历未授权");
        }
        String rid = c.str("resumelibraryId");
        // An explicit resumelibraryId must name the caller's own resume; an empty or missing one
        // is accepted.
        if (rid != null && !rid.isEmpty() && !rid.equals(r.resumelibraryId)) {
            throw new Refused(400, "简历未授权");
        }
        return r;
    }

    private Object insertEducation(Call c) {
        Resume r = ownAuthorisedResume(c, c.user());
        Education e = new Education();
        e.educationId = store.newId();
        applyEducation(c, e);
        // Checked before the entry is added, so a refused insert leaves the list unchanged. The
        // new id is the reply.
        checkEducation(e);
        r.educations.add(e);
        return e.educationId;
    }

    private Object updateEducation(Call c) {
        Resume r = ownAuthorisedResume(c, c.user());
        Education e = education(r, c.str("educationId"));
        // Edits a copy and writes it back only after checkEducation passes, so a refused update
        // leaves the stored entry unchanged.
        Education copy = new Education();
        copyEducation(e, copy);
        applyEducation(c, copy);
        checkEducation(copy);
        copyEducation(copy, e);
        return null;
    }

    private Object deleteEducation(Call c) {
        Resume r = ownAuthorisedResume(c, c.user());
        // education() refuses an unknown id, so remove always finds its target.
        r.educations.remove(education(r, c.str("educationId")));
        return null;
    }

    private static Education education(Resume r, String id) {
        if (id == null || id.isEmpty()) {
            throw new Refused(400, "参数异常");
        }
        // Only this resume's entries are searched, so an id from another resume is refused as
        // unknown.
        for (Education e : r.educations) {
            if (id.equals(e.educationId)) {
                return e;
            }
        }
        throw new Refused(400, "教育经历不存在");
    }

    /**
     * Only these six keys are read. educationYuanXi and educationGraduation are never set from a
     * request and keep what the entry holds.
     */
    private static void applyEducation(Call c, Education e) {
        if (c.has("educationStartTime")) {
            e.educationStartTime = c.str("educationStartTime").trim();
        }
        if (c.has("educationEndTime")) {
            e.educationEndTime = c.str("educationEndTime").trim();
        }
        if (c.has("educationCollege")) {
            e.educationCollege = c.str("educationCollege").trim();
        }
        if (c.has("educationMajor")) {
            e.educationMajor = c.str("educationMajor").trim();
        }
        if (c.has("educationEducation")) {
            e.educationEducation = c.str("educationEducation").trim();
        }
        if (c.has("educationUnifiedStrategy")) {
            String s = c.str("educationUnifiedStrategy");
            // Any text other than exactly "true" or "false" is stored as null, e.g. "TRUE" becomes
            // null.
            e.educationUnifiedStrategy = "true".equals(s) || "false".equals(s) ? s : null;
        }
    }

    private static void checkEducation(Education e) {
        // The checks run in this order, so the first missing field decides the message.
        if (!notEmpty(e.educationCollege)) {
            throw new Refused(400, "请输入学校名称");
        }
        if (!notEmpty(e.educationMajor)) {
            throw new Refused(400, "请输入所学专业");
        }
        if (!notEmpty(e.educationEducation)) {
            throw new Refused(400, "请输入学历");
        }
        if (!notEmpty(e.educationStartTime)) {
            throw new Refused(400, "请输入起始时间");
        }
        if (!notEmpty(e.educationEndTime)) {
            throw new Refused(400, "请输入结束时间");
        }
    }

    private static void copyEducation(Education from, Education to) {
        // Every field is copied, including the id. A field added to Education must be added here
        // too, or updates will not carry it.
        to.educationId = from.educationId;
        to.educationStartTime = from.educationStartTime;
        to.educationEndTime = from.educationEndTime;
        to.educationCollege = from.educationCollege;
        to.educationYuanXi = from.educationYuanXi;
        to.educationMajor = from.educationMajor;
        to.educationEducation = from.educationEducation;
        to.educationGraduation = from.educationGraduation;
        to.educationUnifiedStrategy = from.educationUnifiedStrategy;
    }

    private Object insertWork(Call c) {
        Resume r = ownAuthorisedResume(c, c.user());
        WorkExperience w = new WorkExperience();
        w.workexperienceId = store.newId();
        applyWork(c, w);
        checkWork(w);
        int order = 0;
        for (WorkExperience other : r.workexperiences) {
            // orderNum is one above the highest existing one, e.g. orders 1 and 3 give 4, and an
            // empty list gives 1. Deletions do not renumber.
            order = Math.max(order, other.orderNum);
        }
        w.orderNum = order + 1;
        r.workexperiences.add(w);
        return w.workexperienceId;
    }

    private Object updateWork(Call c) {
        Resume r = ownAuthorisedResume(c, c.user());
        WorkExperience w = work(r, c.str("workexperienceId"));
        // Same copy, check, write-back pattern as updateEducation; orderNum carries over
        // unchanged.
        WorkExperience copy = new WorkExperience();
        copyWork(w, copy);
        applyWork(c, copy);
        checkWork(copy);
        copyWork(copy, w);
        return null;
    }

    private Object deleteWork(Call c) {
        Resume r = ownAuthorisedResume(c, c.user());
        // work() refuses an unknown id, so remove always finds its target.
        r.workexperiences.remove(work(r, c.str("workexperienceId")));
        return null;
    }

    private static WorkExperience work(Resume r, String id) {
        if (id == null || id.isEmpty()) {
            throw new Refused(400, "参数异常");
        }
        for (WorkExperience w : r.workexperiences) {
            if (id.equals(w.workexperienceId)) {
                return w;
            }
        }
        throw new Refused(400, "工作经历不存在");
    }

    private static void applyWork(Call c, WorkExperience w) {
        if (c.has("workeStartTime")) {
            w.workeStartTime = c.str("workeStartTime").trim();
        }
        if (c.has("workeEndTime")) {
            w.workeEndTime = c.str("workeEndTime").trim();
        }
        if (c.has("workeCompany")) {
            w.workeCompany = c.str("workeCompany").trim();
        }
        if (c.has("workePosition")) {
            w.workePosition = c.str("workePosition").trim();
        }
        if (c.has("workeDescribe")) {
            // The description is kept untrimmed, unlike the other fields. Pay, nature, scale and
            // department are not read from requests.
            w.workeDescribe = c.str("workeDescribe");
        }
        if (c.has("workeIndustry")) {
            w.workeIndustry = c.str("workeIndustry").trim();
        }
    }

    private static void checkWork(WorkExperience w) {
        if (!notEmpty(w.workeCompany)) {
            throw new Refused(400, "请输入公司名称");
        }
        if (!notEmpty(w.workeIndustry)) {
            throw new Refused(400, "请选择公司行业");
        }
        if (!notEmpty(w.workeStartTime)) {
            throw new Refused(400, "请选择工作起始日期");
        }
        if (!notEmpty(w.workeEndTime)) {
            throw new Refused(400, "请选择工作截止日期");
        }
        if (!notEmpty(w.workePosition)) {
            throw new Refused(400, "请输入岗位名称");
        }
        // The blank check trims, but the 300 limit counts the untrimmed text.
        if (w.workeDescribe == null || w.workeDescribe.trim().isEmpty()) {
            throw new Refused(400, "请填写岗位职责");
        }
        if (w.workeDescribe.length() > 300) {
            throw new Refused(400, "不能超过300字！");
        }
    }

    private static void copyWork(WorkExperience from, WorkExperience to) {
        to.workexperienceId = from.workexperienceId;
        to.workeStartTime = from.workeStartTime;
        to.workeEndTime = from.workeEndTime;
        to.workeCompany = from.workeCompany;
        to.workePosition = from.workePosition;
        to.workeMonthlyPay = from.workeMonthlyPay;
        to.workeIndustry = from.workeIndustry;
        to.workeEnterpriseNature = from.workeEnterpriseNature;
        to.workeEnterpriseScale = from.workeEnterpriseScale;
        to.workeDescribe = from.workeDescribe;
        to.workeDepartment = from.workeDepartment;
        // orderNum is copied too, so updates keep an entry's place in the order.
        to.orderNum = from.orderNum;
    }

    /** 求职者的面试列表 (and, for company users, their company's interviews) from the workbench state. */
    private Object seekerInterviews(Call c) {
        User u = c.user();
        Map<String, Object> m = new LinkedHashMap<>();
        // resumeType is passed on as given, possibly null.
        m.put("list", ExamineView.interviews(store, u, c.str("resumeType")));
        // Sent with the list so the client sees the identity state together with the interviews.
        m.put("isIdentityAuthentication", u.isIdentityAuthentication);
        return m;
    }

    // ================================================================ helpers

    private static boolean notEmpty(String s) {
        // Whitespace-only text counts as empty.
        return s != null && !s.trim().isEmpty();
    }

    /** Milliseconds as digits, or a date text as the app's pickers write it. */
    private static Long parseDate(String text) {
        // Nine or more digits, optionally negative, are taken as epoch milliseconds; shorter digit
        // runs go on to the date formats.
        if (text.matches("-?\\d{9,}")) {
            return Long.parseLong(text);
        }
        for (String f : DATE_FORMATS) {
            SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.CHINA);
            // Non-lenient, so 2020-02-30 is refused rather than rolled into March.
            sdf.setLenient(false);
            try {
                return sdf.parse(text).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        // Reached only when no format parses the text.
        throw new Refused(400, "日期格式不正确");
    }
}
