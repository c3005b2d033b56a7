// Stand-in for the app's backend (not the real server): one customer demand (客户需求/岗位) of a customer company.
package stubserver;

public class Demand {
    /** Fixture id, e.g. "d1"; sent to the app as jobTitleId. */
    public String id;
    public String jobTitleName;
    public int personNum;
    /** Lines separated by "\n"; never null. */
    public String jobDesc = "";
    /** Fixture id of the customer company. */
    public String companyId;
    public String projectName;
}
