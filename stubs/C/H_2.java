// Stand-in for the shrunk Media3 MediaMetadata (x = EMPTY).
package C;

public final class H_2 {
    public static final H_2 x = new H_2();
}
