// Stand-in for the shrunk Media3 MediaPeriodId: a is the period uid.
package T;

public final class r_2 {
    public final Object a;

    public r_2(Object a) {
        this.a = a;
    }
}
