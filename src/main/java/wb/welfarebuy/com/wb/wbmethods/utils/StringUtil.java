/*
 * Static string helpers: an MD5 hex digest, a percent-encoder for URL text, Unix-second timestamps
 * and second counts turned into date or clock strings, a styled span over part of a string, and
 * byte counts shown with B, K/KB, M/MB or GB suffixes. The methods share no state and work
 * independently. The String overload of getDate parses its input and passes it to the long
 * overload, and the one-argument formatFileSize calls the two-argument one with rounding off.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    /**
     * Returns the MD5 digest of the UTF-8 bytes of args as 32 lowercase hex characters. Any
     * exception, including the one from a null args, is swallowed and null is returned.
     */
    public static String encrypt(String args) {
        MessageDigest digester = null;

        try {
            byte[] bytes = args.getBytes("utf-8");
            digester = MessageDigest.getInstance("MD5");
            digester.update(bytes);
            byte[] digest = digester.digest();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a signed byte such as -1 into 255. The zero pad keeps
                // every byte at two digits, so 0x0A gives "0a" and not "a".
                int a = digest[i] & 0xFF;
                if (a < 0x10) buffer.append("0");
                buffer.append(Integer.toHexString(a));
            }
            return buffer.toString();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Letters, digits and ".-*_" pass through; every other character (a surrogate pair counts as
     * one) becomes one %XX per byte of its encoding from String.getBytes(), with uppercase hex.
     */
    public static String encode(String str) {
        StringBuilder result = new StringBuilder(str.length() + 16);
        for (int i = 0; i < str.length(); i++) {
            char chr = str.charAt(i);
            if ((chr >= 'a' && chr <= 'z') || (chr >= 'A' && chr <= 'Z') || (chr >= '0' && chr <= '9') || ".-*_".indexOf(chr) > -1) {
                result.append(chr);
            } else {
                // A high surrogate that has a following char is encoded together with that char as
                // one code point, and i skips past it. A lone high surrogate at the very end is
                // encoded alone.
                char[] chars = new char[Character.isHighSurrogate(chr) && i + 1 < str.length() ? 2 : 1];
                chars[0] = chr;
                if (chars.length == 2) chars[1] = str.charAt(++i);
                // getBytes() with no charset uses the platform default, which is UTF-8 on Android.
                // For example, 'é' becomes %C3%A9 and a space becomes %20.
                byte[] bytes = new String(chars).getBytes();
                for (int j = 0; j < bytes.length; j++) {
                    result.append('%');
                    // The high nibble picks the first hex digit and the low nibble the second. For
                    // byte 0xC3, (0xC3 & 0xF0) >> 4 is 12, giving 'C', and 0xC3 & 0xF is 3, giving
                    // '3'; the mask also removes the sign extension of negative bytes.
                    result.append("0123456789ABCDEF".charAt((bytes[j] & 0xF0) >> 4));
                    result.append("0123456789ABCDEF".charAt(bytes[j] & 0xF));
                }
            }
        }
        return result.toString();
    }

    /**
     * dataline is Unix seconds, multiplied by 1000 for Date's milliseconds and formatted with
     * pattern type in the default time zone. An invalid pattern leaves the result as an empty
     * string.
     */
    public static String getDate(String type, long dataline) {
        String date = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type, Locale.CHINA);
            date = simpleDateFormat.format(new Date(dataline * 1000));
        } catch (Exception e) {
        }

        return date;
    }

    /**
     * A null or non-numeric dataline leaves data at 0, so the epoch instant is formatted instead
     * of an empty string being returned.
     */
    public static String getDate(String type, String dataline) {
        long data = 0;
        try {
            data = Long.valueOf(dataline);
        } catch (Exception e) {
        }
        return getDate(type, data);
    }

    /**
     * 输入秒数，输出 时:分:秒
     */
    public static String getHHmmss(long seconds) {
        // Input is seconds; e.g. 3725 gives 01:02:05. Hours are not
        // wrapped at 24.
        long hh = seconds / 3600;
        // Subtracting the whole hours leaves minutes from 0 to 59. For 3725, 3725 / 60 = 62 and 62
        // - 60 * 1 = 2.
        long mm = seconds / 60 - 60 * hh;
        long ss = seconds - 3600 * hh - 60 * mm;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
    }

    /**
     * Splits seconds into days, hours 0–23 and minutes, and the output stops at minutes. 90061
     * gives 1天01小时01分, and 3660 (no whole day) gives 01小时01分.
     */
    public static String getDDHHmmss(long seconds) {
        long dd = seconds / (24 * 3600);
        long hh = (seconds / 3600) % 24;
        long mm = (seconds / 60) % 60;
        long ss = seconds % 60;
        if (dd > 0) {
            return String.format(Locale.CHINA, "%d天%02d小时%02d分", dd, hh, mm, ss);
        } else {
            return String.format(Locale.CHINA, "%02d小时%02d分", hh, mm, ss);
        }
    }

    /**
     * 输入秒数，输出 时:分
     */
    public static String getHHmm(long seconds) {
        // Works like getHHmmss without the seconds, truncating rather than rounding: 3725 gives
        // 01:02, and 86400 gives 24:00 because hours do not wrap.
        long hh = seconds / 3600;
        long mm = seconds / 60 - 60 * hh;
        return String.format(Locale.CHINA, "%02d:%02d", hh, mm);
    }

    /**
     * Applies normal style, the given color and a size in dip (the true flag) to chars from start
     * up to end, exclusive. A null content returns null, and start and end must lie within content
     * or setSpan throws.
     */
    public static SpannableStringBuilder setString(String content, int start, int end, int color, int size) {
        if (content == null)
            return null;
        SpannableStringBuilder styled = new SpannableStringBuilder(content);
        styled.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    /**
     * Only sizes strictly above 1 MiB show megabytes to two decimals: 1572864 gives 1.50M.
     * Otherwise kilobytes are truncated, so 1048576 gives 1024K and anything under 1024 gives 0K.
     * The default locale may print a comma as the decimal mark.
     */
    public static String getSizeString(float size) {
        String text = "";
        if (size > 1024 * 1024) {
            text = String.format(Locale.getDefault(), "%.2fM", size / 1024 / 1024);
        } else {
            text = String.format(Locale.getDefault(), "%dK", (int) (size / 1024));
        }
        return text;
    }
    public static String formatFileSize(long size){
        return formatFileSize(size,false);
    }
    /**
     * Picks a band by size: bytes below 1 KiB; KB with two decimals below 10 KiB, one decimal
     * below 100 KiB, and whole KB below 1 MiB; the same three steps for MB up to 1 GiB; and GB
     * with two decimals from there on.
     */
    public static String formatFileSize(long fileSize, boolean needRoundUp) {
        DecimalFormat df1 = new DecimalFormat("#.00");
        DecimalFormat df2 = new DecimalFormat("#.0");
        String fileSizeString="";
        if (fileSize < 1024) {
            fileSizeString = fileSize+"B";
        } else if (fileSize < 10*1024) {
            // Integer division truncates before the float divide. 1536 * 100 / 1024 = 150, then
            // 150 / 100.0F = 1.5, giving 1.5KB; 2048 gives 2.0KB.
            fileSizeString = String.valueOf(fileSize * 100 / 1024 / 100.0F)
                    + "KB";
        } else if (fileSize < 100*1024) {
            fileSizeString = String.valueOf(fileSize * 10 / 1024 / 10.0F)
                    + "KB";
        } else if (fileSize < 1024*1024) {
            fileSizeString = String.valueOf(fileSize / 1024) + "KB";
        } else if (fileSize < 10*1024*1024) {
            if (needRoundUp){
                // needRoundUp only changes how the already truncated value prints. "#.00" always
                // shows two decimals, so 1572864 gives 1.50MB instead of 1.5MB.
                fileSizeString = df1.format(fileSize * 100 / 1024 / 1024 / 100.0F)+ "MB";
            }else{
                fileSizeString = String.valueOf(fileSize * 100 / 1024 / 1024 / 100.0F)
                        + "MB";
            }

        } else if (fileSize < 100*1024*1024) {
            if (needRoundUp){
                fileSizeString = df2.format(fileSize * 10 / 1024 / 1024 / 10.0F)+ "MB";
            }else{
                fileSizeString = String.valueOf(fileSize * 10 / 1024 / 1024 / 10.0F)
                        + "MB";
            }
        } else if(fileSize < 1024*1024*1024){
            fileSizeString = String.valueOf(fileSize / 1024 / 1024) + "MB";
        } else{
            // The multiply by 100 happens in long, so sizes of several GiB stay in range.
            // 1610612736 gives 150 / 100.0F, printed as 1.5GB.
            fileSizeString =String.valueOf(fileSize * 100 / 1024 / 1024 / 1024 / 100.0F)
                    + "GB";
        }
        return fileSizeString;
    }
}
