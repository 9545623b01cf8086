// Stand-in for a shrunk Media3 lambda; 14 (the only one used): hands the listener b to the event a.
package D;

public final class f_2 implements Runnable {
    public final int c;
    public final F.g_2 a;
    public final Object b;

    public f_2(int c, F.g_2 a, Object b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
