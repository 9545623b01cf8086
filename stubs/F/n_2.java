// Stand-in for the shrunk Media3 ListenerSet: a adds, c queues, b flushes, e sends, d releases.
package F;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class n_2 {
    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void b() {
        for (Runnable r; (r = queue.poll()) != null; ) {
            r.run();
        }
    }

    /**
     * event is ignored; Media3's ListenerSet records it as a flag.
     */
    public void c(int event, g_2 e) {
        for (Object listener : listeners) {
            queue.add(() -> e.a(listener));
        }
    }

    public void d() {
        listeners.clear();
        queue.clear();
    }

    public void e(int event, g_2 e) {
        c(event, e);
        b();
    }
}
