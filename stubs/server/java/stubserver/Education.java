// Stand-in for the app's backend (not the real server): one education entry of a resume.
package stubserver;

public class Education {
    public String educationId;
    public String educationStartTime;
    public String educationEndTime;
    public String educationCollege;
    public String educationYuanXi;
    public String educationMajor;
    public String educationEducation;
    public boolean educationGraduation;
    /** "true" / "false" / null (统招 yes / no / unknown). */
    public String educationUnifiedStrategy;
}
