// Stand-in for the shrunk Media3 playlist entry (MediaSourceInfoHolder): a the uid, b the media source.
package J;

public final class C_2 {
    public final Object a;
    public final T.a_2 b;

    public C_2(Object a, T.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
