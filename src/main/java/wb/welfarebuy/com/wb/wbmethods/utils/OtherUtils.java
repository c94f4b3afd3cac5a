/*
 * Helper methods for the app's screens. They cover the login gate, the JPush on/off switch,
 * permission checks and calling the customer phone number, masking phone numbers, mapping bank
 * codes to names, showing amounts in units of 10 000, blocking spaces in an EditText, and testing
 * for CJK ideographs. Each method stands alone; the only shared state is the pair of bank arrays.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import cn.jpush.android.api.JPushInterface;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

/**
 * 常用方法
 */
public class OtherUtils {
    /**
     * These arrays run in parallel: index i pairs a code with a name, so both must keep the same
     * length and order.
     */
    private static final String[] BANK_CODES = {"1001", "1002", "1003", "1004", "1005"};
    private static final String[] BANK_NAMES = {"中国银行", "农业银行", "工商银行", "建设银行", "交通银行"};

    //是否已登录, 未登录时打开登录页
    public static boolean JudgeLogin(Activity activity, User user) {
        if (user == null) {
            // A null user is looked up again from WBApplication before the method decides the
            // caller is logged out.
            user = WBApplication.getLoginUser(activity, null);
        }
        if (user == null) {
            // When no user is found, the login screen opens and false tells the caller to stop.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    //推送开关
    public static void setPush(Context context, boolean isPush) {
        if (isPush) {
            // The application context is used so the push state does not depend on the calling
            // screen.
            JPushInterface.resumePush(context.getApplicationContext());
        } else {
            JPushInterface.stopPush(context.getApplicationContext());
        }
    }

    public static boolean isPermission(Activity activity, String permission) {
        // A null activity counts as not granted.
        if (activity == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    //拨打客服电话, 无拨号权限时打开拨号页
    public static void call(Activity activity) {
        Uri uri = Uri.parse("tel:" + Config.customerPhone);
        Intent intent;
        // ACTION_CALL dials at once and needs CALL_PHONE. ACTION_DIAL only opens the dialer with
        // the number filled in and needs no permission.
        if (isPermission(activity, Manifest.permission.CALL_PHONE)) {
            intent = new Intent(Intent.ACTION_CALL, uri);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, uri);
        }
        activity.startActivity(intent);
    }

    //手机号中间四位隐藏: 138****8000
    public static String interceptPhone(String phone) {
        // Null or strings shorter than 11 are returned unchanged. Longer strings keep everything
        // from index 7, so "13812348000" becomes "138****8000".
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    //银行代码 -> 银行名称
    public static String judgeBankname(String bankType) {
        for (int i = 0; i < BANK_CODES.length; i++) {
            if (BANK_CODES[i].equals(bankType)) {
                return BANK_NAMES[i];
            }
        }
        // Unknown or null input gives an empty string, not null; judgeBankType does the same.
        return "";
    }

    //银行名称 -> 银行代码
    public static String judgeBankType(String bankName) {
        for (int i = 0; i < BANK_NAMES.length; i++) {
            if (BANK_NAMES[i].equals(bankName)) {
                return BANK_CODES[i];
            }
        }
        return "";
    }

    //超过一万时以万为单位显示: 12000 -> 1.20万元, 9000 -> 9000元
    public static void setMillionYuan(TextView textView, String value, String unit) {
        if (StringUtils.isEmpty(value)) {
            textView.setText("0" + unit);
            return;
        }
        // A value that is not numeric makes BigDecimal throw NumberFormatException.
        BigDecimal number = new BigDecimal(value);
        // Only values above 10000 are converted, so 10000 itself shows as "10000元" and 12000
        // becomes "1.20万元".
        if (number.compareTo(new BigDecimal(10000)) > 0) {
            String million = number.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
            // With an empty unit, the 万 is dropped too, so 12000 shows as just "1.20".
            textView.setText(million + (StringUtils.isEmpty(unit) ? "" : "万" + unit));
        } else {
            textView.setText(value + unit);
        }
    }

    //禁止输入空格
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // source is the text being inserted. Returning it without spaces means pasting "a
                // b" inserts "ab", and returning null accepts the input as typed.
                if (source.toString().contains(" ")) {
                    return source.toString().replace(" ", "");
                }
                return null;
            }
        };
        // Adds to the existing filters instead of replacing them, so limits such as a max length
        // still apply.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    //是否是中文字符
    public static boolean isChinese(char c) {
        // Tests the Unicode block of the char against four ideograph blocks; CJK punctuation such
        // as "，" is in another block and gives false.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
