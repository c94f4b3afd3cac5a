// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.ImageLoader, written for this project: the
// image loader an app hands to CoreConfig (the app's XUtils2ImageLoader implements it). The picker
// stand-in opens no screen, so it shows no thumbnails through it.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable,
                      int width, int height);

    void clearMemoryCache();
}
