/*
 * Named album that holds the given photo list itself, not a copy, plus a selected flag. The cover
 * is the first photo's path, so the list must be non-empty.
 */
package app.photos;

import com.albenix.foxcamera.photos.Photo;

import java.util.ArrayList;

public class PhotoFolder {
    public String name;
    public String coverPath;
    public ArrayList<Photo> photos;
    public boolean selected;

    public PhotoFolder(String name, ArrayList<Photo> data) {
        this.name = name;

        photos = data;

        coverPath = data.get(0).path;
    }

    public ArrayList<Photo> getPhotos() {
        return photos;
    }
}
