/*
 * Notification record that extends SugarRecord so the Sugar ORM library can save and load it as a
 * table row, and implements Serializable so the whole object can be serialized. It carries
 * NotifId, Title, Messages, Url, ProjectCode, NoTrans and FromSender as Strings plus the read and
 * clicked flags, all set and read through plain accessors. Only the implicit no-argument
 * constructor exists, so every value is filled in through setters.
 */
package com.lanrivio.cis.model;

import com.orm.SugarRecord;

import java.io.Serializable;

public class NotificationEnt extends SugarRecord implements Serializable {
    String NotifId;
    String Title;
    String Messages;
    String Url;
    String ProjectCode;
    String NoTrans;
    String FromSender;
    /**
     * IsRead and IsClicked are boxed Booleans that start as null, so getRead() and getClicked()
     * can return null, a state distinct from false; unboxing them before they are set throws
     * NullPointerException.
     */
    Boolean IsRead;
    Boolean IsClicked;
    public String getMessages() {
        return Messages;
    }

    public void setMessages(String messages) {
        Messages = messages;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public String getFromSender() {
        return FromSender;
    }

    public void setFromSender(String fromSender) {
        FromSender = fromSender;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getNotifId() {
        return NotifId;
    }


    public void setNotifId(String notifId) {
        NotifId = notifId;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public String getNoTrans() {
        return NoTrans;
    }

    public void setNoTrans(String noTrans) {
        NoTrans = noTrans;
    }

    /**
     * Named getRead and setRead rather than isRead, so code that looks for an isRead accessor will
     * not find one.
     */
    public Boolean getRead() {
        return IsRead;
    }

    public void setRead(Boolean read) {
        IsRead = read;
    }

    public Boolean getClicked() {
        return IsClicked;
    }

    public void setClicked(Boolean clicked) {
        IsClicked = clicked;
    }

}
