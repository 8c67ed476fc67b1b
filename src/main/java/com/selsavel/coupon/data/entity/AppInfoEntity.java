/*
 * Holds the decoded form of a JSON reply that Gson maps by the keys named in each @SerializedName:
 * a top-level ErrorCode and ErrorInfo plus a Result array whose elements become ResultDTO rows.
 * Gson fills the fields directly, so the plain getters and setters only expose them afterward.
 * Nothing here checks, parses or converts a value, and every row field stays a String.
 */
package com.selsavel.coupon.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain mutable holder with only the implicit constructor, which Gson can call before writing
 * fields; a default-constructed object has errorCode 0 and both references null.
 */
public class AppInfoEntity {

    /**
     * Primitive int, so a reply without an ErrorCode key, or with a JSON null for it, leaves 0
     * here, and callers cannot tell that apart from an explicit 0.
     */
    @SerializedName("ErrorCode")
    private int errorCode;
    /**
     * Free text from the reply; null when the key is absent.
     */
    @SerializedName("ErrorInfo")
    private String errorInfo;
    /**
     * Gson builds this list from the Result array, keeping the array's order; an absent key leaves
     * null and an empty array gives an empty list, so callers must handle both before iterating.
     */
    @SerializedName("Result")
    private List<ResultDTO> result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through it
     * changes this entity.
     */
    public List<ResultDTO> getResult() {
        return result;
    }

    /**
     * Stores the given reference as is; passing null gives the same state as a reply without
     * Result.
     */
    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * One Result element, static so Gson can create it without an enclosing AppInfoEntity. Every
     * field is a String, including those whose keys end in Num or Times; Gson reads a JSON number
     * into such a field as its text, so numeric use needs parsing, which fails on null or
     * non-numeric text.
     */
    public static class ResultDTO {

        /**
         * Gson binds by field, not by getter, so the JSON key comes only from this annotation; the
         * field's lower-case a prefix and the getter name getAPNSMsgNum do not affect matching.
         */
        @SerializedName("APNSMsgNum")
        private String aPNSMsgNum;
        @SerializedName("ActiveUserNum")
        private String activeUserNum;
        @SerializedName("AppId")
        private String appId;
        @SerializedName("AppName")
        private String appName;
        /**
         * Keys are matched exactly and case-sensitively, so C2CAPNSMsgNum and APNSMsgNum fill
         * separate fields; a key in the reply that no annotation names is ignored, and a missing
         * key leaves its field null.
         */
        @SerializedName("C2CAPNSMsgNum")
        private String c2CAPNSMsgNum;
        @SerializedName("C2CDownMsgNum")
        private String c2CDownMsgNum;
        @SerializedName("C2CSendMsgUserNum")
        private String c2CSendMsgUserNum;
        @SerializedName("C2CUpMsgNum")
        private String c2CUpMsgNum;
        @SerializedName("CallBackReq")
        private String callBackReq;
        @SerializedName("CallBackRsp")
        private String callBackRsp;
        @SerializedName("ChainDecrease")
        private String chainDecrease;
        @SerializedName("ChainIncrease")
        private String chainIncrease;
        /**
         * Company and QQ, like the counters, are copied through as text with no formatting or
         * validation.
         */
        @SerializedName("Company")
        private String company;
        /**
         * Date is kept as the raw string from the reply; nothing here parses it into a date type.
         */
        @SerializedName("Date")
        private String date;
        @SerializedName("DownMsgNum")
        private String downMsgNum;
        @SerializedName("GroupAPNSMsgNum")
        private String groupAPNSMsgNum;
        @SerializedName("GroupAllGroupNum")
        private String groupAllGroupNum;
        @SerializedName("GroupDestroyGroupNum")
        private String groupDestroyGroupNum;
        @SerializedName("GroupDownMsgNum")
        private String groupDownMsgNum;
        @SerializedName("GroupJoinGroupTimes")
        private String groupJoinGroupTimes;
        @SerializedName("GroupNewGroupNum")
        private String groupNewGroupNum;
        @SerializedName("GroupQuitGroupTimes")
        private String groupQuitGroupTimes;
        @SerializedName("GroupSendMsgGroupNum")
        private String groupSendMsgGroupNum;
        @SerializedName("GroupSendMsgUserNum")
        private String groupSendMsgUserNum;
        @SerializedName("GroupUpMsgNum")
        private String groupUpMsgNum;
        @SerializedName("LoginTimes")
        private String loginTimes;
        @SerializedName("LoginUserNum")
        private String loginUserNum;
        @SerializedName("MaxOnlineNum")
        private String maxOnlineNum;
        @SerializedName("QQ")
        private String qq;
        @SerializedName("RegistUserNumOneDay")
        private String registUserNumOneDay;
        @SerializedName("RegistUserNumTotal")
        private String registUserNumTotal;
        @SerializedName("SendMsgUserNum")
        private String sendMsgUserNum;
        @SerializedName("UpMsgNum")
        private String upMsgNum;

        /**
         * The accessors do not follow the field order above; their order has no effect on Gson,
         * which reads and writes the fields.
         */
        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        /**
         * Returns the aPNSMsgNum field; the getter and setter use the key's upper-case spelling
         * while the field name starts lower-case.
         */
        public String getAPNSMsgNum() {
            return aPNSMsgNum;
        }

        public void setAPNSMsgNum(String aPNSMsgNum) {
            this.aPNSMsgNum = aPNSMsgNum;
        }

        public String getActiveUserNum() {
            return activeUserNum;
        }

