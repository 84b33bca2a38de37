/*
 * Carries one notification's package name, title, text, phone number, post time and category byte.
 * It can be passed between Android components as a Parcelable through NotificationCreator.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order and with
 * the same types. Otherwise reading back shifts every later field.
 */
package com.zalvelio.sportwatch.ble.encslib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ENCSNotification implements Parcelable {
    public static final Creator<ENCSNotification> CREATOR = new NotificationCreator();
    private String packageName;
    private String title;
    private String text;
    /**
     * Holds "1" until setPhoneNo replaces it, so an object built with the no-argument constructor
     * keeps that value.
     */
    private String phoneNo = "1";
    private long postTime;
    private byte categoryId;

    public ENCSNotification()
    {
    }

    /**
     * Used by NotificationCreator; reads the fields in exactly the order writeToParcel wrote them.
     */
    protected ENCSNotification(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        text = in.readString();
        phoneNo = in.readString();
        postTime = in.readLong();
        categoryId = in.readByte();
    }

    public byte getCategoryId()
    {
        return categoryId;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getPhoneNo()
    {
        return phoneNo;
    }

    public long getPostTime()
    {
        return postTime;
    }

    public String getText()
    {
        return text;
    }

    public String getTitle()
    {
        return title;
    }

    public void setCategoryId(byte categoryId)
    {
        this.categoryId = categoryId;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    public void setPostTime(long postTime)
    {
        this.postTime = postTime;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        // Null fields print as the text null.
        stringbuilder.append("ENCSNotification{packageName='").append(packageName).append('\'').append(", title='").append(title).append('\'').append(", text='").append(text).append('\'').append(", phoneNo='").append(phoneNo).append('\'').append(", postTime=").append(postTime).append(", categoryId=").append(categoryId).append('}');
        return stringbuilder.toString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here fixes the layout that the Parcel constructor reads back: four strings,
     * then the long, then the byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(phoneNo);
        dest.writeLong(postTime);
        dest.writeByte(categoryId);
    }
}
