// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig, written for this project: keeps the
// app id and key set for each platform; ShareAction only shares to a configured platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<SHARE_MEDIA, String[]>(SHARE_MEDIA.class);

    public static synchronized void setWeixin(String appId, String appSecret) {
        CONFIGS.put(SHARE_MEDIA.WEIXIN, new String[]{appId, appSecret});
        CONFIGS.put(SHARE_MEDIA.WEIXIN_CIRCLE, new String[]{appId, appSecret});
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret) {
        CONFIGS.put(SHARE_MEDIA.SINA, new String[]{appKey, appSecret});
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        CONFIGS.put(SHARE_MEDIA.QQ, new String[]{appId, appKey});
        CONFIGS.put(SHARE_MEDIA.QZONE, new String[]{appId, appKey});
    }

    static synchronized boolean isConfigured(SHARE_MEDIA platform) {
        String[] config = CONFIGS.get(platform);
        return config != null && config[0] != null && !config[0].isEmpty();
    }
}
