/*
 * Shared constants for notifications and stored settings: two notification IDs, a messaging topic
 * name, broadcast action names and preference file names. LOGIN_PREF has the same value as
 * SessionManager's PREF_NAME, so the two name one file.
 */
package com.lanrivio.cis.config;

public class Config {
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static final String TOPIC_GLOBAL = "global";

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String NOTIFICATION_DELETED_ACTION ="pushNotificationDelete";
    public static final String SHARED_PREF = "wr_firebase";
    public static final String PROCUREMENT = "procurement";
    public static final String LOGIN_PREF = "TBPLoginCis";
}
