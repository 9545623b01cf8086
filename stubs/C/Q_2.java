// Stand-in for a shrunk Media3 value type that only appears in a C.S callback.
package C;

public final class Q_2 {
}
