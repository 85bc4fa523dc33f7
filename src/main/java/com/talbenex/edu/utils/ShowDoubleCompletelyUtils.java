/*
 * Formats a double with exactly two decimals and no grouping separators; the boxed overload maps
 * null to an empty string.
 */
package com.talbenex.edu.utils;

import java.text.DecimalFormat;

public class ShowDoubleCompletelyUtils {
    public static String formatFloatNumber(double value) {
        //所要转换的值保留到小数点后两位
        if (value != 0.00) {
            DecimalFormat df;
            // Values below 1, negatives included, need the 0 before the point: 0.5 gives "0.50"
            // with this pattern, whereas the pattern below would give ".50".
            if (value < 1) {
                //转化为小数后，需要添加一个0
                df = new DecimalFormat("#######0.00");
            } else {
                df = new DecimalFormat("########.00");
            }
            //返回string，一个转化为以十进制表示，不带有逗号的
            return df.format(value);
        } else {
            return "0.00";
        }

    }

    public static String formatFloatNumber(Double value) {
        //所要转换的值保留到小数点后两位
        if (value != null) {
            if (value.doubleValue() != 0.00) {
                DecimalFormat df;
                if (value.doubleValue() < 1) {
                    //转化为小数后，需要添加一个0
                    df = new DecimalFormat("#######0.00");
                } else {
                    df = new DecimalFormat("########.00");
                }
                //返回string，一个转化为以十进制表示，不带有逗号的
                return df.format(value.doubleValue());
            } else {
                return "0.00";
            }
        } else {
            return "";
        }
    }
}
