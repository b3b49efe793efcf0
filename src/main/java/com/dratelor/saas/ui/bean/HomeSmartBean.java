package com.dratelor.saas.ui.bean;

/**
 * One application tile of the home page: icon, name, the application type and its id.
 */
public class HomeSmartBean {
    private int imgRes;
    private String name;
    private String type;
    private String id;

    public HomeSmartBean(int imgRes, String name, String type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public HomeSmartBean(int imgRes, String name, String type, String id) {
        this(imgRes, name, type);
        this.id = id;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
