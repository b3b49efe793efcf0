/*
 * Each call to create produces a new Digester around a fresh SHA-256 MessageDigest, rethrowing a
 * missing-algorithm error as an unchecked RuntimeException.
 */
package app.memcache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import recycling.Factory;

public final class DigestFactory implements Factory
{
    @Override
    public final Object create()
    {
        try
        {
            return new Digester(MessageDigest.getInstance("SHA-256"));
        }
        catch(NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }
    }
}
