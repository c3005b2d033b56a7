// Stand-in for the app's backend (not the real server): one resume (resumelibrary) pushed by an HR user,
// with its educations and work experiences; a job seeker can claim it.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Resume {
    public String resumelibraryId;
    public String resumeName;
    /** "男" / "女". */
    public String resumeSex;
    /** The age for a resume without a birthday. */
    public int resumeAge;
    /** yyyy-MM-dd. */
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

    /** The age on today's date from resumeBirthday; resumeAge when there is no birthday. */
    public int age() {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(resumeBirthday == null ? "" : resumeBirthday));
        } catch (ParseException e) {
            return resumeAge;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }
}
