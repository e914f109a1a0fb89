package com.mc.cpyr.module_photo.camera.render;

/**
 * Adding or reordering constants changes their ordinal values, so anything that stores or compares
 * ordinals would shift.
 */
public enum  ScaleType {
    /**
     * Scale the image uniformly (maintain the image's aspect ratio) so that both dimensions
     * (width and height) of the image will be equal to or less than the corresponding dimension
     * of the view (minus padding). The image is then centered in the view.
     */
    CENTER_INSIDE,

    /**
     * Scale the image uniformly (maintain the image's aspect ratio) so that both dimensions
     * (width and height) of the image will be equal to or larger than the corresponding dimension
     * of the view (minus padding). The image is then centered in the view.
     */
    CENTER_CROP,

    FIT_XY;
}
