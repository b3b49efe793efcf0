/*
 * Holds a list of playback items together with the paging data for that list.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class PlayCallBackVideosBean extends BaseEntity {
    private List<PlayBackItemsBean> items;
    private PageBean page;

    public List<PlayBackItemsBean> getItems() {
        return items;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Three plain int paging counters. When the page object is absent, getPage returns null rather
     * than a page of zeroes.
     */
    public static class PageBean implements Serializable {
        private int curPage;
        private int size;
        private int total;

        public int getCurPage() {
            return curPage;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }
    }
}
