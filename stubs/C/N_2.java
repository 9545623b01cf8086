// Stand-in for the shrunk Media3 playback error: g is its code (0 for a source error).
package C;

public final class N_2 extends Exception {
    public final int g;

    public N_2(int g, Throwable cause) {
        super(cause);
        this.g = g;
    }
}
