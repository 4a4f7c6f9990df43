/*
 * A media item that crosses Intents and Bundles as a Parcelable: writeToParcel and the Parcel
 * constructor must list the fields in the same order, and the platform rebuilds instances through
 * the static CREATOR.
 */
package com.albenix.foxcamera.photos;

import android.os.Parcel;
import android.os.Parcelable;

import app.photos.PhotoCreator;

/**
 * One image or video found by the scan.
 */
public class Photo implements Parcelable {
    public static final Parcelable.Creator<Photo> CREATOR = new PhotoCreator();

    public String name;
    public String path;
    public long time;
    public int width;
    public int height;
    public long size;
    public long duration;
    public String type;
    /**
     * Not compared in equals, so a selected and an unselected Photo of one path are equal.
     */
    public boolean selected;

    public Photo(String name, String path, long time, int width, int height, long size, long duration, String type) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    /**
     * Reads in writeToParcel's order and types; adding a field to one side without the other
     * shifts every later read. selected comes back true for any non-zero byte.
     */
    public Photo(Parcel in) {
        name = in.readString();
        path = in.readString();
        time = in.readLong();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        type = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(type);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Equal by path, since a rescan makes new Photo objects for the same file.
     */
    @Override
    public boolean equals(Object other) {
        // path must not be null, here and in hashCode, or a NullPointerException follows.
        return other instanceof Photo && path.equals(((Photo) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
