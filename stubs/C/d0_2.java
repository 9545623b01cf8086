// Stand-in for the shrunk Media3 AudioOffloadPreferences.
package C;

public final class d0_2 {
    public final int a;

    public d0_2(c0_2 builder) {
        a = builder.a;
    }
}
