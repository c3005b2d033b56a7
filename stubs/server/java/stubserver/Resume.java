// Stand-in for the app's backend (not the real server): one resume (resumelibrary) pushed by an HR user,
// with its educations and work experiences; a job seeker can claim it.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Resume {
    public String resumelibraryId;
    public String resumeName;
    /** "男" / "女". */
    public String resumeSex;
    public int resumeAge;
    public String resumeBirthday;
    public String resumeWorkingAge;
    public String resumeEducation;
    public String resumeMaritalStatus;
    public String resumeCurrentResidence;
    public String resumeNativePlace;
    public String resumeExpectWorkingPlace;
    public String resumeExpectMonthlyPay;
    public String resumeCurrentStatus;
    public String resumeExpectJobNature;
    public String resumeExpectCareer;
    public String resumeExpectEngageTrade;
    public String resumeJobTitle;
    public String resumeCellPhoneNumber;
    public String resumeMailbox;
    /** User id of the HR who pushed the resume, and that HR's company (fixture ids). */
    public String pushedByUserId;
    public String companyId;
    /** User id of the job seeker who claimed it; null until claimed. */
    public String ownerUserId;
    /** 1 once claimed by its job seeker. */
    public int isAuthentication;
    public List<Education> educations = new ArrayList<>();
    public List<WorkExperience> workexperiences = new ArrayList<>();
}
