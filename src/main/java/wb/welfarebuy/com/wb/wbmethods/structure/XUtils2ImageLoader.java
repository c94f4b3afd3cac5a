/*
 * Image loader for the GalleryFinal picker that reads local files. displayImage first shows the
 * default drawable, then uses a cached bitmap or decodes the file, scaled down by a power of two
 * toward the requested size. Each result is kept in an LruCache under path plus size.
 * clearMemoryCache empties that cache.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * 图片选择器加载本地图片, 按显示尺寸缩小后缓存在内存中
 */
public class XUtils2ImageLoader implements ImageLoader {
    private Context context;
    /**
     * The budget is one eighth of the maximum heap in bytes; sizeOf reports each bitmap's byte
     * count, so the budget and the entries use the same unit.
     */
    private LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public XUtils2ImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        imageView.setImageDrawable(defaultDrawable);
        // The key includes the requested size, so one file shown at two sizes is cached twice.
        String key = path + "_" + width + "_" + height;
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            // Doubles the sample size while the image halved once more still covers the target.
            // Example: a 4000x3000 file for 500x400 passes at 2 and at 4, then stops at 8 because
            // 3000/8 = 375 is below 400, so it decodes at 1000x750. A width or height of 0 keeps
            // the full size.
            while (width > 0 && height > 0 && options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(path, options);
            // If the file cannot be decoded, the view keeps the default drawable and nothing is
            // cached.
            if (bitmap == null) {
                return;
            }
            memoryCache.put(key, bitmap);
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void clearMemoryCache() {
        memoryCache.evictAll();
    }
}
