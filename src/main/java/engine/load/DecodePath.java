package engine.load;

import com.bumptech.glide.load.data.DataRewinder;

import app.json.Helper;
import transform.TransformOptions;

/** One way to decode the data of a load; LoadPath tries its paths in order. */
public interface DecodePath {

    BitmapRef decode(int width, int height, DataRewinder rewinder, Helper callback, TransformOptions options)
            throws LoadPathException;
}
