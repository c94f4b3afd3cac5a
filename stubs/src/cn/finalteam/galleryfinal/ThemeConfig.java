// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.ThemeConfig, written for this project:
// the picker's colours (only the title bar colour is set by the app).
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    private final int titleBarBgColor;

    private ThemeConfig(Builder builder) {
        this.titleBarBgColor = builder.titleBarBgColor;
    }

    public static class Builder {
        private int titleBarBgColor;

        public Builder setTitleBarBgColor(int titleBarBgColor) {
            this.titleBarBgColor = titleBarBgColor;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
