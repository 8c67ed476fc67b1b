package com.selsavel.coupon.data.entity;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns, read by key. resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Object rawResult) {
        if (!(rawResult instanceof Map)) {
            return;
        }
        Map<?, ?> map = (Map<?, ?>) rawResult;
        resultStatus = (String) map.get("resultStatus");
        result = (String) map.get("result");
        memo = (String) map.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
