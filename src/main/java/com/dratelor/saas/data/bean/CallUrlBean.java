/*
 * Holds two address strings, url and p2pUrl, with plain accessors and no checks, so either one may
 * be null.
 */
package com.dratelor.saas.data.bean;

public class CallUrlBean
{

    private String p2pUrl;
    private String url;

    public String getP2pUrl()
    {
        return p2pUrl;
    }

    public String getUrl()
    {
        return url;
    }

    public void setP2pUrl(String p2pUrl)
    {
        this.p2pUrl = p2pUrl;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
