// Stand-in for Huawei HMS GRS (com.huawei.hms.framework.network.grs, not served here): the brand
// prefix of the GRS asset paths; no brand is set here, so it is empty.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();
    private String brand = "";

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public void setBrand(String brand) {
        this.brand = brand == null ? "" : brand;
    }

    /** The brand followed by separator, or "" when no brand is set. */
    public String getBrand(String separator) {
        return brand.isEmpty() ? "" : brand + separator;
    }
}
