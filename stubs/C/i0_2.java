// Stand-in for the shrunk Media3 MediaItem.ClippingConfiguration.Builder.
package C;

public final class i0_2 {
}
