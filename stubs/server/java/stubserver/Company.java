// Stand-in for the app's backend (not the real server): one company (customer/project side or supplier/HR side).
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Company {
    /** Fixture id, e.g. "c1". */
    public String id;
    /** Numeric id; the app reads companyId as an int in several beans. */
    public int companyId;
    public String companyName;
    /** "customer" (甲方, project side) or "supplier" (乙方, HR side). */
    public String side;
    /** Domain of the enterprise mailboxes, e.g. "example-tech.cn". */
    public String mailDomain;
    /** 统一社会信用代码 (18 characters). */
    public String creditCode;
    /** Fixture ids of partner companies. */
    public List<String> partners = new ArrayList<>();
}
