/*
 * Sends one data value to every registered listener. For each listener, dispatch passes the
 * listener's a field and a new D.f_2(14, data, listener.b) to J_2.L.
 */
package app.core;

import F.J_2;

import T.r_2;
import T.w_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int channelId;
    public final r_2 session;

    public ListenerDispatcher(CopyOnWriteArrayList listeners, int channelId, r_2 session) {
        this.listeners = listeners;
        this.channelId = channelId;
        this.session = session;
    }

    public void dispatch(F.g_2 data) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch do not change this pass.
        for (w_2 listener : (CopyOnWriteArrayList<w_2>) listeners) {
            Object source = listener.b;
            J_2.L(listener.a, new D.f_2(14, data, source));
        }
    }
}
