// Stand-in for the shrunk Media3 AudioOffloadPreferences.Builder: a is the offload mode.
package C;

public final class c0_2 {
    public int a;
}
