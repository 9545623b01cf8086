// Stand-in for the shrunk Media3 MediaItem.LiveConfiguration.Builder.
package C;

public final class z_2 {
}
