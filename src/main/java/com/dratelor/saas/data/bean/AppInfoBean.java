/*
 * Carries the fields of one application record (应用信息) with plain getters and setters and no logic,
 * and is Serializable through BaseEntity. Most values are Strings, including the times and the
 * display order. status and type are boxed Integers, and three fields are typed as Object. Nothing
 * is validated, so any field can be null until it is set.
 */
package com.dratelor.saas.data.bean;

/**
 * 应用信息
 */

public class AppInfoBean extends BaseEntity {

    //地址
    private String address;
    //分类
    private String classify;
    //code
    private String code;
    //创建时间
    private String createTime;
    //创建人
    private String creator;
    //应用概览
    private Object generalView;
    //应用概览字符串
    private String generalViewApp;
    //帮助文档
    private Object helpDoc;
    //帮助文档名称
    private Object helpDocName;
    //id
    private String id;
    //名称
    private String name;
    //上架终端类型
    private String putOnTerminal;
    //上架时间， 发布时间
    private String putOnTime;
    //备注
    private String remark;
    //展示顺序
    private String showNum;
    //状态
    private Integer status;
    //支持的 终端
    private String supportTerminal;
    //类型
    private Integer type;

    public String getAddress() {
        return address;
    }

    public String getClassify() {
        return classify;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * generalView is typed Object, so callers must check its runtime type before casting.
     * generalViewApp holds a String form separately, and this class does not keep the two in step.
     */
    public Object getGeneralView() {
        return generalView;
    }

    public String getGeneralViewApp() {
        return generalViewApp;
    }

    /**
     * helpDoc and helpDocName are also Object; for Java serialization of this bean to succeed, any
     * value stored in them must itself be Serializable.
     */
    public Object getHelpDoc() {
        return helpDoc;
    }

    public Object getHelpDocName() {
        return helpDocName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPutOnTerminal() {
        return putOnTerminal;
    }

    public String getPutOnTime() {
        return putOnTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * showNum is a String, so comparing it as text puts "10" before "9"; ordering by number
     * requires parsing it first.
     */
    public String getShowNum() {
        return showNum;
    }

    /**
     * Returns a boxed Integer that is null when never set, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public String getSupportTerminal() {
        return supportTerminal;
    }

    /**
     * Like status, type can be null, so compare it without unboxing.
     */
    public Integer getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Any object is accepted here; no type check is made.
     */
    public void setGeneralView(Object generalView) {
        this.generalView = generalView;
    }

    public void setGeneralViewApp(String generalViewApp) {
        this.generalViewApp = generalViewApp;
    }

    public void setHelpDoc(Object helpDoc) {
        this.helpDoc = helpDoc;
    }

    public void setHelpDocName(Object helpDocName) {
        this.helpDocName = helpDocName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPutOnTerminal(String putOnTerminal) {
        this.putOnTerminal = putOnTerminal;
    }

    public void setPutOnTime(String putOnTime) {
        this.putOnTime = putOnTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSupportTerminal(String supportTerminal) {
        this.supportTerminal = supportTerminal;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
