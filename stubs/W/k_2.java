// Stand-in for the shrunk Media3 DefaultTrackSelector.Parameters: o the audio offload preferences.
package W;

public final class k_2 {
    public final C.d0_2 o;

    public k_2() {
        // Null here; Media3 defaults it to AudioOffloadPreferences.DEFAULT.
        o = null;
    }

    public k_2(j_2 builder) {
        o = builder.o;
    }
}
