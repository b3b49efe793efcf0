package recycling;

import pool.StateVerifier;

/** An object kept in a pool; its verifier guards against use after release. */
public interface Poolable {

    StateVerifier getBuffer();
}
