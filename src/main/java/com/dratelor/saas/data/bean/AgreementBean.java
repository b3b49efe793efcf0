/*
 * The two links the service returns in an AgreementBean, the agreement link and the privacy link,
 * exposed through getters only.
 */
package com.dratelor.saas.data.bean;

public class AgreementBean extends BaseEntity {
    private String agreementLink;
    private String privacyLink;

    public String getAgreementLink() {
        return agreementLink;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }
}
