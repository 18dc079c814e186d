/*
 * Mutable pair of an image URL and a target File, both null until their setters are called;
 * nothing here reads or validates them.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.io.File;

public class GetDownloadImageToFile {

    private File file;
    private String imageUrl;

    public File getFile() {
        return file;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
