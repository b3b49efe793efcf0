package factory;

import java.util.ArrayList;

import engine.load.PooledResource;

/**
 * Makes the objects of a pool; kind picks what: 28 a PooledResource, anything else an empty list.
 */
public final class ObjectFactory {

    public static final int POOLED_RESOURCE = 28;

    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        if (kind == POOLED_RESOURCE) {
            return new PooledResource();
        }
        return new ArrayList<>();
    }
}
