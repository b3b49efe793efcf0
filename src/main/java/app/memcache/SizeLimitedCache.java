/*
 * Caches BitmapRef values under a maximum size set at construction, weighing each entry by its
 * getSize. Evicted entries are handed to the attached DoodleItem's resource recycler.
 */
package app.memcache;

import session.DoodleSession;

import engine.load.BitmapRef;
import resource.DoodleItem;

public final class SizeLimitedCache extends DoodleSession
{
    public DoodleItem cache;

    public SizeLimitedCache(long maxSize)
    {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object item)
    {
        BitmapRef resource = (BitmapRef)item;
        int size;

        if(resource == null)
        {
            // A null entry still counts as 1, so it takes up part of the budget.
            size = 1;
        }
        else
        {
            size = resource.getSize();
        }

        return size;
    }

    @Override
    public final void onItemEvicted(Object keyObject, Object item)
    {
        keys.Key key = (keys.Key)keyObject;
        BitmapRef resource = (BitmapRef)item;
        DoodleItem listener = this.cache;

        // Without an attached listener, or for a null value, eviction just drops the entry.
        if(listener != null && resource != null)
        {
            listener.resourceRecycler.recycle(resource, true);
        }
    }

    public final void trimMemory(int level)
    {
        // Level 40 or above empties the cache. Levels 20 to 39 and exactly 15 halve it, so maxSize
        // 1000 trims to 500. Every other level leaves it alone.
        if(level >= 40)
        {
            this.trimToSize(0L);
        }
        else if(level < 20 && level != 15)
        {
            return;
        }
        else
        {
            long currentMaxSize;
            // maxSize is read under the lock on this, which guards it.
            synchronized(this)
            {
                currentMaxSize = this.maxSize;
            }

            this.trimToSize(currentMaxSize / 2L);
        }
    }
}
