/*
 * Checks and formats strings: empty checks, mainland mobile numbers, 15- or 18-digit ID numbers
 * with a date and checksum test, and masking of bank card numbers to their last four digits.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串校验与格式化
 */
public class StringUtils {
    /**
     * Weights for the first 17 digits; the weighted sum mod 11 indexes ID_CARD_CHECK to give the
     * required last character.
     */
    private static final int[] ID_CARD_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    //手机号: 1开头的11位数字, 第二位3-9
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }

    //身份证号: 15位全数字, 或18位(前17位数字, 出生日期有效, 末位校验码正确)
    public static boolean validateIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.matches("^\\d{15}$")) {
            // In the 15-digit form, characters 6 to 11 are a yyMMdd birth date, which is read as
            // 19yyMMdd.
            return isDate("19" + idCard.substring(6, 12));
        }
        // In the 18-digit form, characters 6 to 13 must be a valid yyyyMMdd date, and the last
        // character may be a digit or X in either case.
        if (!idCard.matches("^\\d{17}[\\dXx]$") || !isDate(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHT[i];
        }
        // For example, a sum of 189 gives 189 % 11 = 2, which requires 'X'. A lowercase x passes
        // because it is upper-cased first.
        return ID_CARD_CHECK[sum % 11] == Character.toUpperCase(idCard.charAt(17));
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them over into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // A birth date after now is rejected.
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    //银行卡号只显示后四位: **** **** **** 1234
    public static String formatCard(String cardNo) {
        return "**** **** **** " + formatCardEndFour(cardNo);
    }

    //银行卡号后四位
    public static String formatCardEndFour(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String card = cardNo.replace(" ", "");
        // A number of four or fewer digits is kept whole, so "12" gives "**** **** **** 12";
        // spaces are removed before counting.
        return card.length() > 4 ? card.substring(card.length() - 4) : card;
    }
}
