// Stand-in for the app's backend (not the real server): one endpoint; returns the "data" value of the reply.
package stubserver;

public interface Route {
    Object handle(Call call);
}
