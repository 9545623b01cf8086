// Stand-in for the shrunk Guava RegularImmutableMap (h = the empty map).
package H0;

public final class C_2 extends A_2 {
    public static final C_2 h = new C_2();
}
