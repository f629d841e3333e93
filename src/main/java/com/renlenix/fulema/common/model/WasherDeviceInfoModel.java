/*
 * Wraps one DeviceBean holding a device number and a title. getDevice returns null when the device
 * object was absent.
 */
package com.renlenix.fulema.common.model;

public class WasherDeviceInfoModel {
    private DeviceBean device;

    public DeviceBean getDevice() {
        return device;
    }

    public static class DeviceBean {
        private String device_no;
        private String title;

        public String getDevice_no() {
            return device_no;
        }

        public String getTitle() {
            return title;
        }
    }
}
