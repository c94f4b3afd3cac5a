// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.CoreConfig, written for this project: what
// GalleryFinal.init takes. The stand-in picker only needs init to have been called, so the parts
// handed to the builder are not kept.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {

    public static class Builder {

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimcation) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig();
        }
    }
}
