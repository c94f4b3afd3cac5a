// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.FunctionConfig, written for this project:
// the picker's options as the app sets them. The stand-in picker hands back a file as it is, so it
// does no cropping, editing or rotating whatever is set here.
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    private final boolean forceCrop;
    private final boolean enableEdit;
    private final boolean enableRotate;
    private final boolean cropSquare;
    private final boolean enablePreview;
    private final boolean enableCrop;
    private final int mutiSelectMaxSize;

    private FunctionConfig(Builder b) {
        forceCrop = b.forceCrop;
        enableEdit = b.enableEdit;
        enableRotate = b.enableRotate;
        cropSquare = b.cropSquare;
        enablePreview = b.enablePreview;
        enableCrop = b.enableCrop;
        mutiSelectMaxSize = b.mutiSelectMaxSize;
    }

    public static class Builder {
        private boolean forceCrop;
        private boolean enableEdit;
        private boolean enableRotate;
        private boolean cropSquare;
        private boolean enablePreview;
        private boolean enableCrop;
        private int mutiSelectMaxSize;

        public Builder setForceCrop(boolean forceCrop) {
            this.forceCrop = forceCrop;
            return this;
        }

        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableRotate(boolean enableRotate) {
            this.enableRotate = enableRotate;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            this.enablePreview = enablePreview;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
