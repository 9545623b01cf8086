// Stand-in for a shrunk Media3 player event; 5: the release timed out, an error with code 1003.
package C;

import java.util.concurrent.TimeoutException;

public final class s_2 implements F.g_2 {
    public final int a;

    public s_2(int a) {
        this.a = a;
    }

    @Override
    public void a(Object listener) {
        ((S) listener).C(new N_2(1003, new TimeoutException("Player release timed out.")));
    }
}
