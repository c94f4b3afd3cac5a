/*
 * Read-only holder of an access token and its expiry time as a long; no setter or constructor in
 * this class sets either field.
 */
package wb.welfarebuy.com.wb.wbnet.entity;

/**
 * 摄像头云平台 accessToken
 */
public class AccessToken {
    private String accessToken;
    private long expireTime;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
