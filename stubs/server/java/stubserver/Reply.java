// Stand-in for the app's backend (not the real server): a route result that carries its own envelope codes,
// for the EOP host whose replies use {code, msg, data} with success code 0 instead of {rtnCode: 200, ...}.
package stubserver;

public class Reply {
    public final int code;
    public final String msg;
    public final Object data;

    public Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
