// Stand-in for the shrunk Media3 AudioAttributes: a is the usage.
package C;

public final class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
