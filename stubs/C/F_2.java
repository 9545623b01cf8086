// Stand-in for the shrunk Media3 MediaLibraryInfo: b lists the registered modules.
package C;

public final class F_2 {
    /**
     * Fixed here; Media3's MediaLibraryInfo builds this string as modules register.
     */
    public static String b = "media3.common, media3.exoplayer, media3.exoplayer.hls, media3.ui";
}
