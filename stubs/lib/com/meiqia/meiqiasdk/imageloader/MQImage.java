// Stand-in for MQImage of the Meiqia customer-service SDK (com.meiqia.meiqiasdk).
package com.meiqia.meiqiasdk.imageloader;

/** Holds the image loader the chat screen uses. */
public final class MQImage {
    private static volatile MQImageLoader imageLoader;

    private MQImage() {
    }

    /**
     * The loader is only stored here and nothing reads it, while Meiqia's MQImage loads chat
     * images through it.
     */
    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
