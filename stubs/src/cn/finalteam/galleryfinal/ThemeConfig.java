// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.ThemeConfig, written for this project:
// the picker's colours (only the title bar colour is set by the app). The stand-in picker shows no
// screen, so the colour is taken and not kept.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static class Builder {

        public Builder setTitleBarBgColor(int titleBarBgColor) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
