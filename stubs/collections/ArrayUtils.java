// Bridge for the shrunk joinToString: hands on to kotlin's ArraysKt.joinToString with ':' between items.
package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, ":", "", "", -1, "...", transform);
    }
}
