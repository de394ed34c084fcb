package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options whose chained calls keep this type, so callers can hold the result in an
 * ImageRequestOptions field.
 */
public final class ImageRequestOptions extends RequestOptions {

    @NonNull
    public static ImageRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }
}
