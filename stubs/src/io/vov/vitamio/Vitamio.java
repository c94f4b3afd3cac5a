// Stand-in for Vitamio (io.vov.vitamio.Vitamio), written for this project. The player is a video
// renderer, so the stand-in has no native libraries to unpack and is always ready.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {

    public static boolean isInitialized(Context context) {
        return true;
    }
}
