/*
 * Serializable pair of Pengubah and TokenID strings, filled through the two-argument constructor
 * or through setters after the empty one.
 */
package com.lanrivio.cis.model;

import java.io.Serializable;

public class UserLoginEntCheckToken implements Serializable {
    String Pengubah;
    String TokenID;

    public String getPengubah() {
        return Pengubah;
    }

    public void setPengubah(String Pengubah) {
        this.Pengubah = Pengubah;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }

    /**
     * Pengubah comes first and the token second; both are Strings, so swapped arguments still
     * compile.
     */
    public UserLoginEntCheckToken(String Pengubah, String tokenID) {
        this.Pengubah = Pengubah;
        TokenID = tokenID;
    }

    public UserLoginEntCheckToken() {
    }
}
