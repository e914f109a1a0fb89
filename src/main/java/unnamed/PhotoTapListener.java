/*
 * Callback interface that receives the ImageView when a tap lands outside the photo.
 */
package unnamed;

import android.widget.ImageView;

public interface PhotoTapListener {
	void onOutsidePhotoTap(ImageView imageView);
}
