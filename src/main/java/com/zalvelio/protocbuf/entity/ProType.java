/*
 * Builds the protobuf file descriptor for one enum of command codes when the class loads, and
 * exposes it with the Java enum CMD, which maps wire numbers to constants and back. The static
 * initializer parses the serialized descriptor. Its assigner stores the resulting root in the
 * static field that getDescriptor returns. CMD.getDescriptor takes the first enum type of that
 * file. getValueDescriptor and valueOf(EnumValueDescriptor) translate through a constant's ordinal
 * or a value's index, so the order of the Java constants must match the order of values in the
 * descriptor. Numbers the enum does not define map to null, not to a constant.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holder for the descriptor of pro_type.proto, which defines the single enum CMD in proto package
 * EP with Java package com.zalvelio.protocbuf.entity.
 */
public final class ProType {
    /**
     * Only static members are meant to be used, so the constructor is private and nothing creates
     * an instance.
     */
    private ProType() {
    }

    /**
     * The body is empty, so nothing is registered.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast makes the call pick the lite overload. Because ExtensionRegistry extends
     * ExtensionRegistryLite in the protobuf library, calling without the cast would resolve to
     * this same method and recurse until the stack overflows.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Assigned once by the assigner during static initialization and read by every descriptor
     * lookup in CMD.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Returns the field filled in by the static block. Because any static call first triggers
     * class initialization, outside callers see it already set.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // This is the serialized FileDescriptorProto in protobuf's escaped string form. Its enum
        // values must stay in the same order as the CMD constants, because lookups index into them
        // by ordinal. Edit it only together with the enum.
        String[] descriptorData = {
                "\n" +
                        "\016pro_type.proto\022\002EP*\333\005\n" +
                        "\003CMD\022\t\n" +
                        "\005UnCmd\020\000\022\016\n" +
                        "\n" +
                        "DeviceInfo\020\001\022\017\n" +
                        "\013StepDayList\020\002\022\021\n" +
                        "\rStepDayDetail\020\003\022\017\n" +
                        "\013GPSTimeList\020\004\022\021\n" +
                        "\rGPSTimeDetail\020\005\022\022\n" +
                        "\016GPSTimeLapList\020\006\022\025\n" +
                        "\021GPSTimeSupendList\020\007\022\r\n" +
                        "\tHRDayList\020\b\022\017\n" +
                        "\013HRDayDetail\020\t\022\021\n" +
                        "\rSetDeviceTime\020\020\022\017\n" +
                        "\013SetUserInfo\020\021\022\b\n" +
                        "\004ANCS\020\022\022\025\n" +
                        "\021SedentaryReminder\020\023\022\013\n" +
                        "\007SetAGPS\020\024\022\020\n" +
                        "\fDeviceOprate\020\025\022\013\n" +
                        "\007Weather\020\026\022\t\n" +
                        "\005Alarm\020\027\022\024\n" +
                        "\020BirthdayReminder\020\030\022\017\n" +
                        "\013SportTarget\020\031\022\023\n" +
                        "\017LowHighReminder\020 \022\020\n" +
                        "\fDoNotDisturb\020!\022\022\n" +
                        "\016FatigueWarning\020\"\022\032\n" +
                        "\026NightRotateLightScreen\020#\022\031\n" +
                        "\025NightSportLightScreen\020$\022\021\n\r" +
                        "VirtualRabbit\020%\022\r\n" +
                        "\tWatchDial\020&\022\022\n" +
                        "\016RunningDisplay\020'\022\r\n" +
                        "\tFileCount\020(\022\n\n" +
                        "\006SetLap\020)\022\030\n" +
                        "\024GPSTimeManualLapList\0200\022\021\n\r" +
                        "IntervalTimer\0201\022\025\n" +
                        "\021IntervalTimerList\0202\022\033\n" +
                        "\027FileTransmissionSummary\0203\022\030\n" +
                        "\024FileTransmissionData\0204\022\031\n" +
                        "\025FileTransmissionCheck\0205\022\016\n\n" +
                        "DeviceCtrl\020P\022\013\n" +
                        "\007AppCtrl\020Q\022\r\n" +
                        "\bErrorCMD\020\231\001B\033\n" +
                        "\031com.ezon.protocbuf.entityb\006proto3"
        };
        // The assigner receives the built root descriptor and keeps it. It returns null because
        // there is no extension registry to fill.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Parses descriptorData against an empty dependency array, so the file imports nothing,
        // then hands the result to the assigner.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
    }

    /**
     * Each constant carries its wire number. The numbers have gaps, for example 10 to 15, 26 to
     * 31, 42 to 47, 54 to 79 and 82 to 152, and any number in a gap has no constant.
     */
    public enum CMD implements ProtocolMessageEnum {
        UnCmd(0),
        DeviceInfo(1),
        StepDayList(2),
        StepDayDetail(3),
        GPSTimeList(4),
        GPSTimeDetail(5),
        GPSTimeLapList(6),
        GPSTimeSupendList(7),
        HRDayList(8),
        HRDayDetail(9),
        SetDeviceTime(16),
        SetUserInfo(17),
        ANCS(18),
        SedentaryReminder(19),
        SetAGPS(20),
        DeviceOprate(21),
        Weather(22),
        Alarm(23),
        BirthdayReminder(24),
        SportTarget(25),
        LowHighReminder(32),
        DoNotDisturb(33),
        FatigueWarning(34),
        NightRotateLightScreen(35),
        NightSportLightScreen(36),
        VirtualRabbit(37),
        WatchDial(38),
        RunningDisplay(39),
        FileCount(40),
        SetLap(41),
        GPSTimeManualLapList(48),
        IntervalTimer(49),
        IntervalTimerList(50),
        FileTransmissionSummary(51),
        FileTransmissionData(52),
        FileTransmissionCheck(53),
        DeviceCtrl(80),
        AppCtrl(81),
        ErrorCMD(153),
        /**
         * UNRECOGNIZED carries -1 as a placeholder only. getNumber throws for it, and forNumber
         * never returns it, so it is reached only through valueOf(EnumValueDescriptor) with index
         * -1.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * These compile-time ints repeat the numbers passed to the constructors so they can be
         * used as switch labels. When adding or renumbering a command, change the constant, this
         * field, the forNumber case and the descriptor together.
         */
        public static final int UnCmd_VALUE = 0;
        public static final int DeviceInfo_VALUE = 1;
        public static final int StepDayList_VALUE = 2;
        public static final int StepDayDetail_VALUE = 3;
        public static final int GPSTimeList_VALUE = 4;
        public static final int GPSTimeDetail_VALUE = 5;
        public static final int GPSTimeLapList_VALUE = 6;
        public static final int GPSTimeSupendList_VALUE = 7;
        public static final int HRDayList_VALUE = 8;
        public static final int HRDayDetail_VALUE = 9;
        public static final int SetDeviceTime_VALUE = 16;
        public static final int SetUserInfo_VALUE = 17;
        public static final int ANCS_VALUE = 18;
        public static final int SedentaryReminder_VALUE = 19;
        public static final int SetAGPS_VALUE = 20;
        public static final int DeviceOprate_VALUE = 21;
        public static final int Weather_VALUE = 22;
        public static final int Alarm_VALUE = 23;
        public static final int BirthdayReminder_VALUE = 24;
        public static final int SportTarget_VALUE = 25;
        public static final int LowHighReminder_VALUE = 32;
        public static final int DoNotDisturb_VALUE = 33;
        public static final int FatigueWarning_VALUE = 34;
        public static final int NightRotateLightScreen_VALUE = 35;
        public static final int NightSportLightScreen_VALUE = 36;
        public static final int VirtualRabbit_VALUE = 37;
        public static final int WatchDial_VALUE = 38;
        public static final int RunningDisplay_VALUE = 39;
        public static final int FileCount_VALUE = 40;
        public static final int SetLap_VALUE = 41;
        public static final int GPSTimeManualLapList_VALUE = 48;
        public static final int IntervalTimer_VALUE = 49;
        public static final int IntervalTimerList_VALUE = 50;
        public static final int FileTransmissionSummary_VALUE = 51;
        public static final int FileTransmissionData_VALUE = 52;
        public static final int FileTransmissionCheck_VALUE = 53;
        public static final int DeviceCtrl_VALUE = 80;
        public static final int AppCtrl_VALUE = 81;
        public static final int ErrorCMD_VALUE = 153;


