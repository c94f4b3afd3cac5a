/*
 * Hashes the string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import java.security.MessageDigest;

/**
 * MD5加密
 */
public class MD5Utils {

    //32位小写
    public static String encode(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255 instead of a negative byte. Values below 16 get a leading
                // zero, so 0x0A becomes "0a" and each byte always takes two characters.
                int a = b & 0xFF;
                if (a < 0x10) builder.append("0");
                builder.append(Integer.toHexString(a));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
