// Stand-in for the shrunk Media3 Consumer, also its ListenerSet event: a takes the listener.
package F;

public interface g_2 {
    void a(Object listener);
}
