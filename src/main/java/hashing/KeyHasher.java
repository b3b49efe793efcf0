package hashing;

/** Hash of a key text. */
public interface KeyHasher {

    int hash(String key);
}
