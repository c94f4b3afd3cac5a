// Stand-in for Vitamio's io.vov.vitamio.MediaPlayer, written for this project. A video player is a
// renderer, so this plain stand-in takes the data source and the display, and after prepareAsync
// reports (on the main looper) a video size and prepared, then a full buffer; it decodes and draws
// nothing. The size is the display's surface size when it has one, else 640x360. A released player
// reports nothing more.
package io.vov.vitamio;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class MediaPlayer {

    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 360;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private SurfaceHolder display;
    private boolean released;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnPreparedListener onPreparedListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    public MediaPlayer(Context context) {
    }

    public void setDataSource(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("no data source");
        }
        this.dataSource = path;
    }

    public void setDisplay(SurfaceHolder holder) {
        this.display = holder;
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("setDataSource was not called");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                int width = DEFAULT_WIDTH;
                int height = DEFAULT_HEIGHT;
                Rect frame = display == null ? null : display.getSurfaceFrame();
                if (frame != null && frame.width() > 0 && frame.height() > 0) {
                    width = frame.width();
                    height = frame.height();
                }
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(MediaPlayer.this, width, height);
                }
                if (!released && onPreparedListener != null) {
                    onPreparedListener.onPrepared(MediaPlayer.this);
                }
                if (!released && onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(MediaPlayer.this, 100);
                }
            }
        });
    }

    /** Starts "playing": a live stream has no end, so no completion follows. */
    public void start() {
        if (released) {
            throw new IllegalStateException("released");
        }
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }
}
