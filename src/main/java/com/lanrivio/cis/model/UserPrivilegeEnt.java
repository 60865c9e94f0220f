package com.lanrivio.cis.model;

/**
 * Body of the privileges request; Gson writes the field names as the JSON keys.
 */
public class UserPrivilegeEnt {
    /**
     * Spelling and case must stay as they are, since Gson writes these names as JSON keys.
     */
    String UserID;
    String KodeProyek;
    String App_ID;
    String Form_ID;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setKodeProyek(String kodeProyek) {
        KodeProyek = kodeProyek;
    }

    public void setApp_ID(String app_ID) {
        App_ID = app_ID;
    }

    public void setForm_ID(String form_ID) {
        Form_ID = form_ID;
    }
}
