// Stand-in for the app's backend (not the real server): one parsed request (JSON or form body, query, headers)
// with helpers to read values and to resolve the caller from the token.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class Call {
    public final String path;
    public final JsonObject body;
    public final Map<String, String> query;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    public final Store store;

    public Call(String path, JsonObject body, Map<String, String> query, Map<String, String> headers, Store store) {
        this.path = path;
        this.body = body;
        this.query = query;
        this.headers = headers;
        this.store = store;
    }

    /** Value from the body, else from the query; null if absent or JSON null. Non-string primitives as text. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(key);
    }

    /** First present value among the keys. */
    public String any(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    public int num(String key, int def) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Long lng(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean has(String key) {
        return str(key) != null;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The token the caller sent: header "token", else body/query "token"; null when none. */
    public String token() {
        String t = header("token");
        if (usable(t)) {
            return t;
        }
        t = str("token");
        return usable(t) ? t : null;
    }

    /** The caller, or Refused(300) when the token is missing or unknown. */
    public User user() {
        User u = userOrNull();
        if (u == null) {
            throw new Refused(300, "登录过期");
        }
        return u;
    }

    /** The caller, or null when the token is missing or unknown. */
    public User userOrNull() {
        User u = store.userByToken(header("token"));
        if (u == null) {
            u = store.userByToken(str("token"));
        }
        return u;
    }

    private static boolean usable(String t) {
        return t != null && !t.isEmpty() && !"null".equals(t);
    }
}
