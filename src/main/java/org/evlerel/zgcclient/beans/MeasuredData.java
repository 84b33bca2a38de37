/*
 * Holds one set of body measurements as public fields, mixing int values with numbers kept as
 * strings.
 */
package org.evlerel.zgcclient.beans;

public class MeasuredData {
    public String BMI;
    public int age;
    public String bone;
    public String calories;
    public String date;
    public String fat;
    public int gender;
    public int height;
    public String muscle;
    public int unit;
    public int userID;
    public String water;
    public String weight;
}
