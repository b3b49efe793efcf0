/*
 * Lazily creates and caches one instance per class in a shared concurrent map keyed by the class.
 */
package com.dratelor.saas.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class BaseSingleton{
    private static final ConcurrentMap<Class, Object> map = new ConcurrentHashMap<Class, Object>();

    public static <T> void Remove(Class<T> cls){
        map.remove(cls);
    }
    /**
     * Misses lock the map and look again, so racing threads build one instance; needs an
     * accessible no-argument constructor, and on reflection failure returns null without caching.
     */
    public static <T> T getSingleton(Class<T> cls){
        Object o = map.get(cls);
        if(o == null){
            try{
                synchronized (map){
                    o = map.get(cls);
                    if(o == null){
                        o = cls.newInstance();
                        map.put(cls, o);
                    }
                }
            }catch (InstantiationException e){
                e.printStackTrace();
            }catch (IllegalAccessException e){
                e.printStackTrace();
            }
        }
        return (T)o;
    }
}
