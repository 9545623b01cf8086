// Stand-in for the shrunk Media3 MediaLoadData: a is the data type.
package T;

public final class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
