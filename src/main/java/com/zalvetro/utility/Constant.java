/*
 * Shared keys, status strings and endpoint names used for requests, dialogs and KYC state.
 */
package com.zalvetro.utility;

/**
 * BASE_URL is the "zalvetro.api" system property, or this machine when it is not set.
 */
public class Constant {
    /**
     * Not final: the tests assign the mock server's address here. CommonRepository reads it on
     * each request, so a change applies to later calls.
     */
    public static String BASE_URL = System.getProperty("zalvetro.api", "http://localhost:8080/");
    public static final String SUCCESS = "success";
    public static final String FROM = "from";
    public static final String MESSAGE = "message";

    /**
     * The same strings the tests store in UserItem and put in server replies.
     */
    public static class KycStatus {
        public static final String VERIFIED = "VERIFIED";
        public static final String PROCESSING = "PROCESSING";
        public static final String REJECTED = "REJECTED";
        public static final String PENDING = "PENDING";
    }

    public static class GetBalance {
        /**
         * Both request kinds send the user under the same key, "user_id".
         */
        public static final String USER_ID = "user_id";
        public static final String END_POINT = "get-balance";
    }

    public static class CashDepositItems {
        public static final String USER_ID = "user_id";
        public static final String CASH_DEPOSIT_TYPE = "cash_deposit_type";
        public static final String END_POINT_ACTIVATE = "activate";
    }
}
