/*
 * Groups a Universal Image Loader instance, its display options and a loading listener as public
 * fields, all null until assigned.
 */
package org.evlerel.zgcclient.beans;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class ImageLoaderBean {
    public ImageLoadingListener animateFirstListener;
    public ImageLoader imageLoader;
    public DisplayImageOptions options;
}
