/*
 * Decodes data by trying a non-empty list of DecodePath objects in order until one returns a
 * result. The public decode borrows a list from the ListPool to collect failures, passes it to the
 * private loop, and returns it to the pool however the loop ends. Its description string becomes
 * the message of the exception thrown when nothing decoded.
 */
package engine.load;

import app.json.Helper;
import collection.ListPool;
import com.bumptech.glide.load.data.DataRewinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import transform.TransformOptions;

/**
 * 依次調用各個DecodePath解碼，全部失敗時拋出LoadPathException
 */
public final class LoadPath {
    public final ListPool listPool;
    public final String description;
    public final List decodePaths;

    public LoadPath( Class dataClass,
              Class dataDecodeClass,
              Class transcodeClass,
              List decodePaths, ListPool listPoll ) {
        this. listPool = listPoll;
        // With no paths the loop could only return null, so an empty list is refused here.
        if ( decodePaths. isEmpty() ) {
            throw new IllegalArgumentException( "Must not be empty." );
        }

        this. decodePaths = decodePaths;
        // Built once, e.g. Failed LoadPath{A->B->C} for three classes whose simple names are A, B
        // and C.
        String classStr = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + dataDecodeClass.getSimpleName() + "->" + transcodeClass.getSimpleName()
                + "}";
        description = classStr;
    }

    /**
     * @throws LoadPathException 所有DecodePath都解碼失敗時拋出
     */
    public final BitmapRef decode(
                   int width, int height, DataRewinder rawDataFetcher,
                   Helper helper, TransformOptions temporaryOption )
                   throws LoadPathException{
        BitmapRef result = null;
        // 從池中拿一個List保存出错的Throwable
        List exceptions = (List) listPool.acquire();
        try {
            result = decode( width, height, rawDataFetcher,
                             helper, temporaryOption,
                             exceptions );

            if( result == null ){
                // A copy is passed because the pooled list goes back to the pool in the finally
                // block and must not stay referenced by the exception.
                throw new LoadPathException( description, new ArrayList( exceptions ) );
            }
        } finally {
            // 將List放回池中
            listPool.release( exceptions );
        }

        return result;
    }

    private BitmapRef decode(
                int width, int height, DataRewinder rawDataFetcher,
                Helper helper, TransformOptions options,
                List throwables)
                throws LoadPathException {
        BitmapRef result = null;
        // Example: if A throws, B returns null and C returns a bitmap, the result is C's and
        // throwables holds only A's exception. A path that returns null without throwing adds
        // nothing, and exceptions other than LoadPathException are not caught here.
        for ( int i = 0, size = this. decodePaths . size (); i < size; i++) {
            DecodePath path = ( DecodePath ) this. decodePaths . get (i);
            try {
                result = path.decode( width, height, rawDataFetcher, helper, options );
            } catch ( LoadPathException e) {
                throwables . add (e);
            }
            if( null != result ){
                break;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LoadPath{" +
                "decodePaths=");
        sb.append(Arrays.toString(decodePaths.toArray()));
        sb.append("}");
        return sb.toString();
    }
}
