// Stand-in for Compose layout ContentScale and its constants, as the image composable takes them:
// how an image is scaled into its view.
package unnamed;

import android.widget.ImageView;

/**
 * This stub has only FillWidth, Fit and Crop, unlike Compose's ContentScale, which also has
 * FillHeight, Inside, FillBounds and None.
 */
public final class ContentScales {
    /** Scale to fill the width, keeping the aspect ratio (the view takes the image's height). */
    public static final ContentScales fillWidth = new ContentScales("FillWidth");
    /** Scale to fit inside, keeping the aspect ratio. */
    public static final ContentScales fit = new ContentScales("Fit");
    public static final ContentScales crop = new ContentScales("Crop");

    public final String name;

    private ContentScales(String name) {
        this.name = name;
    }

    /** Sets an ImageView up to scale this way. */
    public void applyTo(ImageView view) {
        if (this == crop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setAdjustViewBounds(false);
        } else {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setAdjustViewBounds(this == fillWidth);
        }
    }

    @Override
    public String toString() {
        return "ContentScale." + name;
    }
}
