// Stand-in for the app's backend (not the real server): one account (login, role, profile, authentication flags).
package stubserver;

public class User {
    public String userId;
    public String userTel;
    /** MD5 hex of the password as the app sends it; null until one is set. */
    public String passwordMd5;
    public String token;
    /** 0 tourist, 1 job seeker, 2 HR (supplier side), 3 project side (customer), 4 staff. */
    public int userType;
    public String userNickName = "";
    /** 1 男, 2 女, 0 unknown. */
    public int userSex;
    /** Milliseconds; null when not given. */
    public Long userBirthday;
    public String userPosition;
    public String userMailbok;
    public String userAvatar;
    public String userCardId;
    public String lastLoginIp;
    /** Fixture id of the user's company (e.g. "c1"); null when none. */
    public String companyId;
    /** Company name as the user entered it (kept even when no known company matches). */
    public String companyName;
    public String deptId;
    // 求职意向
    public String industryId;
    public String position;
    public String city;
    public String salary;
    public int intentionType;
    /** Profile complete for the job-seeker role / for the company roles (2, 3). */
    public boolean seekerPerfect;
    public boolean companyPerfect;
    /** 1 once the job seeker has claimed the resume pushed with their phone. */
    public int isAuthentication;
    /** Enterprise identity: 0 not submitted, 1 under review, 2 approved, 3 rejected. */
    public int isIdentityAuthentication;
    public String creditCode;
    public String verifiedMail;
    public long createdAt;

    /** Perfect flag for a role: 1 → job seeker profile, 2/3 → company profile, else the current role's. */
    public boolean perfectFor(int role) {
        if (role == 1) {
            return seekerPerfect;
        }
        if (role == 2 || role == 3) {
            return companyPerfect;
        }
        if (userType == 0 || userType == 4) {
            return userType == 4 && companyPerfect;
        }
        return perfectFor(userType);
    }
}
