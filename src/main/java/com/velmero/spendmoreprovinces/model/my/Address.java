/*
 * Describes one postal address: an int id, a recipient name, a mobile, province, city, area,
 * street text and an int isdefault marker. DefaultAddress wraps one of these and
 * GetAddressListResponse holds a list of them.
 */
package com.velmero.spendmoreprovinces.model.my;

public class Address {
    /**
     * Primitive, so an address whose id was never set has id 0.
     */
    private int id;
    private String realname;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Kept as an int rather than a boolean, so callers compare it against a number; it reads 0
     * until set.
     */
    private int isdefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
