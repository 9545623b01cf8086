// Stand-in for the shrunk Media3 MediaItem.LiveConfiguration.
package C;

public final class A_2 {
    /**
     * The builder is ignored; Media3's LiveConfiguration copies its values.
     */
    public A_2(z_2 builder) {
    }
}
