// Stand-in for a shrunk Media3 interface that AmazonTvDetector implements; it has no members.
package I;

public interface a_2 {
}
