/*
 * Describes one order by its goods type, mileage, model type, weight, remark, phone, order number
 * and add time, plus a send address and a take address. The two address types have the same four
 * String fields but are separate classes. Code that handles an address must therefore be written
 * for each type or copy the fields across. Coordinates, mileage and weight are Strings that need
 * parsing before numeric use.
 */
package com.renlenix.fulema.common.model;

public class GrabDetailModel {
    private String goods_type;
    private String mileage;
    private String model_type;
    /**
     * order_add_time is a long and reads 0 when unset.
     */
    private long order_add_time;
    private String order_on;
    private String remark;
    private SendAddressBean send_address;
    private TakeAddressBean take_address;
    private String u_phone;
    private String weight;

    public String getGoods_type() {
        return goods_type;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel_type() {
        return model_type;
    }

    public long getOrder_add_time() {
        return order_add_time;
    }

    public String getOrder_on() {
        return order_on;
    }

    public String getRemark() {
        return remark;
    }

    public SendAddressBean getSend_address() {
        return send_address;
    }

    public TakeAddressBean getTake_address() {
        return take_address;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * latitude and longitude are Strings, and address_name and address_detail are separate text
     * fields.
     */
    public static class SendAddressBean {
        private String latitude;
        private String longitude;
        private String address_detail;
        private String address_name;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getAddress_name() {
            return address_name;
        }
    }

    /**
     * Has the same fields as SendAddressBean but is a distinct type.
     */
    public static class TakeAddressBean {
        private String latitude;
        private String longitude;
        private String address_detail;
        private String address_name;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getAddress_name() {
            return address_name;
        }
    }
}
