/*
 * Stores on/off switches, all starting off, for kinds of notification. Groups of switches are
 * turned into short text commands, each a letter followed by E for on or D for off. The object can
 * travel as a Parcelable through AncsEntityCreator. getOlderCommand covers four switches and
 * getThirdPartAncsOlderCommand covers five others. is917ThirdPartAncs appears in neither string,
 * only in the parcel and in toString.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import android.os.Parcel;
import android.os.Parcelable;

public class ANCSEntity implements Parcelable {
    public static final Creator<ANCSEntity> CREATOR = new AncsEntityCreator();
    /**
     * The first four switches feed getOlderCommand under the letters P (callIsOpen), M
     * (msgIsOpen), W (wechatIsOpen) and Q (QQIsOpen).
     */
    private boolean callIsOpen = false;
    private boolean msgIsOpen = false;
    private boolean wechatIsOpen = false;
    private boolean QQIsOpen = false;
    /**
     * These five feed getThirdPartAncsOlderCommand, but not in declaration order. The letters are
     * W (whatAppIsOpen), S (skypeIsOpen), L (linkedInIsOpen), I (lineIsOpen) and O (othersIsOpen).
     */
    private boolean linkedInIsOpen = false;
    private boolean lineIsOpen = false;
    private boolean whatAppIsOpen = false;
    private boolean skypeIsOpen = false;
    private boolean othersIsOpen = false;
    private boolean is917ThirdPartAncs = false;

    public ANCSEntity() {
    }

    /**
     * Reads one byte per switch in declaration order, and any non-zero byte means true. This order
     * must match writeToParcel.
     */
    protected ANCSEntity(Parcel in) {
        callIsOpen = in.readByte() != 0;
        msgIsOpen = in.readByte() != 0;
        wechatIsOpen = in.readByte() != 0;
        QQIsOpen = in.readByte() != 0;
        linkedInIsOpen = in.readByte() != 0;
        lineIsOpen = in.readByte() != 0;
        whatAppIsOpen = in.readByte() != 0;
        skypeIsOpen = in.readByte() != 0;
        othersIsOpen = in.readByte() != 0;
        is917ThirdPartAncs = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always eight characters. For example, with only callIsOpen and QQIsOpen on, the result is
     * PEMDWDQE.
     */
    public String getOlderCommand() {
        StringBuilder builder = new StringBuilder();
        builder.append("P").append(callIsOpen ? "E" : "D").append("M").append(msgIsOpen ? "E" : "D").append("W")
                .append(wechatIsOpen ? "E" : "D").append("Q").append(QQIsOpen ? "E" : "D");
        return builder.toString();
    }

    /**
     * Always ten characters. For example, with only skypeIsOpen and othersIsOpen on, the result is
     * WDSELDIDOE.
     */
    public String getThirdPartAncsOlderCommand() {
        return new StringBuilder().append("W").append(whatAppIsOpen ? "E" : "D").append("S").append(skypeIsOpen ? "E" : "D")
                .append("L").append(linkedInIsOpen ? "E" : "D").append("I").append(lineIsOpen ? "E" : "D")
                .append("O").append(othersIsOpen ? "E" : "D").toString();
    }

    public boolean isCallIsOpen() {
        return callIsOpen;
    }

    public boolean isIs917ThirdPartAncs() {
        return is917ThirdPartAncs;
    }

    public boolean isLineIsOpen() {
        return lineIsOpen;
    }

    public boolean isLinkedInIsOpen() {
        return linkedInIsOpen;
    }

    public boolean isMsgIsOpen() {
        return msgIsOpen;
    }

    public boolean isOthersIsOpen() {
        return othersIsOpen;
    }

    public boolean isQQIsOpen() {
        return QQIsOpen;
    }

    public boolean isSkypeIsOpen() {
        return skypeIsOpen;
    }

    public boolean isWechatIsOpen() {
        return wechatIsOpen;
    }

    public boolean isWhatAppIsOpen() {
        return whatAppIsOpen;
    }

    /**
     * Setters change only the field. Both command strings are rebuilt from the current values on
     * every call, so nothing goes stale.
     */
    public void setCallIsOpen(boolean callIsOpen) {
        this.callIsOpen = callIsOpen;
    }

    public void setIs917ThirdPartAncs(boolean is917ThirdPartAncs) {
        this.is917ThirdPartAncs = is917ThirdPartAncs;
    }

    public void setLineIsOpen(boolean lineIsOpen) {
        this.lineIsOpen = lineIsOpen;
    }

    public void setLinkedInIsOpen(boolean linkedInIsOpen) {
        this.linkedInIsOpen = linkedInIsOpen;
    }

    public void setMsgIsOpen(boolean msgIsOpen) {
        this.msgIsOpen = msgIsOpen;
    }

    public void setOthersIsOpen(boolean othersIsOpen) {
        this.othersIsOpen = othersIsOpen;
    }

    public void setQQIsOpen(boolean QQIsOpen) {
        this.QQIsOpen = QQIsOpen;
    }

    public void setSkypeIsOpen(boolean skypeIsOpen) {
        this.skypeIsOpen = skypeIsOpen;
    }

    public void setWechatIsOpen(boolean wechatIsOpen) {
        this.wechatIsOpen = wechatIsOpen;
    }

    public void setWhatAppIsOpen(boolean whatAppIsOpen) {
        this.whatAppIsOpen = whatAppIsOpen;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ANCSEntity{").append("callIsOpen=").append(callIsOpen).append(", msgIsOpen=").append(msgIsOpen)
                .append(", wechatIsOpen=").append(wechatIsOpen).append(", QQIsOpen=").append(QQIsOpen).append(", linkedInIsOpen=")
                .append(linkedInIsOpen).append(", lineIsOpen=").append(lineIsOpen).append(", whatAppIsOpen=").append(whatAppIsOpen)
                .append(", skypeIsOpen=").append(skypeIsOpen).append(", othersIsOpen=").append(othersIsOpen).append(", is917ThirdPartAncs=")
                .append(is917ThirdPartAncs).append('}');
        return builder.toString();
    }

    /**
     * Writes each switch as 1 or 0 in declaration order, ten bytes in all, matching the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(callIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(msgIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(wechatIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(QQIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(linkedInIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(lineIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(whatAppIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(skypeIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(othersIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(is917ThirdPartAncs ? (byte) 1 : (byte) 0);
    }
}
