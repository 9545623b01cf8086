// Stand-in for the shrunk Media3 MediaItem.RequestMetadata (a = EMPTY).
package C;

public final class C_2 {
    public static final C_2 a = new C_2();
}
