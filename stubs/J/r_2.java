// Stand-in for a shrunk Media3 player event; 1: the audio attributes b changed.
package J;

public final class r_2 implements F.g_2 {
    public final int a;
    public final Object b;

    public r_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void a(Object listener) {
        ((C.S) listener).g((C.g_2) b);
    }
}
