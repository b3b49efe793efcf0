package keys;

/** Identity of a cached entry; implementations define equals and hashCode. */
public interface Key {
}
