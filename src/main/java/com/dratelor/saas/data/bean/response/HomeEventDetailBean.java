/*
 * Holds one event entry's code, name, count and category code and name, all as strings; count is
 * the only field with a setter, so it alone can be changed through this class.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class HomeEventDetailBean extends BaseEntity {
    private String code;
    private String name;
    private String count;
    private String categaryCode;
    private String categaryName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCategaryCode() {
        return categaryCode;
    }

    public String getCategaryName() {
        return categaryName;
    }
}
