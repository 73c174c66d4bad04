/*
 * Base callback with three hooks that receive lists of gallery items; each default body only
 * rejects a null list and does nothing else, so subclasses override just the hooks they need.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks;

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class SelectedMedia {
    public void allImages(ArrayList<GalleryData> images) {
        Intrinsics.checkNotNullParameter(images, "images");
    }

    public void allMedias(ArrayList<GalleryData> medias) {
        Intrinsics.checkNotNullParameter(medias, "medias");
    }

    public void allVideos(ArrayList<GalleryData> videos) {
        Intrinsics.checkNotNullParameter(videos, "videos");
    }
}
