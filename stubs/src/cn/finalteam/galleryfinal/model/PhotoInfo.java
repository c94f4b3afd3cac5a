// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.model.PhotoInfo, written for this project:
// one picked photo, by its file path.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
