/*
 * String validation and number formatting helpers. isEmpty is the shared test, treating null, the
 * literal text null and the empty string alike, and the equality and number checks build on it.
 * The numeric checks parse the text and catch the exception, while the formatters cut or round to
 * two decimals.
 */
package com.selsavel.tools.helper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.regex.Pattern

object StringHelper {
    //判断电话号码是否合法
    fun isPhone(str: String?): Boolean {
        //去除空格
        var str = str
        // A null input becomes the text null here, which isEmpty counts as empty, so isPhone(null)
        // returns false. Spaces are removed, so 138 0000 0000 is checked as 13800000000.
        str = str.toString().replace(" ", "").trim()

        //限制字符串的长度是否等于11
        return if (isEmpty(str) && str.length != 11) {
            false
        } else {
            //正则表达式，判断电话号码的格式
            val regex ="^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}\$"
            val p = Pattern.compile(regex)
            p.matcher(str).matches()
        }
    }


    /**
     * 判断字符串是否为空
     *
     * @param content 需要判断的字符串
     */
    fun isEmpty(content: String?): Boolean {
        return (content == null || content == "null"
                || content.isEmpty())
    }

    /**
     * 判断字符串是否有效
     */
    fun isNotEmpty(content: String?): Boolean {
        return !isEmpty(content)
    }

    fun isEquals(content1: String?, content2: String?): Boolean {
        val nil1 = isEmpty(content1)
        val nil2 = isEmpty(content2)
        // Two empty values count as equal, so null, the empty string and the text null all match
        // each other. For example, isEquals(null, "null") is true.
        if (nil1 && nil2) {
            return true
        } else if (nil1 && !nil2
            || !nil1 && nil2
        ) {
            return false
        }
        return content1 == content2
    }

    fun isEqualsNotNull(content1: String?, content2: String?): Boolean {
        // Unlike isEquals, this returns false when both values are empty.
        if (isNotEmpty(content1) && isNotEmpty(content2)) {
            if (content1 == content2) {
                return true
            }
        }
        return false
    }

    /**
     * 判断字符串是否为数值
     *
     * @param content 需要判断的字符串
     */
    fun isDoubleNumber(content: String?): Boolean {
        if (isEmpty(content)) {
            return false
        }

        return try {
            content!!.toDouble()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * @param number 将字符串格式化为money形式保留两个位数
     */
    fun formatMoney(number: Double): String {
        // Returns the double's own text, so 2.5 gives 2.5 and 3.0 gives 3.0, not two fixed
        // decimals.
        return formatNumber(number).toString()
    }

    fun formatMoneyDouble(number: Double): Double {
        return formatNumber(number)
    }

    //小数点做法
    fun formatNumber(number: Double): Double {
        return formatNumber(number, 2)
    }

    fun formatNumber(number: Double, length: Int): Double {
        // FLOOR rounds toward negative infinity, so 2.999 becomes 2.99 but -1.234 becomes -1.24.
        // valueOf goes through the double's decimal text, so 0.29 stays 0.29 instead of dropping
        // to 0.28.
        return BigDecimal.valueOf(number).setScale(length, RoundingMode.FLOOR).toDouble()
    }


    /**
     * @param number 将字符串格式化为money形式保留两个位数
     */
    fun formatMoney(number: String): String {

        return if (isNotEmpty(number) && isDoubleNumber(number)) {
            // Uses the default locale's grouping and separators and rounds half-even to at most
            // two decimals. For example, 1234.567 gives 1,234.57 in an English locale, and 3 gives
            // 3.
            val format = NumberFormat.getNumberInstance()
            //设置保留小数位
            format.maximumFractionDigits = 2
            format.format(number.toDouble())
        } else {
            "0.00"
        }
    }

    fun isIntNumber(content: String?): Boolean {
        return if (isNotEmpty(content)) {
            try {
                // Values outside the Int range, such as 2147483648, fail to parse, so this returns
                // false.
                content!!.toInt()
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    fun isLongNumber(content: String?): Boolean {
        return if (isNotEmpty(content)) {
            try {
                content!!.toLong()
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    fun isNumeric(str: String?): Boolean {
        return if (isNotEmpty(str)) {
            // Digits only: signs, decimal points and spaces fail, while digit strings too long for
            // Int or Long still pass.
            val pattern = Pattern.compile("[0-9]*")
            val isNum = pattern.matcher(str)
            isNum.matches()
        } else {
            false
        }
    }

    fun toInteger(content: String?): Int {
        var cut = 0
        try {
            if (isIntNumber(content)) {
                // Any unparsable or empty input leaves 0, which cannot be told apart from a real
                // 0.
                cut = content!!.toInt()
            }
        } catch (e: Exception) {

        }

        return cut
    }
}
