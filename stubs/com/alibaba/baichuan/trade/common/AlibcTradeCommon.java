// Stand-in for Baichuan's AlibcTradeCommon: the stand-in writes no log, so the switches change nothing.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {

    public static void turnOffDebug() {
    }

    public static void closeErrorLog() {
    }

    public static void setIsvVersion(String version) {
    }
}
