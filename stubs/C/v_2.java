// Stand-in for the shrunk Media3 IllegalSeekPositionException.
package C;

public final class v_2 extends IllegalStateException {
}
