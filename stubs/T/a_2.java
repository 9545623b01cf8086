// Stand-in for the shrunk Media3 BaseMediaSource.
package T;

public abstract class a_2 {
}
