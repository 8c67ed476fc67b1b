/*
 * Static number helpers: a plain unsigned-decimal check, BigDecimal truncation or rounding of
 * doubles to a scale, shortening large counts to a 万 unit, and a cash amount that is 40 percent of
 * a product.
 */
package com.selsavel.coupon.helper;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberHelper {

	private static final double percent = 40.0;

	public static boolean isNumber(String str) {
		if (TextUtils.isEmpty(str))
			return false;

		if (countStr(str, ".") > 1)
			return false;

		Matcher matcher = mNumberPattern.matcher(str);
		return matcher.matches();
	}
	private static final Pattern mNumberPattern = Pattern.compile("[0-9]+(\\.[0-9]+)?");

	public static double formatNumber(double in, int scale) {
		// ROUND_FLOOR rounds toward negative infinity: 1.239 at scale 2 gives 1.23, and -1.231
		// gives -1.24.
		return formatNumber(in, scale, BigDecimal.ROUND_FLOOR);
	}

	public static double formatNumber(double in, int scale, int type) {
		return BigDecimal.valueOf(in).setScale(scale, type).doubleValue();
	}

	private static int countStr(String str, String target) {
		if (!str.contains(target))
			return 0;

		// Counts occurrences that do not overlap by cutting the string after each match and
		// recursing, so "1.2.3" with "." gives 2.
		return 1 + countStr(str.substring(str.indexOf(target) + target.length()), target);
	}

	public static String numToW(int num){
		if (num>=10000000)
			return (formatNumber(num / 10000.0, 2) + "万").replace(".00万", "万").replace(".0万", "万");
		// Example: 15000 becomes 1.5 and then "1.5万". 20000 becomes 2.0, giving "2.0万" and then
		// "2万". Exactly 10000 falls through and stays "10000".
		if (num>10000)
			return (formatNumber(num / 10000.0, 2) + "万").replace(".00万", "万").replace(".0万", "万");
		return num + "";
	}

	public static String countReturnCash(double number, double coupon){
		// Example: number 100 and coupon 10 give 100*10*40/10000 = 4.0, which is rounded half-up
		// to two places and returned as "4.0".
		return (formatNumber(number * coupon * percent / 10000, 2, BigDecimal.ROUND_HALF_UP)) + "";
	}

	public static String countReturnCash(float number, float coupon){
		// The float product number * coupon is computed in float precision before it is widened
		// for the double arithmetic.
		return (formatNumber(number * coupon * percent / 10000, 2, BigDecimal.ROUND_HALF_UP)) + "";
	}
}
