package com.ralnevio.core;

import androidx.annotation.Keep;

/**
 * One image passed to or from the native core: pixel bytes with their size, the page they belong
 * to, the light they were taken under, their source type and the exposure flag.
 */
@Keep
public class ImageResult {
    public byte[] imgBytes;
    public int width;
    public int height;
    public int pageIndex;
    public int light;
    public int type;
    public int exposure;
}
