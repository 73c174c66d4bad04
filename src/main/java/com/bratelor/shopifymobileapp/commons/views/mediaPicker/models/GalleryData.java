/*
 * Describes one gallery media item as a mutable bean that can be serialized and sorted. It holds
 * the album, type, size, dimensions, selection and enabled flags, and the date added. Items sort
 * newest first by dateAdded. The Uri is transient, so setUri also stores its text and getUri
 * rebuilds the Uri lazily after deserialization.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.models;

import android.net.Uri;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryData implements Comparable<GalleryData>, Serializable {
    /**
     * ID and id are separate fields with their own getters and setters; setting one leaves the
     * other unchanged.
     */
    private int ID;
    private transient Uri uri;

    // Holds the uri as text so the item can be serialized; getUri rebuilds the Uri from it.
    private String uriString;

    /**
     * Starts empty rather than null and its setter rejects null, so reads need no null check.
     */
    private String photoUri = "";

    private int id;

    private int albumId;

    private boolean selected;

    /**
     * A nullable wrapper, so the null default stays distinct from false, whereas selected is a
     * primitive that starts false.
     */
    private Boolean enabled;

    /**
     * Like photoUri, never null: it starts empty and its setter rejects null.
     */
    private String albumName = "";

    /**
     * Starts at 1 while isImage starts true; the two are set independently, and nothing here keeps
     * them in agreement.
     */
    private int mediaType = 1;

    private boolean isImage = true;

    private int duration;

    private long dateAdded;

    /**
     * May be null, because unlike albumName and photoUri its setter accepts null.
     */
    private String title;

    private long size;

    private int height;

    private int width;

    // Newer media sorts first.
    @Override
    public int compareTo(GalleryData other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Example: with this.dateAdded 200 and other.dateAdded 100 the result is -1, so this item
        // sorts ahead; equal dates give 0. Comparing instead of subtracting avoids long overflow
        // and a lossy narrowing to int.
        return this.dateAdded < other.dateAdded ? 1 : this.dateAdded > other.dateAdded ? -1 : 0;
    }

    public final int getAlbumId() {
        return this.albumId;
    }

    public final String getAlbumName() {
        return this.albumName;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getID() {
        return this.ID;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getPhotoUri() {
        return this.photoUri;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Uri getUri() {
        // After deserialization uri is null while uriString survives, so the first call parses the
        // text and caches the result; if both are null the method returns null.
        if (this.uri == null && this.uriString != null) {
            this.uri = Uri.parse(this.uriString);
        }
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isImage() {
        return this.isImage;
    }

    public final void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public final void setAlbumName(String albumName) {
        Intrinsics.checkNotNullParameter(albumName, "<set-?>");
        this.albumName = albumName;
    }

    public final void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setID(int id) {
        this.ID = id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(boolean isImage) {
        this.isImage = isImage;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public final void setPhotoUri(String photoUri) {
        Intrinsics.checkNotNullParameter(photoUri, "<set-?>");
        this.photoUri = photoUri;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
        // Keeps the text copy in step with the Uri, clearing it when uri is null, so getUri never
        // rebuilds a stale value.
        this.uriString = uri != null ? uri.toString() : null;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // uri, uriString and isImage are left out of the text.
        return "GalleryData{ID=" + this.ID + "id=" + this.id + ", albumName='" + this.albumName + "', photoUri='" + this.photoUri + "', albumId=" + this.albumId + ", isSelected=" + this.selected + ", isEnabled=" + this.enabled + ", mediaType=" + this.mediaType + ", duration=" + this.duration + ", dateAdded='" + this.dateAdded + "', title='" + this.title + "', size=" + this.size + ", height=" + this.height + ", width=" + this.width + '}';
    }
}
