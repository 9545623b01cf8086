// Stand-in for a shrunk Media3 HLS source setting holder: a from k.b_2, b from the factory's c.
package N;

public final class b_2 {
    public k.b_2 a;
    public Object b;
}
