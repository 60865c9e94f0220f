/*
 * Callback interface with one no-argument method for updating a notification count.
 */
package com.lanrivio.cis.interfaces;

public interface NotificationServiceCallback {
    public void updateNotificationCount();
}
