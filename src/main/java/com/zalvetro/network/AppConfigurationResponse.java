/*
 * Gson target for the server's JSON answer: status and message at the top level and the account
 * figures under "data". Fields without SerializedName match JSON keys by their own names, as in
 * the test replies' rechargeBalance, kycStatus and kycReason.
 */
package com.zalvetro.network;

import com.google.gson.annotations.SerializedName;

public class AppConfigurationResponse {
    private String status, message;
    @SerializedName("data")
    private Data mData;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getmData() {
        return mData;
    }

    public static class Data {
        public String rechargeBalance;
        private String kycStatus;
        private String kycReason;

        public String getKycStatus() {
            return kycStatus;
        }

        public String getKycReason() {
            return kycReason;
        }
    }
}
