/*
 * Wraps a value that may be null in a non-null holder. get and getIncludeNull both return it as
 * stored, and isEmpty reports whether it is null.
 */
package com.dratelor.saas.data.bean;

import io.reactivex.annotations.Nullable;

/**
 * @desc 可为空的实体类
 */
public class Optional<M> {

    private final M optional;

    public Optional(@Nullable M optional) {
        this.optional = optional;
    }

    public M get(){
        return optional;
    }

    public M getIncludeNull(){
        return optional;
    }

    public boolean isEmpty(){
        return optional == null;
    }
}
