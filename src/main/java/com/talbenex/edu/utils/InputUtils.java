/*
 * Checks an ID number typed by the user and shows a short toast when it is rejected.
 */
package com.talbenex.edu.utils;

import android.content.Context;
import android.widget.Toast;

public class InputUtils {

    /**
     * 校验身份证号码，不正确时提示。The number is checked by InitUtils.isIDNumber after trimming.
     */
    public static boolean checkIdCard(Context context, String idCard) {
        // Null fails at once without calling the validator; other input has surrounding spaces
        // trimmed first.
        if (idCard == null || !InitUtils.isIDNumber(idCard.trim())) {
            Toast.makeText(context, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
