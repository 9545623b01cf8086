// Stand-in for the shrunk Media3 shuffle order: a its Random, b the indices in shuffled order.
package T;

import java.util.Arrays;
import java.util.Random;

public final class F_2 {
    public final Random a;
    public final int[] b;

    public F_2(int[] b, Random a) {
        this.b = b;
        this.a = a;
    }

    /** The order extended by n new indices, after the present ones. */
    public F_2 a(int n) {
        int[] extended = Arrays.copyOf(b, b.length + n);
        for (int i = b.length; i < extended.length; i++) {
            // Appended in order; DefaultShuffleOrder inserts new indices randomly.
            extended[i] = i;
        }
        return new F_2(extended, new Random(a.nextLong()));
    }
}
