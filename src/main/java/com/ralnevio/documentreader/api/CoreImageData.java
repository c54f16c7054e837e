package com.ralnevio.documentreader.api;

/**
 * One image exchanged with the core: pixel bytes with their size, the page index, the light type,
 * the source type and the exposure flag of the camera that took it.
 */
public class CoreImageData {
    public byte[] imgBytes;
    public int width;
    public int height;
    public int pageIndex;
    public int light;
    public int type;
    public int exposure;
}
