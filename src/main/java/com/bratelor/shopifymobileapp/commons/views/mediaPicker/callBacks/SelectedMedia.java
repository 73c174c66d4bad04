package com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks;

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData;

import java.util.ArrayList;

import z.p_2;

/**
 * Each callback does nothing with its list by default, so a subclass overrides only the ones it
 * needs.
 */
public abstract class SelectedMedia {
    public void allImages(ArrayList<GalleryData> images) {
        p_2.f(images, "images");
    }

    public void allMedias(ArrayList<GalleryData> medias) {
        p_2.f(medias, "medias");
    }

    public void allVideos(ArrayList<GalleryData> videos) {
        p_2.f(videos, "videos");
    }
}
