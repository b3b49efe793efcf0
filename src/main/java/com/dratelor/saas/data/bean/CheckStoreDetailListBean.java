/*
 * One category of store inspection items: the category name and its child items as a List of
 * CheckStoreDetailChildBean.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class CheckStoreDetailListBean extends BaseEntity {
    private String categoryName;
    private List<CheckStoreDetailChildBean> itemList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<CheckStoreDetailChildBean> getItemList() {
        return itemList;
    }
}
