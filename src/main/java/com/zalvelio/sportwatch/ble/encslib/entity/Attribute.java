/*
 * Holds a name, a category id and an event flag as a plain mutable value with getters and setters.
 */
package com.zalvelio.sportwatch.ble.encslib.entity;

public class Attribute {
    private String name;

    private int categoryID;

    private int eventFlag;

    public Attribute() {
    }

    /**
     * Copies all three fields from the given attribute, with the name string shared by reference.
     * A null argument throws NullPointerException.
     */
    public Attribute(Attribute attribute){
        this.name = attribute.name;
        this.categoryID = attribute.categoryID;
        this.eventFlag = attribute.eventFlag;
    }
    public Attribute(String name, int categoryID, int eventFlag) {
        this.name = name;
        this.categoryID = categoryID;
        this.eventFlag = eventFlag;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public int getEventFlag() {
        return eventFlag;
    }

    public String getName() {
        return name;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    public void setName(String name) {
        this.name = name;
    }
}
