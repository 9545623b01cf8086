// Stand-in for the shrunk Media3 MediaSourceHolder: a the media source, b its uid.
package J;

public final class c0_2 {
    public final T.a_2 a;
    public final Object b = new Object();

    public c0_2(T.a_2 a, boolean useLazyPreparation) {
        this.a = a;
    }
}
