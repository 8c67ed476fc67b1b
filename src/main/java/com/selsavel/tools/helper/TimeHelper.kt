/*
 * Converts epoch milliseconds to calendar fields, formatted strings, day/week/month/year
 * boundaries and Chinese display labels, and parses strings back to milliseconds. Most boundary
 * methods work by formatting a time with a pattern that fixes some fields, then parsing the text
 * back through formatTimeToLong. Both directions use SimpleDateFormat and Calendar with the
 * device's default time zone. No state is shared: each call builds its own Calendar or formatter.
 * A string that cannot be parsed comes back as 0, so callers downstream of formatTimeToLong may
 * see 0 instead of an exception.
 */
package com.selsavel.tools.helper

import android.text.TextUtils
import android.widget.TextView
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeHelper {
    /**
     * 获取现在时间
     *
     * @return 当前时间的毫秒数
     */
    fun getNowTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 得到年
     */
    fun getYear(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 得到月
     * 0基
     */
    fun getMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar.MONTH counts from 0, so March gives 2.
        return calendar.get(Calendar.MONTH)
    }

    /**
     * 得到日
     */
    fun getDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 格式化时间 , 按 type 给出的格式返回
     */
    fun formatTime(
        time: Long,
        type: String
    ): String {
        // The Long is passed straight to DateFormat.format, which treats it as epoch milliseconds.
        // The pattern is applied in the default locale and time zone.
        return SimpleDateFormat(type).format(time)
    }

    fun switchBirth(birth: String): String {
        // The input must be compact digits such as 19980606. An empty or unparseable string
        // becomes 0 here and is formatted as the epoch date.
        val time = formatTimeToLong(birth, "yyyyMMdd")
        return formatTime(time, "yyyy年MM月dd日")
    }

    fun switchXz(birth: String): String {
        val time = formatTimeToLong(birth, "yyyyMMdd")
        return formatTime(time, "yyyy-MM-dd")
    }

    fun getTodayTime(type: String): String {
        return SimpleDateFormat(type).format(
            getNowTime()
        )
    }

    fun getTodayTime(): String {
        return getTodayTime("yyyy-MM-dd HH:mm:ss")
    }

    fun formatTime(time: Long): String {
        return formatTime(time, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * 得到年龄
     */
    fun getAge(time: Long): String {
        // Whole 365-day spans elapsed since time, ignoring leap days. For example, 3650 days ago
        // gives "10".
        val birth = (System.currentTimeMillis() - time)

        return (birth / (1000L * 60 * 60 * 24 * 365)).toString()
    }

    /**
     * 获取星期
     */
    fun getWeekDay(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). The modulo folds Saturday's 7 to 0, so
        // every value hits one branch.
        return when (calendar.get(Calendar.DAY_OF_WEEK) % 7) {
            0 -> "周六"
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            else -> ""
        }
    }

    /**
     * 获取这一天是这一周的第几天 周一是0天  周二是一天   周日是6天
     */
    fun getWeekDays(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Shifts Calendar's Sunday-first numbering to Monday-first. Monday (2) gives (2+5)%7 = 0,
        // Saturday (7) gives 5 and Sunday (1) gives 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
    }

    fun getWeekOfDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Applies the same +5 mod 7 shift to WEEK_OF_MONTH. Week 1 gives 6 and week 2 gives 0.
        return (calendar.get(Calendar.WEEK_OF_MONTH) + 5) % 7
    }

    /**
     * Midnight of the Monday of the week of time.
     */
    fun getFirstDayOfWeek(time: Long): Long {
        val weekDays = getWeekDays(time)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Steps back getWeekDays days, so a Wednesday (2) moves to that week's Monday. Calendar
        // rolls the month or year when needed.
        calendar.add(Calendar.DAY_OF_MONTH, -weekDays)
        // The digits in the pattern are not letters, so the formatter copies "00:00:00" literally.
        // Parsing that text back gives local midnight.
        return formatTimeToLong(formatTime(calendar.timeInMillis, "yyyy-MM-dd 00:00:00"))
    }


    /**
     * 获取上个月的天数
     */
    fun getLastMonthDays(time: Long): Int {
        // Month from the "MM" text, 1 to 12. January wraps back to 12 (December), which has 31
        // days.
        val month = formatTime(time, "MM").toInt()
        var last_month = month - 1
        if (last_month <= 0) {
            last_month = 12
        }
        when (last_month) {
            1, 3, 5, 7, 8, 10, 12 -> return 31
            // Leap status is checked on the year of time itself, not the previous month's year.
            2 -> return if (isLeapYear(time)) 29 else 28
            4, 6, 9, 11 -> return 30
        }
        return 30
    }

    /**
     * 判断闰年
     */
    fun isLeapYear(time: Long): Boolean {
        var leapYear = false
        val year = formatTime(time, "yyyy")
        // The year text is parsed only if StringHelper reports it as an integer. Otherwise the
        // result stays false.
        if (StringHelper.isIntNumber(year)) {
            val y = year.toInt()
            leapYear = y % 400 == 0 || (y % 4 == 0 && y % 100 != 0)
        }
        return leapYear
    }

    /**
     * 得到倒计时天数
     */
    fun getCountdownDayNumber(time: Long): Long {
        val todayTime = formatTime(time, "yyyy-MM-dd")
        val countdownTime = formatTime(getNowTime(), "yyyy-MM-dd")
        // Both dates are pinned to noon, so an hour gained or lost in between still divides to a
        // whole day count. Tomorrow gives 1, today 0, and a past date a negative number.
        return (formatTimeToLong("$todayTime 12:00:00") - formatTimeToLong(
            "$countdownTime 12:00:00"
        )) / (1000 * 60 * 60 * 24)
    }

    fun getShowSilentTime(time: Long): String {
        val currentTime = getNowTime()
        val todayEndTime = getTodayEndTime()
        val yearEndTime = getYearEndTime()
        var showTime = ""
        // Times already passed leave showTime empty, so the method returns "".
        if (time >= currentTime) {
            if (time in currentTime until todayEndTime) {
                val diffTime = time - currentTime//1小时以内返回分钟
                if (diffTime < 60 * 60 * 1000) {
                    // Minutes are rounded up. A gap of 30 min 5 s gives 30050/60 = 30, plus 1, so
                    // "大约31分钟后解除".
                    showTime = "大约" + (diffTime / 60 / 1000 + 1) + "分钟后解除"
                } else {
                    showTime = formatTime(time, "HH:mm") + "解除"
                }
            } else if (time in todayEndTime until todayEndTime + 24 * 60 * 60 * 1000) {
                showTime = "明天" + formatTime(time, "HH:mm") + "解除"
            } else if (time in todayEndTime + 24 * 60 * 60 * 1000 until yearEndTime) {
                showTime = formatTime(time, "MM-dd HH:mm") + "解除"
            } else {
                showTime = formatTime(time, "yyyy-MM-dd HH:mm") + "解除"
            }
        }
        // Prefixes the non-empty label with the muted marker. An empty label stays empty.
        return if (StringHelper.isNotEmpty(showTime)) "禁言中,$showTime" else ""
    }

    /**
     * 获取上一年的开始时间
     */
    fun getLastYearStartTime(): Long {
        val year = formatTime(getNowTime(), "yyyy")
        // Guards the toInt call. If the year text is not all digits, 0 is returned.
        return if (TextUtils.isDigitsOnly(year)) {
            val lastYear = year.toInt() - 1
            formatTimeToLong("$lastYear-01-01 00:00:00")
        } else {
            0
        }
    }

    /**
     * 获取年的开始时间
     */
    fun getYearStartTime(): Long {
        return formatTimeToLong(formatTime(getNowTime(), "yyyy") + "-01-01 00:00:00")
    }

    fun getYearEndTime(): Long {
        // Ends at 23:59:59.000, not the last millisecond of the year.
        return formatTimeToLong(formatTime(getNowTime(), "yyyy") + "-12-31 23:59:59")
    }


    /**
     * @return 获取月的开始时间
     */
    fun getMonthStartTime(): Long {
        return getMonthStartTime(getNowTime())
    }

    fun getNextMonthStartTime(): Long {
        return getNextMonthStartTime(getNowTime())
    }

    fun getMonthStartTime(time: Long): Long {
        val month = formatTime(time, "MM").toInt()
        // Rebuilds a zero-padded "yyyy-MM-01" string from the parsed month number. For example,
        // month 9 of 2020 gives "2020-09-01 00:00:00".
        val monTime: String = if (month == 1) {
            //01
            formatTime(time, "yyyy") + "-01-01 00:00:00"
        } else {
            //09
            if (month < 10) formatTime(time, "yyyy") + "-0" + month + "-01 00:00:00"
            else formatTime(time, "yyyy") + "-" + month + "-01 00:00:00"
        }
        return formatTimeToLong(monTime)
    }

    /**
     * 得到当月开始时间
     */
    fun getCurrentMonthStartTime(time: Long): Long {
        return formatTimeToLong(formatTime(time, "yyyy-MM-01 00:00:00"))
    }

    fun getNextMonthStartTime(time: Long): Long {
        val month = formatTime(time, "MM").toInt()
        val monTime: String = if (month == 12) {
            //12
            (formatTime(time, "yyyy").toInt() + 1).toString() + "-01-01 00:00:00"
        } else {
            //09
            if (month < 9) formatTime(time, "yyyy") + "-0" + (month + 1) + "-01 00:00:00"
            else formatTime(time, "yyyy") + "-" + (month + 1) + "-01 00:00:00"
        }
        return formatTimeToLong(monTime)
    }

    fun getMonthEndTime(time: Long): Long {
        // One millisecond before the next month starts, which is the last millisecond of the month
        // of time.
        return getNextMonthStartTime(time) - 1
    }

    fun getLastMonthStartTime(time: Long): Long {
        val month = formatTime(time, "MM").toInt()
        val monTime: String = if (month == 1) {
            (formatTime(time, "yyyy").toInt() - 1).toString() + "-12-01 00:00:00"
        } else {
            if (month < 10) formatTime(time, "yyyy") + "-0" + (month - 1) + "-01 00:00:00"
            else formatTime(time, "yyyy") + "-" + (month - 1) + "-01 00:00:00"
        }
        return formatTimeToLong(monTime)
    }

    fun getTodayStartTime(): Long {
        return formatTimeToLong(formatTime(getNowTime(), "yyyy-MM-dd") + " 00:00:00")
    }

    fun getTodayEndTime(): Long {
        return formatTimeToLong(formatTime(getNowTime(), "yyyy-MM-dd") + " 23:59:59")
    }

    fun isTodayTime(time: Long): Boolean {
        // Both ends are inclusive. Today's end is 23:59:59.000.
        return time in getTodayStartTime()..getTodayEndTime()
    }

    fun isThisMonthDay(time: Long): Boolean {
        // Compares against the current month, not the month of any given time.
        return time in getMonthStartTime(getNowTime())..getMonthEndTime(getNowTime())
    }

    /**
     * 根据生日获取星座
     *
     * @param birthday 如：1998-06-06
     */
    fun getxz(birthday: String): String {
        var xz = ""
        if (StringHelper.isNotEmpty(birthday)) {
            // The string is split on '-', with trailing empty pieces dropped. At least year, month
            // and day parts are required.
            val strAry = birthday.trim { it <= ' ' }.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (strAry.size >= 3) {
                // Month and day text are joined and parsed as one number, then split back.
                // "06"+"06" gives 606, so month 6 and day 6. A non-numeric part makes parseInt
                // throw NumberFormatException.
                val birth = java.lang.Integer.parseInt(strAry[1] + strAry[2])
                val month = birth / 100
                val day = birth % 100
                println("您输入的出生年月（如 0123 表示 1 月 23 日）：$birth")
                println("您输入的month: $month")
                println("您输入的day: $day")

                // Each month has one cut-off day. Days before it map to one sign and days on or
                // after it to the next. Month 6, day 6 falls before 22 and gives 双子座. A month
                // outside 1 to 12 leaves the result empty.
                when (month) {
                    1 -> if (day < 21) {
                        xz = "摩羯座"
                    } else if (day >= 21) {
                        xz = "水瓶座"
                    }
                    2 ->
                        if (day < 20) {
                            xz = "水瓶座"
                        } else if (day >= 20) {
                            xz = "双鱼座"
                        }
                    3 -> if (day < 21) {
                        xz = "双鱼座"
                    } else if (day >= 21) {
                        xz = "白羊座"
                    }
                    4 -> if (day < 21) {
                        xz = "白羊座"
                    } else if (day >= 21) {
                        xz = "金牛座"
                    }
                    5 -> if (day < 22) {
                        xz = "金牛座"
                    } else if (day >= 22) {
                        xz = "双子座"
                    }
                    6 -> if (day < 22) {
                        xz = "双子座"
                    } else if (day >= 22) {
                        xz = "巨蟹座"
                    }
                    7 -> if (day < 23) {
                        xz = "巨蟹座"
                    } else if (day >= 23) {
                        xz = "狮子座"
                    }
                    8 -> if (day < 24) {
                        xz = "狮子座"
                    } else if (day >= 24) {
                        xz = "处女座"
                    }
                    9 -> if (day < 24) {
                        xz = "处女座"
                    } else if (day >= 24) {
                        xz = "天秤座"
                    }
                    10 -> if (day < 24) {
                        xz = "天秤座"
                    } else if (day >= 24) {
                        xz = "天蝎座"
                    }
                    11 -> if (day < 23) {
                        xz = "天蝎座"
                    } else if (day >= 23) {
                        xz = "射手座"
                    }
                    12 -> if (day < 22) {
                        xz = "射手座"
                    } else if (day >= 22) {
                        xz = "摩羯座"
                    }
                }
            } else {
                xz = ""
            }
        }
        return xz
    }

    /**
     * @param time 如 2006-12-25 12:00:00 , 格式 yyyy-MM-dd HH:mm:ss
     * @return milliseconds
     */
    fun formatTimeToLong(time: String?): Long {
        return formatTimeToLong(time, "yyyy-MM-dd HH:mm:ss")
    }

    fun formatTimeToLong(
        time: String?,
        type: String
    ): Long {
        // Empty input and parse exceptions are both logged and end in the final return 0. A parse
        // that yields null also gives 0.
        if (StringHelper.isNotEmpty(time)) {
            try {
                // A new formatter is created on every call.
                val simpleDateFormat = SimpleDateFormat(type)
                return simpleDateFormat.parse(time)?.time ?: 0
            } catch (e: Exception) {
                Logger.d("格式化的时间传入错误:time:$time,type:$type")
            }
        } else {
            Logger.d("格式化的时间传入错误:time:$time,type:$type")
        }
        return 0
    }

    fun showTime(
        sentTime: Long,
        textView: TextView
    ) {
        // Sets the label text on the given view. This call is meant for the UI thread.
        textView.text = getShowTime(sentTime)
    }

    fun getShowTime(sentTime: Long): String {
        var showTime: String
        //今日开始时间
        val todayStartTime = getTodayStartTime()
        //今日结束时间
        val todayEndTime = getTodayEndTime()
        //年结束时间
        val yearEndTime = getYearEndTime()
        //年开始时间
        val yearStartTime = getYearStartTime()
        // Today's range stops before 23:59:59.000. Times in that last second fall through to the
        // year-only check and show month and day.
        if (sentTime in todayStartTime until todayEndTime) {
            //今天
            showTime = formatTime(sentTime, "HH:mm")
        } else if (sentTime in (todayStartTime - 24 * 60 * 60 * 1000) until todayStartTime) {
            //昨天
            showTime = "昨天" + formatTime(sentTime, "HH:mm")
        } else if (sentTime in yearStartTime until yearEndTime) {
            //本年内的显示
            showTime = formatTime(sentTime, "MM-dd HH:mm")
        } else {
            // Times outside the current year, including future ones past the year end, show the
            // full date.
            showTime = formatTime(sentTime, "yyyy-MM-dd HH:mm")
        }
        return showTime
    }
}
