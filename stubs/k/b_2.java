// Stand-in for a shrunk Media3 HLS setting built from one int.
package k;

public final class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
