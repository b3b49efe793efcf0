/*
 * Map key holding its own copy of a list: the constructor copies the given list, so later changes
 * to the caller's list do not affect the key. Equality and hashing use only that copy; count is
 * stored but ignored by both.
 */
package cache.key;

import java.util.ArrayList;

public final class ItemListKey {
    public final ArrayList items;
    public final int count;
    public ItemListKey(ArrayList currInputKeys, int count ) {
        this. items = new ArrayList( currInputKeys );
        this. count = count;
    }

    @Override
    public final boolean equals( Object o ) {
        if ( o instanceof ItemListKey ) {
            ItemListKey other = ( ItemListKey ) o;
            if (items. equals( other. items )) {
                return true ;
            }
        }
        return false ;
    }

    @Override
    public final int hashCode() {
        // XOR with a constant leaves the hash set by items alone, which keeps it consistent with
        // equals.
        return items. hashCode () ^ Boolean. valueOf( false ). hashCode ();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        sb.append(items);
        sb.append(" }");
        String classStr = sb.toString();
        return classStr;
    }

}
