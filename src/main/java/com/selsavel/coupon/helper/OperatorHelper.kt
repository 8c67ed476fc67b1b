package com.selsavel.coupon.helper

import android.content.Context
import android.telephony.TelephonyManager
import com.selsavel.coupon.MyApplication

object OperatorHelper {

    /**
     * The SIM's operator, by its MCC+MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 any
     * other or no SIM.
     */
    fun getCellularOperatorType(): Int {
        val manager = MyApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return when (manager?.simOperator) {
            "46000", "46002", "46004", "46007", "46008", "46020" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}
