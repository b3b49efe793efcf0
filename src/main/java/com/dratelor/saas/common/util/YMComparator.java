package com.dratelor.saas.common.util;

import com.dratelor.saas.data.bean.GridItem;

import java.util.Comparator;

/**
 * Orders local photos and videos newest day first ("yyyy-MM-dd" section keys compared as text),
 * and within a day the newest file first.
 */
public class YMComparator implements Comparator<GridItem> {

    @Override
    public int compare(GridItem a, GridItem b) {
        String dayA = a.getTime() == null ? "" : a.getTime();
        String dayB = b.getTime() == null ? "" : b.getTime();
        int byDay = dayB.compareTo(dayA);
        if (byDay != 0) {
            return byDay;
        }
        return Long.compare(b.getModifyTime(), a.getModifyTime());
    }
}
