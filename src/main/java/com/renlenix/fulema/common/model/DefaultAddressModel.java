/*
 * Holds a sender's name and phone plus a nested send address split into province, city, county and
 * street address. All values are read-only Strings, and getSend() may return null, so callers
 * joining the address parts must check it first.
 */
package com.renlenix.fulema.common.model;

public class DefaultAddressModel {
    private SendBean send;
    private String send_name;
    private String send_phone;

    public SendBean getSend() {
        return send;
    }

    public String getSend_name() {
        return send_name;
    }

    public String getSend_phone() {
        return send_phone;
    }

    /**
     * The four parts are stored separately; any joining or ordering of them is up to the caller.
     */
    public static class SendBean {
        private String address;
        private String city;
        private String county;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getProvince() {
            return province;
        }
    }
}
