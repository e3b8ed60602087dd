/* Stand-in for the 1.x Banner's ImageLoader (see com.youth.banner.Banner). */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
