/*
 * Mutable holder for one app entry: an image id, a name, an intent URI, a visibility flag, a
 * download URL, a FormID and a scaling factor. Nothing is computed here; values go in through
 * setters and come back unchanged through getters, and only the implicit no-argument constructor
 * exists.
 */
package com.lanrivio.cis.model;

public class AppListEnt {
    /**
     * The Integer, Boolean and Float fields are boxed and start as null, so unboxing a getter
     * result before its setter has run, as in if (getVisibility()), throws NullPointerException.
     */
    Integer imageid;
    String app_name;
    String intentUri;
    Boolean visibility;
    String downloadUrl;
    String FormID;
    Float scalingFactor;
    public Integer getImageid() {
        return imageid;
    }

    public void setImageid(Integer imageid) {
        this.imageid = imageid;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public Boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(Boolean visibility) {
        this.visibility = visibility;
    }

    public String getIntentUri() {
        return intentUri;
    }

    public void setIntentUri(String intentUri) {
        this.intentUri = intentUri;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFormID() {
        return FormID;
    }

    public void setFormID(String formID) {
        FormID = formID;
    }

    public Float getScalingFactor() {
        return scalingFactor;
    }

    public void setScalingFactor(Float scalingFactor) {
        this.scalingFactor = scalingFactor;
    }
}
