// Stand-in for the shrunk Media3 LoadErrorInfo: a_3 the error count, b the load data (a T.o_2).
package H0;

public final class E_2 {
    public final Object b;
    public final int a_3;

    public E_2(Object b, int a_3) {
        this.b = b;
        this.a_3 = a_3;
    }
}
