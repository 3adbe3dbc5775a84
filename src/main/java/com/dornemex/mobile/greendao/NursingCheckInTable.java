/*
 * Holds one location record tied to an order: a row key, the order id, the located address and its
 * administrative names, the coordinates and a locate time. An instance is filled in one of two
 * ways: field by field from a location model through the two-argument constructor, or column by
 * column when NursingCheckInTableDao reads a row. The DAO writes it back through the getters. The
 * id stays null until the row is inserted; the DAO then copies the new row id into it.
 */
package com.dornemex.mobile.greendao;

import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NursingCheckInTable {

    /**
     * Null here means the row is not stored yet. With autoincrement the database picks the value
     * on insert, and the DAO sets it back through setId.
     */
    @Id(autoincrement = true)
    private Long id;

    private String orderId;

    private String address;

    /**
     * The field is a primitive, so it cannot be null. The table declares this column NOT NULL, and
     * a value never set is stored as 0.0.
     */
    private double latitude;

    private double longitude;

    /**
     * Stored in an INTEGER NOT NULL column; a time never set is stored as 0.
     */
    private long locateTime;

    private String city;

    private String district;

    private String province;

    /**
     * The argument order matches the column order the DAO reads, so reordering these parameters
     * breaks readEntity.
     */
    public NursingCheckInTable(Long id, String orderId, String address, double latitude, double longitude, long locateTime, String city, String district, String province) {
        this.id = id;
        this.orderId = orderId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locateTime = locateTime;
        this.city = city;
        this.district = district;
        this.province = province;
    }

    public NursingCheckInTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getLocateTime() {
        return this.locateTime;
    }

    public void setLocateTime(long locateTime) {
        this.locateTime = locateTime;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * A check-in of the order at the located point.
     */
    public NursingCheckInTable(String orderId, LbsPointModel model) {
        // Passes a null id so that the insert assigns a fresh key. Every location field is read
        // from the model, so a null model throws NullPointerException.
        this(null, orderId, model.getAddress(), model.getLatitude(), model.getLongitude(), model.getLocationTime(),
                model.getCity(), model.getDistrict(), model.getProvince());
    }
}
