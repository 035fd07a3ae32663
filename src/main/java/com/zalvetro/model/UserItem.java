/*
 * Holds the signed-in user's id, KYC status and KYC reason. SharedPrefUtil stores it as JSON
 * through Gson, so the field names are the JSON keys.
 */
package com.zalvetro.model;

public class UserItem {
    private String userId, kycVerified, kycReason;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKycVerified() {
        return kycVerified;
    }

    public void setKycVerified(String kycVerified) {
        this.kycVerified = kycVerified;
    }

    public String getKycReason() {
        return kycReason;
    }

    public void setKycReason(String kycReason) {
        this.kycReason = kycReason;
    }
}
