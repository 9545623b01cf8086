// Stand-in for the shrunk Media3 value QueryStateCheck reads: q is its source, or null.
package C;

public final class u_2 {
    public Object q;
}
