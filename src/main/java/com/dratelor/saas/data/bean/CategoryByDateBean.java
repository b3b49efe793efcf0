/*
 * Holds one category's code, name and sort value with plain accessors and no checks.
 */
package com.dratelor.saas.data.bean;

public class CategoryByDateBean {
    private String categaryCode;
    private String categaryName;
    /**
     * The sort value is a String, so ordering by it as text puts "10" before "2".
     */
    private String categarySort;

    public String getCategaryCode() {
        return categaryCode;
    }

    public String getCategaryName() {
        return categaryName;
    }

    public String getCategarySort() {
        return categarySort;
    }

    public void setCategaryCode(String categaryCode) {
        this.categaryCode = categaryCode;
    }

    public void setCategaryName(String categaryName) {
        this.categaryName = categaryName;
    }

    public void setCategarySort(String categarySort) {
        this.categarySort = categarySort;
    }
}
