// Stand-in for the shrunk Media3 MediaItem: b is its local configuration.
package C;

public final class E_2 {
    public static final int g = 0;
    public final B_2 b;

    /**
     * Only b is kept; Media3's MediaItem keeps every argument.
     */
    public E_2(String id, y_2 clipping, B_2 b, A_2 live, H_2 metadata, C_2 request) {
        this.b = b;
    }
}
