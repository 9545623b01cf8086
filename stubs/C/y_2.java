// Stand-in for the shrunk Media3 MediaItem.ClippingProperties.
package C;

public final class y_2 {
    /**
     * The builder is ignored; Media3's ClippingProperties copies the clip bounds.
     */
    public y_2(i0_2 builder) {
    }
}
