/*
 * Composite key of two Key values and a Size, compared field by field. second may be null and then
 * equals only another null second, while first and third are dereferenced in equals and hashCode
 * and so must be non-null.
 */
package cache.key;

import keys.Key;
import model.Size;

public final class TripleKey {
    public final Key first;
    public final Key second;
    public final Size third;
    public TripleKey(Key first, Key second, Size third ) {
        this. first = first;
        this. second = second;
        this. third = third;
    }

    @Override
    public final boolean equals( Object o ){
        if ( o instanceof TripleKey ) {
            TripleKey other = (TripleKey) o;
            if ( first. equals (other. first ) && ( second == null? other. second == null : second.equals(other.second)) && third. equals (other. third )) {
                return true ;
            }
        }
        return false ;
    }

    @Override
    public final int hashCode() {
        // A null second adds 0, so only first and third set the hash for such a key.
        return first. hashCode () ^ (second == null? 0 : second.hashCode()) ^ third. hashCode ();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder() ;
        sb . append ( "[ " ) . append ( first ) . append ( " , " )
                . append ( second ) . append ( " : " )
                . append (third == null? "null" : third.value). append ( " ]");
        String classStr = sb.toString() ;
        return classStr;
    }


}
