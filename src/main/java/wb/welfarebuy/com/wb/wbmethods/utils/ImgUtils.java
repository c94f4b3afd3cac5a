/*
 * Loads a URL into a Fresco SimpleDraweeView, either plain or with rounded corners.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 网络图片
 */
public class ImgUtils {

    public static void set(String url, SimpleDraweeView view) {
        view.setImageURI(Uri.parse(url));
    }

    //圆角图片
    public static void setRounding(String url, SimpleDraweeView view, Context context) {
        // Turns 5 dp into pixels; at density 3.0 that is a 15 px radius.
        float radius = 5 * context.getResources().getDisplayMetrics().density;
        // The rounding is set on the hierarchy before the URI, so the loaded image is already
        // drawn with those corners.
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        view.setImageURI(Uri.parse(url));
    }
}
