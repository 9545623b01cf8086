// Stand-in for the shrunk Media3 handler message: b(...) static obtains one, a is the Message, b() sends it.
package F;

import android.os.Message;

public final class D_2 {
    public Message a;

    // Static b() beside the instance b(): Java allows it only with another parameter list.
    public static D_2 b(Object... none) {
        return new D_2();
    }

    public void b() {
        a.sendToTarget();
    }
}
