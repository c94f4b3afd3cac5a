// Stand-in for Umeng share's com.umeng.socialize.ShareAction, written for this project. Sharing is
// a service of other apps, so this is a plain stand-in: share() sends nothing and reports, on the
// main looper, to the listener that was set: onResult for a platform configured in PlatformConfig,
// onError when no platform was chosen or it has no app id.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null && PlatformConfig.isConfigured(target)) {
                    callback.onResult(target);
                } else {
                    callback.onError(target, new IllegalStateException("share platform not configured: " + target));
                }
            }
        });
    }
}
