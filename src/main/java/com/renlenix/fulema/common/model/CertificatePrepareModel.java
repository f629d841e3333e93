/*
 * Serializable holder of four Strings (encrypted_code, money, sku_id, verify_token) with getters
 * only; since every field is a String, each is itself serializable.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;

public class CertificatePrepareModel implements Serializable {
    private String encrypted_code;
    private String money;
    private String sku_id;
    private String verify_token;

    public String getEncrypted_code() {
        return encrypted_code;
    }

    public String getMoney() {
        return money;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getVerify_token() {
        return verify_token;
    }
}
