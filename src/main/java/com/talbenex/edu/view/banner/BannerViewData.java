package com.talbenex.edu.view.banner;

/**
 * One banner page. The id is what click listeners tell the pages apart by.
 */
public class BannerViewData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
