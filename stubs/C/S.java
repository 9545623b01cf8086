// Stand-in for the shrunk Media3 Player.Listener: the callbacks PlayerEventListener overrides (C is onPlayerError; here u takes the playback state).
package C;

import java.util.List;

/**
 * All abstract here; in Media3, Player.Listener methods default to doing nothing.
 */
public interface S {
    void a(l0_2 v); void b(int i); void c(int i); void e(int i); void g(g_2 v); void h(h0_2 v); void i(boolean v);
    void j(); void k(H_2 v); void l(boolean v); void m(List l); void p(int i, boolean v); void q(int i, boolean v);
    void r(E_2 item, int i); void s(O_2 v); void t(int i); void u(int i); void v(f0_2 v); void x(P_2 v); void y(Q_2 v);
    void z(boolean v); void A(int a, int b); void B(J_2 v); void C(N_2 error); void D(N_2 error); void E(E.c_2 v);
    void G(int i, T_2 oldValue, T_2 newValue); void H(boolean v);
}
