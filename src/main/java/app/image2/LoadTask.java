/*
 * Base for Callable image decoding tasks, holding the size request and hardware flag that
 * subclasses pass to ImageProcessor.
 */
package app.image2;

import app.imagecompress.options.ImageSizeConfig;

import java.util.concurrent.Callable;

public abstract class LoadTask implements Callable<Object> {
    public final ImageSizeConfig request;
    public final boolean allowHardware;

    public LoadTask(ImageSizeConfig request, boolean allowHardware) {
        this.request = request;
        this.allowHardware = allowHardware;
    }
}
