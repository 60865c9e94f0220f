/*
 * Fluent builder for UserLoginEnt. Its constructor takes all seven values up front, each setter
 * replaces one value and returns this so calls can be chained, and build() passes the current
 * values to UserLoginEnt's seven-argument constructor.
 */
package com.lanrivio.cis.model;

public class UserLoginEntBuilder {
    String NIK;
    String IpAddress;
    String UserAgent;
    String TokenID;
    String SignalRKey;
    String MobileKey;
    String KodeProyek;

    /**
     * There is no empty constructor, so every value, even a null one, must be supplied here; the
     * setters only override values afterwards.
     */
    public UserLoginEntBuilder(String NIK, String ipAddress, String userAgent, String tokenID, String signalRKey, String mobileKey, String kodeProyek) {
        this.NIK = NIK;
        IpAddress = ipAddress;
        UserAgent = userAgent;
        TokenID = tokenID;
        SignalRKey = signalRKey;
        MobileKey = mobileKey;
        KodeProyek = kodeProyek;
    }

    /**
     * Returning this allows chains such as setNIK(a).setTokenID(b).build().
     */
    public UserLoginEntBuilder setNIK(String NIK) {
        this.NIK = NIK;
        return this;
    }

    public UserLoginEntBuilder setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
        return this;
    }

    public UserLoginEntBuilder setUserAgent(String userAgent) {
        UserAgent = userAgent;
        return this;
    }

    public UserLoginEntBuilder setTokenID(String tokenID) {
        TokenID = tokenID;
        return this;
    }

    public UserLoginEntBuilder setSignalRKey(String signalRKey) {
        SignalRKey = signalRKey;
        return this;
    }

    public UserLoginEntBuilder setMobileKey(String mobileKey) {
        MobileKey = mobileKey;
        return this;
    }

    public UserLoginEntBuilder setKodeProyek(String kodeProyek) {
        KodeProyek = kodeProyek;
        return this;
    }

    /**
     * Each call creates a new UserLoginEnt from the current values, so the builder can be reused.
     * For example, calling build(), then setTokenID("b"), then build() again gives two objects
     * whose TokenID differs; the first object keeps its value.
     */
    public UserLoginEnt build() {
        return new UserLoginEnt(NIK, IpAddress, UserAgent, TokenID, SignalRKey, MobileKey, KodeProyek);
    }
}