        /**
         * Returns the number stored by the constructor. For example, DeviceCtrl gives 80 and
         * ErrorCMD gives 153.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                // UNRECOGNIZED has no real wire number, so asking for one fails instead of leaking
                // -1 into encoded data.
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CMD valueOf(int value) {
            // Behaves exactly like forNumber, including returning null for numbers outside the
            // enum.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant through an explicit switch. For example, 49
         * gives IntervalTimer, while 26, which falls in a gap, reaches the default and gives null.
         * Callers must handle null, because unknown numbers never become UNRECOGNIZED here.
         */
        public static CMD forNumber(int value) {
            switch (value) {
                case 0:
                    return UnCmd;
                case 1:
                    return DeviceInfo;
                case 2:
                    return StepDayList;
                case 3:
                    return StepDayDetail;
                case 4:
                    return GPSTimeList;
                case 5:
                    return GPSTimeDetail;
                case 6:
                    return GPSTimeLapList;
                case 7:
                    return GPSTimeSupendList;
                case 8:
                    return HRDayList;
                case 9:
                    return HRDayDetail;
                case 16:
                    return SetDeviceTime;
                case 17:
                    return SetUserInfo;
                case 18:
                    return ANCS;
                case 19:
                    return SedentaryReminder;
                case 20:
                    return SetAGPS;
                case 21:
                    return DeviceOprate;
                case 22:
                    return Weather;
                case 23:
                    return Alarm;
                case 24:
                    return BirthdayReminder;
                case 25:
                    return SportTarget;
                case 32:
                    return LowHighReminder;
                case 33:
                    return DoNotDisturb;
                case 34:
                    return FatigueWarning;
                case 35:
                    return NightRotateLightScreen;
                case 36:
                    return NightSportLightScreen;
                case 37:
                    return VirtualRabbit;
                case 38:
                    return WatchDial;
                case 39:
                    return RunningDisplay;
                case 40:
                    return FileCount;
                case 41:
                    return SetLap;
                case 48:
                    return GPSTimeManualLapList;
                case 49:
                    return IntervalTimer;
                case 50:
                    return IntervalTimerList;
                case 51:
                    return FileTransmissionSummary;
                case 52:
                    return FileTransmissionData;
                case 53:
                    return FileTransmissionCheck;
                case 80:
                    return DeviceCtrl;
                case 81:
                    return AppCtrl;
                case 153:
                    return ErrorCMD;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared lookup map that protobuf internals use to turn numbers into
         * constants.
         */
        public static Internal.EnumLiteMap<CMD>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A single shared map instance whose lookup delegates to forNumber, so it has the same
         * null result for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                CMD> internalValueMap =
                new Internal.EnumLiteMap<CMD>() {
                    public CMD findValueByNumber(int number) {
                        return CMD.forNumber(number);
                    }
                };

        /**
         * Looks up the value descriptor by this constant's ordinal. For example, DeviceInfo has
         * ordinal 1 and therefore takes the second value in the descriptor, which is why constant
         * order and descriptor order must agree.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Goes through the static getDescriptor, so every constant reports the same enum
         * descriptor.
         */
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Takes enum type 0 of the file descriptor, the only enum type this class declares.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return com.zalvelio.protocbuf.entity.ProType.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once, because values() returns a new array on every call and
         * valueOf(EnumValueDescriptor) would otherwise allocate each time.
         */
        private static final CMD[] VALUES = values();

        /**
         * Rejects descriptors that belong to any other enum type. Index -1 maps to UNRECOGNIZED,
         * and any other index is used directly as a position in VALUES. For example, index 2 gives
         * StepDayList.
         */
        public static CMD valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number, fixed at construction and returned by getNumber.
         */
        private final int value;

        private CMD(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:EP.CMD)
    }

    // @@protoc_insertion_point(outer_class_scope)
}
