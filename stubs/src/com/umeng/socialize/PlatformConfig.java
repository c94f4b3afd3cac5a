// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig, written for this project: keeps the
// app id set for each platform (not the key or secret: nothing is sent); ShareAction only shares to
// a configured platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String> APP_IDS = new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class);

    public static synchronized void setWeixin(String appId, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.SINA, appKey);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        APP_IDS.put(SHARE_MEDIA.QQ, appId);
        APP_IDS.put(SHARE_MEDIA.QZONE, appId);
    }

    static synchronized boolean isConfigured(SHARE_MEDIA platform) {
        String appId = APP_IDS.get(platform);
        return appId != null && !appId.isEmpty();
    }
}
