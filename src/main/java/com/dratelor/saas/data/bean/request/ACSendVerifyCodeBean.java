/*
 * Requests a verification code, naming the receiver, the delivery type, the sending service and
 * the client generation. All four are Strings, so the numeric codes listed on the fields are not
 * checked when set.
 */
package com.dratelor.saas.data.bean.request;

public class ACSendVerifyCodeBean
{
  /**
   * 1一代
   * 2二代app
   */
  private String clientType;
  /**
   * 电话或邮箱
   */
  private String receiver;
  /**
   * 1 阿里云
   * 2 讯飞
   * 3 第三方
   */
  private String sendBy;
  /**
   * 1 邮箱
   * 2 短信
   */
  private String type;

  public String getClientType() {
    return this.clientType;
  }

  public String getReceiver() {
    return this.receiver;
  }

  public String getSendBy() {
    return this.sendBy;
  }

  public String getType() {
    return this.type;
  }

  public void setClientType(String clientType) {
    this.clientType = clientType;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public void setSendBy(String sendBy) {
    this.sendBy = sendBy;
  }

  /**
   * type and receiver are set separately, so nothing here keeps type 1 paired with an email
   * address or type 2 with a phone number.
   */
  public void setType(String type) {
    this.type = type;
  }
}
