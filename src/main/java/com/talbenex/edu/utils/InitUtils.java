/*
 * Validates 18-character ID numbers in three steps: the character pattern, the embedded birth
 * date, and a weighted checksum over the first 17 digits.
 */
package com.talbenex.edu.utils;

import java.util.Calendar;

public class InitUtils {

    //前 17 位的加权因子
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    //加权和对 11 取余后对应的校验码
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验 18 位身份证号码：17 位数字加一位校验码（数字或 X/x），第 7-14 位是不晚于今天、不早于 1900
     * 年的真实日期，最后一位与前 17 位的加权校验码一致。
     */
    public static boolean isIDNumber(String idNumber) {
        // Null and any other length or character fail here, so the substring and parse calls below
        // cannot throw.
        if (idNumber == null || !idNumber.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        // Zero-based characters 6 to 13 hold the birth date as yyyyMMdd.
        if (!isBirthDate(idNumber.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The weighted sum is taken modulo 11 to index the check-code table, e.g. remainder 0
            // gives '1' and remainder 2 gives 'X'.
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing lets a lowercase x match 'X'.
        return Character.toUpperCase(idNumber.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd 是否为真实日期（如 20230229 不是），且在 1900 年到今天之间
     */
    private static boolean isBirthDate(String yyyyMMdd) {
        // The pattern check already guaranteed digits, so these parses cannot fail.
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        // Clearing drops the current time of day, so the birth date is compared at midnight.
        birth.clear();
        birth.set(year, month - 1, 1);
        // The day is checked against the real length of that month, e.g. February 2023 has 28, so
        // day 29 fails instead of rolling into March.
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        // A birth date of today passes, since its midnight is not after now.
        return !birth.after(Calendar.getInstance());
    }
}
