/*
 * A cloud storage package: id, price and priceDecimal (both strings), expireType and storageDays.
 * check is the only field with a setter and defaults to false, so it can be changed after loading.
 */
package com.dratelor.saas.data.bean;

public class CloudStorageBean extends BaseEntity {
    private String id;
    private String price;
    private String priceDecimal;
    private int expireType;
    private int storageDays;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDecimal() {
        return priceDecimal;
    }

    public int getExpireType() {
        return expireType;
    }

    public int getStorageDays() {
        return storageDays;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
