package transcode;

import engine.load.BitmapRef;
import transform.TransformOptions;

/** Turns a loaded resource into another (for example a bitmap into its encoded bytes). */
public interface ImageTransformer {

    BitmapRef transform(BitmapRef resource, TransformOptions options);
}
