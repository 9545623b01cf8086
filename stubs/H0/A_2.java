// Stand-in for the shrunk Guava ImmutableMap.
package H0;

public class A_2 {
}
