/*
 * Decimal helpers. add and sub pass Double values through BigDecimal built from their string form,
 * and formatDoubue renders a double with exactly two decimals, rounded toward positive infinity.
 */
package com.dornemex.mobile.healthmanagement.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MathUtils {
    /***
     * 提供精确的减法运算
     * @param value1 被减数
     * @param value2 减数
     * @return 两数相减的结果
     */
    public static Double sub(Double value1, Double value2) {
        // The string form is the shortest decimal text for the double, so 0.3 - 0.1 gives 0.2
        // rather than 0.19999999999999998. A null argument throws NullPointerException.
        BigDecimal b1 = new BigDecimal(value1.toString());
        BigDecimal b2 = new BigDecimal(value2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /***
     * 提供精确的加法运算
     * @param value1 被加数
     * @param value2 加数
     * @return 两数相加的结果
     */
    public static Double add(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(value1.toString());
        BigDecimal b2 = new BigDecimal(value2.toString());
        return b1.add(b2).doubleValue();
    }

    /***
     * 将double转换为string格式
     */
    public static String formatDoubue(double value){
        DecimalFormat df = new DecimalFormat("0.00");
        // CEILING rounds toward positive infinity: 1.125 becomes "1.13", while -1.125 becomes
        // "-1.12".
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(value);
    }
}
