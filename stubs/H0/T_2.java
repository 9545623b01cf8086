// Stand-in for the shrunk Guava ImmutableList (k = the empty list).
package H0;

import java.util.AbstractList;

public final class T_2 extends AbstractList<Object> {
    public static final T_2 k = new T_2();

    @Override
    public Object get(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