        public void setActiveUserNum(String activeUserNum) {
            this.activeUserNum = activeUserNum;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getC2CAPNSMsgNum() {
            return c2CAPNSMsgNum;
        }

        public void setC2CAPNSMsgNum(String c2CAPNSMsgNum) {
            this.c2CAPNSMsgNum = c2CAPNSMsgNum;
        }

        public String getC2CDownMsgNum() {
            return c2CDownMsgNum;
        }

        public void setC2CDownMsgNum(String c2CDownMsgNum) {
            this.c2CDownMsgNum = c2CDownMsgNum;
        }

        public String getC2CSendMsgUserNum() {
            return c2CSendMsgUserNum;
        }

        public void setC2CSendMsgUserNum(String c2CSendMsgUserNum) {
            this.c2CSendMsgUserNum = c2CSendMsgUserNum;
        }

        public String getC2CUpMsgNum() {
            return c2CUpMsgNum;
        }

        public void setC2CUpMsgNum(String c2CUpMsgNum) {
            this.c2CUpMsgNum = c2CUpMsgNum;
        }

        public String getCallBackReq() {
            return callBackReq;
        }

        public void setCallBackReq(String callBackReq) {
            this.callBackReq = callBackReq;
        }

        public String getCallBackRsp() {
            return callBackRsp;
        }

        public void setCallBackRsp(String callBackRsp) {
            this.callBackRsp = callBackRsp;
        }

        public String getChainDecrease() {
            return chainDecrease;
        }

        public void setChainDecrease(String chainDecrease) {
            this.chainDecrease = chainDecrease;
        }

        public String getChainIncrease() {
            return chainIncrease;
        }

        public void setChainIncrease(String chainIncrease) {
            this.chainIncrease = chainIncrease;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        /**
         * Returns the unparsed text, or null when the row had no Date key.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDownMsgNum() {
            return downMsgNum;
        }

        public void setDownMsgNum(String downMsgNum) {
            this.downMsgNum = downMsgNum;
        }

        public String getGroupAPNSMsgNum() {
            return groupAPNSMsgNum;
        }

        public void setGroupAPNSMsgNum(String groupAPNSMsgNum) {
            this.groupAPNSMsgNum = groupAPNSMsgNum;
        }

        public String getGroupAllGroupNum() {
            return groupAllGroupNum;
        }

        public void setGroupAllGroupNum(String groupAllGroupNum) {
            this.groupAllGroupNum = groupAllGroupNum;
        }

        public String getGroupDestroyGroupNum() {
            return groupDestroyGroupNum;
        }

        public void setGroupDestroyGroupNum(String groupDestroyGroupNum) {
            this.groupDestroyGroupNum = groupDestroyGroupNum;
        }

        public String getGroupDownMsgNum() {
            return groupDownMsgNum;
        }

        public void setGroupDownMsgNum(String groupDownMsgNum) {
            this.groupDownMsgNum = groupDownMsgNum;
        }

        public String getGroupJoinGroupTimes() {
            return groupJoinGroupTimes;
        }

        public void setGroupJoinGroupTimes(String groupJoinGroupTimes) {
            this.groupJoinGroupTimes = groupJoinGroupTimes;
        }

        public String getGroupNewGroupNum() {
            return groupNewGroupNum;
        }

        public void setGroupNewGroupNum(String groupNewGroupNum) {
            this.groupNewGroupNum = groupNewGroupNum;
        }

        public String getGroupQuitGroupTimes() {
            return groupQuitGroupTimes;
        }

        public void setGroupQuitGroupTimes(String groupQuitGroupTimes) {
            this.groupQuitGroupTimes = groupQuitGroupTimes;
        }

        public String getGroupSendMsgGroupNum() {
            return groupSendMsgGroupNum;
        }

        public void setGroupSendMsgGroupNum(String groupSendMsgGroupNum) {
            this.groupSendMsgGroupNum = groupSendMsgGroupNum;
        }

        public String getGroupSendMsgUserNum() {
            return groupSendMsgUserNum;
        }

        public void setGroupSendMsgUserNum(String groupSendMsgUserNum) {
            this.groupSendMsgUserNum = groupSendMsgUserNum;
        }

        public String getGroupUpMsgNum() {
            return groupUpMsgNum;
        }

        public void setGroupUpMsgNum(String groupUpMsgNum) {
            this.groupUpMsgNum = groupUpMsgNum;
        }

        public String getLoginTimes() {
            return loginTimes;
        }

        public void setLoginTimes(String loginTimes) {
            this.loginTimes = loginTimes;
        }

        public String getLoginUserNum() {
            return loginUserNum;
        }

        public void setLoginUserNum(String loginUserNum) {
            this.loginUserNum = loginUserNum;
        }

        public String getMaxOnlineNum() {
            return maxOnlineNum;
        }

        public void setMaxOnlineNum(String maxOnlineNum) {
            this.maxOnlineNum = maxOnlineNum;
        }

        /**
         * Named getQq and setQq after the field qq, though the JSON key is QQ.
         */
        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getRegistUserNumOneDay() {
            return registUserNumOneDay;
        }

        public void setRegistUserNumOneDay(String registUserNumOneDay) {
            this.registUserNumOneDay = registUserNumOneDay;
        }

        public String getRegistUserNumTotal() {
            return registUserNumTotal;
        }

        public void setRegistUserNumTotal(String registUserNumTotal) {
            this.registUserNumTotal = registUserNumTotal;
        }

        public String getSendMsgUserNum() {
            return sendMsgUserNum;
        }

        public void setSendMsgUserNum(String sendMsgUserNum) {
            this.sendMsgUserNum = sendMsgUserNum;
        }

        public String getUpMsgNum() {
            return upMsgNum;
        }

        /**
         * Like every setter here, stores the value without checks, so a value set by hand need not
         * be numeric even though the key ends in Num.
         */
        public void setUpMsgNum(String upMsgNum) {
            this.upMsgNum = upMsgNum;
        }
    }
}
