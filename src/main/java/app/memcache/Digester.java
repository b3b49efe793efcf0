/*
 * Pairs a MessageDigest with its own StateVerifier, which getBuffer returns, so the digest can be
 * handled as a Poolable object.
 */
package app.memcache;

import java.security.MessageDigest;

import recycling.Poolable;
import pool.StateVerifier;

public final class Digester implements Poolable
{
    public final StateVerifier buffer = new StateVerifier();
    public final MessageDigest digest;

    public Digester(MessageDigest digest)
    {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getBuffer()
    {
        return this.buffer;
    }
}
