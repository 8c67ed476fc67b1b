// Stand-in for Baichuan's AlibcTradeBiz: the stand-in writes no log, so the switch changes nothing.
package com.baichuan.nb_trade.core;

public class AlibcTradeBiz {

    public static void turnOffDebug() {
    }
}
