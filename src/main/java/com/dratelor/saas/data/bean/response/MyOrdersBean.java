/*
 * Wraps a list of OrderBean entries; getItems returns that stored list directly.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;
import java.util.List;

public class MyOrdersBean extends BaseEntity {
    private List<OrderBean> items;

    public List<OrderBean> getItems() {
        return items;
    }
}
