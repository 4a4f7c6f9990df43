/*
 * Parcelable.Creator that rebuilds a Photo through its Parcel constructor and allocates Photo
 * arrays.
 */
package app.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.albenix.foxcamera.photos.Photo;

public final class PhotoCreator implements Parcelable.Creator<Photo> {
    @Override
    public Photo createFromParcel(Parcel in) {
        return new Photo(in);
    }

    @Override
    public Photo[] newArray(int size) {
        return new Photo[size];
    }
}
