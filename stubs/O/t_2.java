// Stand-in for the shrunk Media3 HLS playlist parser factory.
package O;

public class t_2 {
}
