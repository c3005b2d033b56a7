// Stand-in for the app's backend (not the real server): one work experience of a resume.
package stubserver;

public class WorkExperience {
    public String workexperienceId;
    public String workeStartTime;
    public String workeEndTime;
    public String workeCompany;
    public String workePosition;
    public String workeMonthlyPay;
    /** "Main/Sub" industry text. */
    public String workeIndustry;
    public String workeEnterpriseNature;
    public String workeEnterpriseScale;
    /** Never null. */
    public String workeDescribe = "";
    public String workeDepartment;
    public int orderNum;
}
