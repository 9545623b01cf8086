// Stand-in for the renamed media library's track format; the code only passes it on.
package core;

public final class Format {
}
