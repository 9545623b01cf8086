// Stand-in for the shrunk Media3 CueGroup: a holds the cues, c is the empty group.
package E;

import java.util.List;

public final class c_2 {
    public static final c_2 c = new c_2(H0.T_2.k);
    public final List a;

    public c_2(H0.T_2 a) {
        this.a = a;
    }
}
