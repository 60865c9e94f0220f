/*
 * Serializable holder of one login's NIK, IpAddress, UserAgent, TokenID, SignalRKey, MobileKey and
 * KodeProyek strings. It can be created empty and filled through setters, or filled at once
 * through the seven-argument constructor, which UserLoginEntBuilder.build() calls.
 */
package com.lanrivio.cis.model;

import java.io.Serializable;

public class UserLoginEnt implements Serializable {
    String NIK;
    String IpAddress;
    String UserAgent;
    String TokenID;
    String SignalRKey;
    String MobileKey;

    public String getNIK() {
        return NIK;
    }

    public void setNIK(String NIK) {
        this.NIK = NIK;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
    }

    public String getUserAgent() {
        return UserAgent;
    }

    public void setUserAgent(String userAgent) {
        UserAgent = userAgent;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }

    public String getSignalRKey() {
        return SignalRKey;
    }

    public void setSignalRKey(String signalRKey) {
        SignalRKey = signalRKey;
    }

    public String getMobileKey() {
        return MobileKey;
    }

    public void setMobileKey(String mobileKey) {
        MobileKey = mobileKey;
    }

    public String getKodeProyek() {
        return KodeProyek;
    }

    public void setKodeProyek(String kodeProyek) {
        KodeProyek = kodeProyek;
    }

    /**
     * Declared after its accessors; its position in the class has no effect on how it is used.
     */
    String KodeProyek;

    /**
     * Parameter order matters because all seven are Strings; UserLoginEntBuilder.build() passes
     * its values in exactly this order.
     */
    public UserLoginEnt(String NIK, String ipAddress, String userAgent, String tokenID, String signalRKey, String mobileKey, String kodeProyek) {
        this.NIK = NIK;
        // No this prefix is needed here because ipAddress differs in case from IpAddress; only NIK
        // shares its name with its parameter.
        IpAddress = ipAddress;
        UserAgent = userAgent;
        TokenID = tokenID;
        SignalRKey = signalRKey;
        MobileKey = mobileKey;
        KodeProyek = kodeProyek;
    }

    /**
     * Leaves all seven fields null.
     */
    public UserLoginEnt() {
    }
}
