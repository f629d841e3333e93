// Stand-in for the Tencent location SDK's TencentLocation: one fix, read from the JVM system properties
// fulema.lat, fulema.lng, fulema.city, fulema.name, fulema.address, fulema.street, fulema.streetNo (default: a point in 石家庄).
package com.tencent.map.geolocation;

public final class TencentLocation {
    public static final int ERROR_OK = 0;
    private final double latitude = Double.parseDouble(p("lat", "38.0457"));
    private final double longitude = Double.parseDouble(p("lng", "114.5130"));
    private final String city = p("city", "石家庄市"), name = p("name", "北国商城"),
            address = p("address", "河北省石家庄市长安区中山东路188号"), street = p("street", "中山东路"), streetNo = p("streetNo", "188号");

    TencentLocation() {
    }

    private static String p(String key, String def) {
        return System.getProperty("fulema." + key, def);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always 30 here, while the SDK gives each fix's own accuracy radius in metres.
     */
    public float getAccuracy() {
        return 30f;
    }

    /**
     * Fixed here, while the SDK names the actual source of each fix.
     */
    public String getProvider() {
        return "network";
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNo() {
        return streetNo;
    }

    @Override
    public String toString() {
        return "TencentLocation{" + latitude + "," + longitude + " " + city + " " + name + " " + address + "}";
    }
}
