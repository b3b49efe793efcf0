/*
 * Carries a single url string, readable only through getUrl.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class QuestionLinkBean extends BaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
