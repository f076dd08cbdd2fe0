/*
 * Mutable holder for a map tag: an id, a vehicle flag, a description and coordinates, each with a
 * getter and a setter.
 */
package com.melbelio.model;

public class TagMarker {

    private Integer Id;
    private Boolean isVehicle;
    private String descr;
    private Double lat;
    private Double lng;

    /**
     * All fields are boxed, so any of them may hold null and the getters return it unchanged;
     * unboxing a null lat or lng would throw.
     */
    public TagMarker(Integer Id, Boolean isVehicle,String descr, Double lat, Double lng) {
        this.Id = Id;
        this.isVehicle = isVehicle;
        this.descr = descr;
        this.lat = lat;
        this.lng = lng;
    }

    public String getDescr() {
        return descr;
    }

    public Integer getId() {
        return Id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Boolean getIsVehicle() {
        return isVehicle;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setIsVehicle(Boolean vehicle) {
        isVehicle = vehicle;
    }
}
