// Stand-in for the app's backend (not the real server): a refused request, sent as {rtnCode: code, rtnMsg: msg}.
package stubserver;

public class Refused extends RuntimeException {
    public final int code;

    public Refused(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
