// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.widget.GFImageView, written for this
// project: the ImageView an ImageLoader draws a picker thumbnail into.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
    }
}
