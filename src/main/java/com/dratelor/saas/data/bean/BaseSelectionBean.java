/*
 * Implements SelectionInterface with a text label plus either an int code or a String code, chosen
 * by which constructor is used.
 */
package com.dratelor.saas.data.bean;

import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.interfaces.SelectionInterface;

public class BaseSelectionBean implements SelectionInterface {

    private String text;
    private int code;
    private  String codeStr;
    private boolean isCreater;

    public boolean isCreater() {
        return isCreater;
    }

    public void setCreater(boolean creater) {
        isCreater = creater;
    }



    /**
     * Fields that a constructor does not set keep Java defaults: code is 0, codeStr is null and
     * isCreater is false.
     */
    public BaseSelectionBean(String text){
        this.text=text;
    }

    public BaseSelectionBean(String text,int code){
        this.text=text;
        this.code=code;
    }

    public BaseSelectionBean(String text,int code,boolean isCreater){
        this.text=text;
        this.code=code;
        this.isCreater=isCreater;
    }

    /**
     * The String code goes only into codeStr, so getCode still returns 0 for beans built this way.
     */
    public BaseSelectionBean(String text,String code){
        this.text=text;
        this.codeStr=code;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return codeStr;
    }

    @Override
    public String getText() {
        // The stored text itself is never changed; StringUtil.formatNullString is applied on each
        // read.
        return StringUtil.formatNullString(text);
    }
    public void setCode(int code) {
        this.code = code;
    }
}
