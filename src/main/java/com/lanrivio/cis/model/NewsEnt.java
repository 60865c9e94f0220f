package com.lanrivio.cis.model;

/**
 * A news banner on the home screen: image resource and title.
 */
public class NewsEnt {
    /**
     * imageId is 0 and newsTitle null until their setters run.
     */
    private int imageId;
    private String newsTitle;

    public NewsEnt() {
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }
}
