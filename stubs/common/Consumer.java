// Stand-in for the renamed media library's consumer.
package common;

public interface Consumer<T> {
    void accept(T t);
}
