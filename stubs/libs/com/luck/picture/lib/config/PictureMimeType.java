/* Stand-in for PictureSelector's PictureMimeType: media kind constants. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
