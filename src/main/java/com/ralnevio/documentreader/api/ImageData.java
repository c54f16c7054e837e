package com.ralnevio.documentreader.api;

import com.ralnevio.documentreader.api.params.ImageInputParam;

/**
 * A camera frame kept by the capture screen with the parameters it will be recognised with, its
 * page index and the exposure flag.
 */
class ImageData {
    private byte[] frame;
    private ImageInputParam imageParams;
    private int pageIndex;
    private int exposure;

    byte[] getFrame() {
        return frame;
    }

    void setFrame(byte[] frame) {
        this.frame = frame;
    }

    ImageInputParam getImageParams() {
        return imageParams;
    }

    void setImageParams(ImageInputParam imageParams) {
        this.imageParams = imageParams;
    }

    int getPageIndex() {
        return pageIndex;
    }

    void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    int getExposure() {
        return exposure;
    }

    void setExposure(int exposure) {
        this.exposure = exposure;
    }
}
