/*
 * Compares two File objects with a strategy fixed by mode at construction: 0 delegates to
 * FileLogUtil, any other value to MediaLogUtil; non-File arguments fail the cast.
 */
package com.dratelor.saas.common.util;

import java.io.File;
import java.util.Comparator;

/**
 *仅仅用于排序
 *
 */
public final class FileSortComparator implements Comparator {
    public final int mode;

    public FileSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                return FileLogUtil.compareByLastModified((File) a, (File) b);
            default:
                return MediaLogUtil.compareByLastModifiedDesc((File) a, (File) b);
        }
    }
}
