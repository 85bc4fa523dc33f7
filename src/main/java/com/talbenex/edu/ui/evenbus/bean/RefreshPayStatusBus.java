/*
 * Holds one mediaCatalogId, given at construction and changeable afterwards through its setter; no
 * other data is carried.
 */
package com.talbenex.edu.ui.evenbus.bean;

public class RefreshPayStatusBus {

    private int mediaCatalogId;

    public RefreshPayStatusBus(int mediaCatalogId) {
        this.mediaCatalogId = mediaCatalogId;
    }

    public int getMediaCatalogId() {
        return mediaCatalogId;
    }

    public void setMediaCatalogId(int mediaCatalogId) {
        this.mediaCatalogId = mediaCatalogId;
    }
}
