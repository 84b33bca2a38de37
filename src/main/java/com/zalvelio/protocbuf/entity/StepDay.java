/*
 * Holds five protocol buffer message classes for per-day step data, nested in the StepDay holder:
 * StepDayInfo (day text, time zone, calorie total), StepDayListPush and StepDayDetailPush (uint32
 * index and length, the latter with one embedded StepDayInfo), StepDayListPull (a repeated list of
 * StepDayInfo) and StepDayDetailPull (one bytes field). Incoming bytes go through each class's
 * PARSER into a private stream constructor, which reads tags until end of input and yields an
 * immutable message. Changes are made on a Builder from newBuilder or toBuilder, then frozen again
 * by build or buildPartial. The holder's static block builds the file descriptor, and every
 * descriptor getter and reflective field accessor table reads the static fields it fills. Unknown
 * fields are skipped while parsing and ignored by the builders, so these classes do not keep them.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static holder for the message classes and the shared descriptor state; the private constructor
 * keeps it from being instantiated.
 */
public final class StepDay {
    private StepDay() {}

    /**
     * No extensions are declared among these messages, so this leaves the given registry
     * unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The full registry is also a lite registry, so this overload delegates and likewise adds
        // nothing.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by StepDayInfo and its Builder, so callers can read a day record
     * whether it is frozen or still being edited.
     */
    public interface StepDayInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:EP.StepDayInfo)
            MessageOrBuilder {

        /**
         * <code>string day = 1;</code>
         */
        String getDay();
        /**
         * <code>string day = 1;</code>
         */
        ByteString
        getDayBytes();

        /**
         * <pre>
         * 时区
         * </pre>
         *
         * <code>int32 time_zone = 2;</code>
         */
        int getTimeZone();

        /**
         * <pre>
         * 当天燃烧的卡路里
         * </pre>
         *
         * <code>uint32 total_kcals = 3;</code>
         */
        int getTotalKcals();
    }
    /**
     * Protobuf type {@code EP.StepDayInfo}
     */
    public  static final class StepDayInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:EP.StepDayInfo)
            StepDayInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use StepDayInfo.newBuilder() to construct.
        private StepDayInfo(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial: the base constructor takes the builder's shared state, after
            // which buildPartial copies the three field values across.
            super(builder);
        }
        /**
         * Default state is empty day, zero time zone and zero calories; proto3 treats these as
         * unset, so writeTo emits nothing for them and the default message serializes to zero
         * bytes.
         */
        private StepDayInfo() {
            day_ = "";
            timeZone_ = 0;
            totalKcals_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always the empty set, so reflection and re-serialization see no unknown fields even
            // when the parsed input contained some.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reached only through PARSER; fills one message field by field until readTag reports the
         * end. A field that occurs twice keeps the later value, e.g. day "a" followed by day "b"
         * leaves day as "b".
         */
        private StepDayInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Start from the defaults so fields missing from the input keep their zero or empty
            // values.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left three bits, OR'd with the wire type;
                    // readTag returns 0 at end of input or at the end of a length-limited region.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are skipped and their data discarded; skipField
                        // returns false on an end-group tag, which also ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = field 1 with wire type 2 (length-delimited): the day string; bytes
                        // that are not valid UTF-8 raise InvalidProtocolBufferException here.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            day_ = s;
                            break;
                        }
                        // 16 = field 2 with wire type 0 (varint): int32 keeps the sign, so a time
                        // zone of -8 round-trips as -8.
                        case 16: {

                            timeZone_ = input.readInt32();
                            break;
                        }
                        // 24 = field 3 as a varint; the uint32 lands in a signed int, so
                        // 3000000000 on the wire reads back as -1294967296.
                        case 24: {

                            totalKcals_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attach the partly filled message so Builder.mergeFrom can still merge the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so parser callers see one exception type, still
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success and failure paths, before the message is returned or
                // attached to an exception.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // First of the five message types registered in the holder's static block.
            return StepDay.internal_static_EP_StepDayInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflective access (getField, setField and the like) goes through this table;
            // ensureFieldAccessorsInitialized binds the names listed in the static block to this
            // class's and its Builder's methods on first use.
            return StepDay.internal_static_EP_StepDayInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StepDayInfo.class, StepDayInfo.Builder.class);
        }

        /**
         * Field number 1, which together with the length-delimited wire type forms tag 10 in the
         * stream constructor.
         */
        public static final int DAY_FIELD_NUMBER = 1;
        /**
         * Holds either a String or its UTF-8 ByteString; each getter converts on demand and stores
         * the converted form back, and volatile makes that swap visible to other threads.
         */
        private volatile Object day_;
        /**
         * <code>string day = 1;</code>
         */
        public  String getDay() {
            // Read once into a local so the check and the cast below see the same object even if
            // another thread swaps the form.
            Object ref = day_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // The value arrived as bytes: decode once and keep the String so later calls skip
                // the decoding.
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                day_ = s;
                return s;
            }
        }
        /**
         * <code>string day = 1;</code>
         */
        public  ByteString
        getDayBytes() {
            // Encode once and keep the bytes; writeTo and getSerializedSize both come through
            // here, so a message built from a String pays the encoding only once.
            Object ref = day_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                day_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 2, encoded as tag 16 with the varint wire type.
         */
        public static final int TIME_ZONE_FIELD_NUMBER = 2;
        /**
         * Signed int32; negatives are allowed and cost ten varint bytes on the wire, so -8
         * serializes as 1 tag byte plus 10 value bytes.
         */
        private int timeZone_;
        /**
         * <pre>
         * 时区
         * </pre>
         *
         * <code>int32 time_zone = 2;</code>
         */
        public  int getTimeZone() {
            return timeZone_;
        }

        /**
         * Field number 3, encoded as tag 24 with the varint wire type.
         */
        public static final int TOTAL_KCALS_FIELD_NUMBER = 3;
        /**
         * uint32 kept in a Java int: values up to 2147483647 read as-is, larger ones appear
         * negative, and a negative int is written as its unsigned value (-1 as 4294967295, five
         * varint bytes).
         */
        private int totalKcals_;
        /**
         * <pre>
         * 当天燃烧的卡路里
         * </pre>
         *
         * <code>uint32 total_kcals = 3;</code>
         */
        public  int getTotalKcals() {
            return totalKcals_;
        }

        /**
         * Memo for isInitialized: -1 means not yet checked, 1 true, 0 false; with no required
         * fields only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields exist, so the first call simply records success.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields go out in ascending number order and only when they differ from their default, so
         * the default message writes no bytes at all.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Emptiness is tested through getDayBytes, which also converts day_ to bytes so the
            // write below reuses that encoding.
            if (!getDayBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, day_);
            }
            if (timeZone_ != 0) {
                output.writeInt32(2, timeZone_);
            }
            if (totalKcals_ != 0) {
                output.writeUInt32(3, totalKcals_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; the cached value stays valid because the message never
            // changes after construction.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Example: day "abc" adds 1 tag byte + 1 length byte + 3 content bytes = 5.
            if (!getDayBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, day_);
            }
            // Example: time zone 8 adds 2 bytes (tag plus one varint byte), while -8 adds 11.
            if (timeZone_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, timeZone_);
            }
            // Example: 300 calories adds 3 bytes, since 300 needs two varint bytes after the tag.
            if (totalKcals_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(3, totalKcals_);
            }
            // Cache before returning so writeTo and later size queries reuse it.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity is the cheap first test.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StepDayInfo)) {
                // Objects of another type are left to the base class comparison.
                return super.equals(obj);
            }
            StepDayInfo other = (StepDayInfo) obj;

            boolean result = true;
            // day is compared as decoded text, so one message holding bytes and another holding
            // the equal String still match.
            result = result && getDay()
                    .equals(other.getDay());
            result = result && (getTimeZone()
                    == other.getTimeZone());
            result = result && (getTotalKcals()
                    == other.getTotalKcals());
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until computed; a real hash of 0 would simply be recomputed on
            // each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, each field number and each value with fixed multipliers so
            // equal messages of this type hash alike.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + DAY_FIELD_NUMBER;
            hash = (53 * hash) + getDay().hashCode();
            hash = (37 * hash) + TIME_ZONE_FIELD_NUMBER;
            hash = (53 * hash) + getTimeZone();
            hash = (37 * hash) + TOTAL_KCALS_FIELD_NUMBER;
            hash = (53 * hash) + getTotalKcals();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static StepDayInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parse entry points delegate to PARSER; the ByteString and byte[] forms report
            // malformed data as InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static StepDayInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayInfo parseFrom(InputStream input)
                throws IOException {
            // Stream forms go through parseWithIOException, which lets an underlying IOException
            // surface as itself instead of wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from a single stream; returns null when the stream is
            // already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static StepDayInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            // With a CodedInputStream the caller controls position and limits; parsing stops where
            // readTag returns 0.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder, used by code that holds only a message and needs a fresh
         * builder of the same type.
         */
        @Override
        public StepDayInfo.Builder newBuilderForType() { return newBuilder(); }
        public static StepDayInfo.Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the empty-builder branch, so this returns a fresh
            // Builder with every field at its default.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static StepDayInfo.Builder newBuilder(StepDayInfo prototype) {
            // Fresh builder preloaded with the prototype's non-default values through mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public StepDayInfo.Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain new Builder; any other
            // message is merged into one, and editing that builder never touches this message.
            return this == DEFAULT_INSTANCE
                    ? new StepDayInfo.Builder() : new StepDayInfo.Builder().mergeFrom(this);
        }

        @Override
        protected StepDayInfo.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder, used when this message is edited as a nested
            // field; its changes are reported upward through onChanged.
            StepDayInfo.Builder builder = new StepDayInfo.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code EP.StepDayInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StepDayInfo.Builder> implements
                // @@protoc_insertion_point(builder_implements:EP.StepDayInfo)
                StepDayInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message, exposed on the Builder type too.
                return StepDay.internal_static_EP_StepDayInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Builder reflection uses the same accessor table as the message.
                return StepDay.internal_static_EP_StepDayInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StepDayInfo.class, StepDayInfo.Builder.class);
            }

            /**
             * Builders are created only through newBuilder, toBuilder or the parent-linked
             * factory.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // This type has no message-typed fields, so the flag check has nothing to prepare.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public StepDayInfo.Builder clear() {
                // The base class resets its shared state first; then each field returns to its
                // default, and this is returned for chaining.
                super.clear();
                day_ = "";

                timeZone_ = 0;

                totalKcals_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return StepDay.internal_static_EP_StepDayInfo_descriptor;
            }

            @Override
            public StepDayInfo getDefaultInstanceForType() {
                return StepDayInfo.getDefaultInstance();
            }

            @Override
            public StepDayInfo build() {
                // Adds the initialization check to buildPartial; it cannot fail here because
                // isInitialized is true for this type.
                StepDayInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StepDayInfo buildPartial() {
                // Copies the three values into a new message; day_ is shared in whichever form it
                // holds, which is sound because String and ByteString are both immutable.
                StepDayInfo result = new StepDayInfo(this);
                result.day_ = day_;
                result.timeZone_ = timeZone_;
                result.totalKcals_ = totalKcals_;
                // Tells a parent builder, if any, that this builder is clean again.
                onBuilt();
                return result;
            }

            @Override
            public StepDayInfo.Builder clone() {
                // Copy made by the base class; later setter calls on either builder change only
                // that builder's fields.
                return (StepDayInfo.Builder) super.clone();
            }
            @Override
            public StepDayInfo.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective overrides only narrow the return type to this Builder; the work
                // happens in the base class through the field accessor table.
                return (StepDayInfo.Builder) super.setField(field, value);
            }
            @Override
            public StepDayInfo.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (StepDayInfo.Builder) super.clearField(field);
            }
            @Override
            public StepDayInfo.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (StepDayInfo.Builder) super.clearOneof(oneof);
            }
            @Override
            public StepDayInfo.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (StepDayInfo.Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public StepDayInfo.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayInfo.Builder) super.addRepeatedField(field, value);
            }
            @Override
            public StepDayInfo.Builder mergeFrom(Message other) {
                // A StepDayInfo takes the typed path below; any other Message is merged
                // reflectively by the base class.
                if (other instanceof StepDayInfo) {
                    return mergeFrom((StepDayInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: each field of other overwrites this builder only when non-default.
             * Example: builder day "a", time zone 8; merging other with day "", time zone 0,
             * calories 100 gives day "a", time zone 8, calories 100. A merge therefore never
             * resets a field to zero or empty.
             */
            public StepDayInfo.Builder mergeFrom(StepDayInfo other) {
                // Merging the default instance changes nothing, so return early without marking
                // the builder changed.
                if (other == StepDayInfo.getDefaultInstance()) return this;
                if (!other.getDay().isEmpty()) {
                    // Copies the raw field, keeping whichever form (String or bytes) other already
                    // holds instead of forcing a conversion.
                    day_ = other.day_;
                    onChanged();
                }
                if (other.getTimeZone() != 0) {
                    setTimeZone(other.getTimeZone());
                }
                if (other.getTotalKcals() != 0) {
                    setTotalKcals(other.getTotalKcals());
                }
                // Marks the builder changed even when no field was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            /**
             * Parses from the stream and merges the result into this builder; if parsing fails
             * part way, the finally block still merges the fields decoded before the error, and
             * then the exception propagates.
             */
            @Override
            public StepDayInfo.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StepDayInfo parsedMessage = null;
                try {
                    // Partial parse: no initialization check happens before the merge.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recover the message the stream constructor attached; unwrapIOException
                    // rethrows the underlying IOException when one caused the failure.
                    parsedMessage = (StepDayInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null when the exception carried no unfinished message, in which case nothing
                    // is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same String-or-ByteString convention as the message's day_ field, starting as the
             * empty String.
             */
            private Object day_ = "";
            /**
             * <code>string day = 1;</code>
             */
            public  String getDay() {
                // Decodes bytes at most once, then keeps the String for later reads.
                Object ref = day_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    day_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string day = 1;</code>
             */
            public  ByteString
            getDayBytes() {
                // Encodes the String once, then keeps the bytes for later reads.
                Object ref = day_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    day_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string day = 1;</code>
             */
            public StepDayInfo.Builder setDay(
                    String value) {
                // Null is rejected; clearDay is the way to empty the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                day_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string day = 1;</code>
             */
            public StepDayInfo.Builder clearDay() {

                // Restores the default instance's value, the empty string.
                day_ = getDefaultInstance().getDay();
                onChanged();
                return this;
            }
            /**
             * <code>string day = 1;</code>
             */
            public StepDayInfo.Builder setDayBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected (the library throws
                // IllegalArgumentException), so the field can always be decoded as text.
                checkByteStringIsUtf8(value);

                day_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the signed time zone; any int is accepted, negatives included.
             */
            private int timeZone_ ;
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>int32 time_zone = 2;</code>
             */
            public  int getTimeZone() {
                return timeZone_;
            }
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>int32 time_zone = 2;</code>
             */
            public StepDayInfo.Builder setTimeZone(int value) {

                timeZone_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>int32 time_zone = 2;</code>
             */
            public StepDayInfo.Builder clearTimeZone() {

                timeZone_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the calorie count; a negative int here is written as a uint32 above
             * 2147483647.
             */
            private int totalKcals_ ;
            /**
             * <pre>
             * 当天燃烧的卡路里
             * </pre>
             *
             * <code>uint32 total_kcals = 3;</code>
             */
            public  int getTotalKcals() {
                return totalKcals_;
            }
            /**
             * <pre>
             * 当天燃烧的卡路里
             * </pre>
             *
             * <code>uint32 total_kcals = 3;</code>
             */
            public StepDayInfo.Builder setTotalKcals(int value) {

                totalKcals_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 当天燃烧的卡路里
             * </pre>
             *
             * <code>uint32 total_kcals = 3;</code>
             */
            public StepDayInfo.Builder clearTotalKcals() {

                totalKcals_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final StepDayInfo.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are not kept: the argument is ignored and the builder returned
                // unchanged.
                return this;
            }

            @Override
            public final StepDayInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Likewise ignored, so any unknown fields arriving through a merge are dropped.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:EP.StepDayInfo)
        }

        // @@protoc_insertion_point(class_scope:EP.StepDayInfo)
        private static final StepDayInfo DEFAULT_INSTANCE;
        static {
            // Single shared all-defaults message; getDefaultInstance returns it and the typed
            // mergeFrom compares against it by identity.
            DEFAULT_INSTANCE = new StepDayInfo();
        }

        public static StepDayInfo getDefaultInstance() {
            // Returns the shared instance rather than a new one, so identity comparison against it
            // works.
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by every parse entry point; it hands each stream to the private
         * constructor, while the AbstractParser base supplies the byte[], ByteString and delimited
         * variants.
         */
        private static final Parser<StepDayInfo>
                PARSER = new AbstractParser<StepDayInfo>() {
            @Override
            public StepDayInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The constructor itself throws with the partial message attached, which
                // Builder.mergeFrom relies on.
                return new StepDayInfo(input, extensionRegistry);
            }
        };

        public static Parser<StepDayInfo> parser() {
            // Exposes PARSER so enclosing messages can read nested StepDayInfo values, as
            // StepDayListPull and StepDayDetailPush do.
            return PARSER;
        }

        @Override
        public Parser<StepDayInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public StepDayInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view of the two uint32 counters, shared by StepDayListPush and its Builder.
     */
    public interface StepDayListPushOrBuilder extends
            // @@protoc_insertion_point(interface_extends:EP.StepDayListPush)
            MessageOrBuilder {

        /**
         * <code>uint32 index = 1;</code>
         */
        int getIndex();

        /**
         * <code>uint32 length = 2;</code>
         */
        int getLength();
    }
    /**
     * Protobuf type {@code EP.StepDayListPush}
     */
    public  static final class StepDayListPush extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:EP.StepDayListPush)
            StepDayListPushOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use StepDayListPush.newBuilder() to construct.
        private StepDayListPush(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which copies both counters after this base setup.
            super(builder);
        }
        /**
         * Both counters default to 0, which writeTo omits, so an all-zero message is empty on the
         * wire.
         */
        private StepDayListPush() {
            index_ = 0;
            length_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always the empty set; unknown fields are not kept for this type either.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads varint fields 1 and 2 until end of input; anything else is skipped and dropped,
         * and a field seen twice keeps its last value.
         */
        private StepDayListPush(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of the current length limit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // skipField returns false on an end-group tag, which ends the loop as
                            // well.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = field 1 with wire type 0 (varint): index, read as unsigned into a
                        // signed int.
                        case 8: {

                            index_ = input.readUInt32();
                            break;
                        }
                        // 16 = field 2 as a varint: length, same unsigned-in-int reading.
                        case 16: {

                            length_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attach the partial message for Builder.mergeFrom's recovery path.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // I/O failures are wrapped into the parser's exception type with the partial
                // message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Second message type in the holder's descriptor list.
            return StepDay.internal_static_EP_StepDayListPush_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return StepDay.internal_static_EP_StepDayListPush_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StepDayListPush.class, StepDayListPush.Builder.class);
        }

        public static final int INDEX_FIELD_NUMBER = 1;
        /**
         * uint32 index; values above 2147483647 show up as negative ints.
         */
        private int index_;
        /**
         * <code>uint32 index = 1;</code>
         */
        public  int getIndex() {
            return index_;
        }

        public static final int LENGTH_FIELD_NUMBER = 2;
        /**
         * uint32 length, using the same unsigned-in-int convention as index.
         */
        private int length_;
        /**
         * <code>uint32 length = 2;</code>
         */
        public  int getLength() {
            return length_;
        }

        /**
         * Memo for isInitialized; set to 1 on the first call since there are no required fields.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero values are skipped, so a receiver cannot tell an explicit 0 from an absent
            // field.
            if (index_ != 0) {
                output.writeUInt32(1, index_);
            }
            if (length_ != 0) {
                output.writeUInt32(2, length_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached in memoizedSize after the first computation; -1 means not yet computed.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Example: index 5 and length 200 give 2 + 3 = 5 bytes, since 200 needs two varint
            // bytes.
            if (index_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, index_);
            }
            if (length_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, length_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Other types fall back to the base class comparison; same-type messages compare both
            // counters by value.
            if (!(obj instanceof StepDayListPush)) {
                return super.equals(obj);
            }
            StepDayListPush other = (StepDayListPush) obj;

            boolean result = true;
            result = result && (getIndex()
                    == other.getIndex());
            result = result && (getLength()
                    == other.getLength());
            return result;
        }

        @Override
        public int hashCode() {
            // Hash over descriptor, field numbers and both values, cached after the first non-zero
            // result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + INDEX_FIELD_NUMBER;
            hash = (53 * hash) + getIndex();
            hash = (37 * hash) + LENGTH_FIELD_NUMBER;
            hash = (53 * hash) + getLength();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static StepDayListPush parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parse entry points delegate to PARSER; byte[] and ByteString forms throw
            // InvalidProtocolBufferException on malformed input.
            return PARSER.parseFrom(data);
        }
        public static StepDayListPush parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayListPush parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayListPush parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayListPush parseFrom(InputStream input)
                throws IOException {
            // Stream forms surface I/O errors as IOException rather than wrapping them.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayListPush parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayListPush parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read for back-to-back messages on one stream; returns null at end of
            // stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static StepDayListPush parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayListPush parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayListPush parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public StepDayListPush.Builder newBuilderForType() { return newBuilder(); }
        public static StepDayListPush.Builder newBuilder() {
            // Fresh default Builder through the default instance's toBuilder shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static StepDayListPush.Builder newBuilder(StepDayListPush prototype) {
            // Fresh builder carrying the prototype's non-zero counters.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public StepDayListPush.Builder toBuilder() {
            // The default instance gets an empty Builder directly; any other message is merged
            // into a new one.
            return this == DEFAULT_INSTANCE
                    ? new StepDayListPush.Builder() : new StepDayListPush.Builder().mergeFrom(this);
        }

        @Override
        protected StepDayListPush.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder for nested editing, reporting changes upward.
            StepDayListPush.Builder builder = new StepDayListPush.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code EP.StepDayListPush}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StepDayListPush.Builder> implements
                // @@protoc_insertion_point(builder_implements:EP.StepDayListPush)
                StepDayListPushOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return StepDay.internal_static_EP_StepDayListPush_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StepDay.internal_static_EP_StepDayListPush_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StepDayListPush.class, StepDayListPush.Builder.class);
            }

            /**
             * Private: Builders come from newBuilder, toBuilder or the parent-linked factory.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // No message-typed fields, so nothing to prepare.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public StepDayListPush.Builder clear() {
                // Counters go back to 0 after the base class reset.
                super.clear();
                index_ = 0;

                length_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return StepDay.internal_static_EP_StepDayListPush_descriptor;
            }

            @Override
            public StepDayListPush getDefaultInstanceForType() {
                return StepDayListPush.getDefaultInstance();
            }

            @Override
            public StepDayListPush build() {
                // The initialization check cannot fail for this type.
                StepDayListPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StepDayListPush buildPartial() {
                // Copies both counters into a new message and marks the builder clean for any
                // parent.
                StepDayListPush result = new StepDayListPush(this);
                result.index_ = index_;
                result.length_ = length_;
                onBuilt();
                return result;
            }

            @Override
            public StepDayListPush.Builder clone() {
                return (StepDayListPush.Builder) super.clone();
            }
            @Override
            public StepDayListPush.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective overrides only narrow the return type; the base class does the work
                // through the accessor table.
                return (StepDayListPush.Builder) super.setField(field, value);
            }
            @Override
            public StepDayListPush.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (StepDayListPush.Builder) super.clearField(field);
            }
            @Override
            public StepDayListPush.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (StepDayListPush.Builder) super.clearOneof(oneof);
            }
            @Override
            public StepDayListPush.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (StepDayListPush.Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public StepDayListPush.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayListPush.Builder) super.addRepeatedField(field, value);
            }
            @Override
            public StepDayListPush.Builder mergeFrom(Message other) {
                // Typed merge for StepDayListPush, reflective merge for any other message.
                if (other instanceof StepDayListPush) {
                    return mergeFrom((StepDayListPush)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-zero counters in other overwrite this builder's; zeros leave them alone.
             * Example: builder index 3, length 10 merged with index 0, length 20 gives index 3,
             * length 20.
             */
            public StepDayListPush.Builder mergeFrom(StepDayListPush other) {
                // The default instance carries nothing, so return without marking the builder
                // changed.
                if (other == StepDayListPush.getDefaultInstance()) return this;
                if (other.getIndex() != 0) {
                    setIndex(other.getIndex());
                }
                if (other.getLength() != 0) {
                    setLength(other.getLength());
                }
                // Marks the builder changed even if neither counter was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge: on a parse error the counters decoded so far are still merged before
             * the exception is rethrown.
             */
            @Override
            public StepDayListPush.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StepDayListPush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recover the partial message; unwrapIOException rethrows an underlying
                    // IOException as itself.
                    parsedMessage = (StepDayListPush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side index, written straight through by setIndex with no range check.
             */
            private int index_ ;
            /**
             * <code>uint32 index = 1;</code>
             */
            public  int getIndex() {
                return index_;
            }
            /**
             * <code>uint32 index = 1;</code>
             */
            public StepDayListPush.Builder setIndex(int value) {

                index_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 index = 1;</code>
             */
            public StepDayListPush.Builder clearIndex() {

                index_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder-side length, written straight through by setLength with no range check.
             */
            private int length_ ;
            /**
             * <code>uint32 length = 2;</code>
             */
            public  int getLength() {
                return length_;
            }
            /**
             * <code>uint32 length = 2;</code>
             */
            public StepDayListPush.Builder setLength(int value) {

                length_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 length = 2;</code>
             */
            public StepDayListPush.Builder clearLength() {

                length_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final StepDayListPush.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are ignored by this builder.
                return this;
            }

            @Override
            public final StepDayListPush.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merged unknown fields are dropped as well.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:EP.StepDayListPush)
        }

        // @@protoc_insertion_point(class_scope:EP.StepDayListPush)
        private static final StepDayListPush DEFAULT_INSTANCE;
        static {
            // Shared instance with both counters at 0.
            DEFAULT_INSTANCE = new StepDayListPush();
        }

        public static StepDayListPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser handing each stream to the private parsing constructor; used by all parse entry
         * points and Builder.mergeFrom.
         */
        private static final Parser<StepDayListPush>
                PARSER = new AbstractParser<StepDayListPush>() {
            @Override
            public StepDayListPush parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StepDayListPush(input, extensionRegistry);
            }
        };

        public static Parser<StepDayListPush> parser() {
            return PARSER;
        }

        @Override
        public Parser<StepDayListPush> getParserForType() {
            return PARSER;
        }

        @Override
        public StepDayListPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read access to the repeated StepDayInfo list; the OrBuilder forms let a builder hand out
     * live element builders instead of frozen messages.
     */
    public interface StepDayListPullOrBuilder extends
            // @@protoc_insertion_point(interface_extends:EP.StepDayListPull)
            MessageOrBuilder {

        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        java.util.List<StepDayInfo>
        getListList();
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        StepDayInfo getList(int index);
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        int getListCount();
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        java.util.List<? extends StepDayInfoOrBuilder>
        getListOrBuilderList();
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        StepDayInfoOrBuilder getListOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code EP.StepDayListPull}
     */
    public  static final class StepDayListPull extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:EP.StepDayListPull)
            StepDayListPullOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use StepDayListPull.newBuilder() to construct.
        private StepDayListPull(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which then installs the list.
            super(builder);
        }
        /**
         * Starts with the shared immutable empty list; parsing replaces it only when an element
         * arrives.
         */
        private StepDayListPull() {
            list_ = java.util.Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always the empty set; unknown fields are dropped for this type too.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Collects every tag-10 occurrence as one list element, in input order; a tracking bit
         * records whether a private ArrayList was created so the finally block can freeze it.
         */
        private StepDayListPull(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x1 set means list_ has been replaced by a mutable ArrayList during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised fields are skipped; an end-group tag ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = field 1, length-delimited: one embedded StepDayInfo per occurrence.
                        case 10: {
                            // Allocate the ArrayList lazily on the first element, so a message
                            // without entries keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                list_ = new java.util.ArrayList<StepDayInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads a length prefix, then parses exactly that many
                            // bytes with StepDayInfo's parser.
                            list_.add(
                                    input.readMessage(StepDayInfo.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message, with the elements read so far, travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Freeze the list even on failure, so the partial message handed out with the
                // exception cannot be changed through list_.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    list_ = java.util.Collections.unmodifiableList(list_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return StepDay.internal_static_EP_StepDayListPull_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return StepDay.internal_static_EP_StepDayListPull_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StepDayListPull.class, StepDayListPull.Builder.class);
        }

        public static final int LIST_FIELD_NUMBER = 1;
        /**
         * Not modified after construction; the parser and the plain-list builder path hand over
         * either the shared empty list or an unmodifiable wrapper.
         */
        private java.util.List<StepDayInfo> list_;
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        public java.util.List<StepDayInfo> getListList() {
            // Returns the internal list directly, without a copy.
            return list_;
        }
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        public java.util.List<? extends StepDayInfoOrBuilder>
        getListOrBuilderList() {
            return list_;
        }
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        public int getListCount() {
            return list_.size();
        }
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        public StepDayInfo getList(int index) {
            // An out-of-range index throws IndexOutOfBoundsException from the list.
            return list_.get(index);
        }
        /**
         * <code>repeated .EP.StepDayInfo list = 1;</code>
         */
        public StepDayInfoOrBuilder getListOrBuilder(
                int index) {
            // The stored message doubles as its own OrBuilder view.
            return list_.get(index);
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // No required fields in this type or its elements' type, so the memo only ever records
            // success.
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each element is written as its own field-1 record, length-prefixed, in list order;
            // an empty list writes nothing.
            for (int i = 0; i < list_.size(); i++) {
                output.writeMessage(1, list_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Example: one element holding only time zone 8 (2 bytes) costs 1 tag byte + 1 length
            // byte + 2 = 4 bytes.
            for (int i = 0; i < list_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, list_.get(i));
            }
            // Cached; valid because neither the list nor its elements change after construction.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StepDayListPull)) {
                return super.equals(obj);
            }
            StepDayListPull other = (StepDayListPull) obj;

            boolean result = true;
            // Lists are equal when they have the same size and pairwise equal elements in the same
            // order.
            result = result && getListList()
                    .equals(other.getListList());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // An empty list adds nothing to the hash, consistent with empty meaning unset.
            if (getListCount() > 0) {
                hash = (37 * hash) + LIST_FIELD_NUMBER;
                hash = (53 * hash) + getListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static StepDayListPull parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayListPull parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayListPull parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayListPull parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayListPull parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayListPull parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayListPull parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static StepDayListPull parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayListPull parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayListPull parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public StepDayListPull.Builder newBuilderForType() { return newBuilder(); }
        public static StepDayListPull.Builder newBuilder() {
            // Fresh empty Builder via the default instance's toBuilder shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static StepDayListPull.Builder newBuilder(StepDayListPull prototype) {
            // Fresh builder holding the prototype's elements.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public StepDayListPull.Builder toBuilder() {
            // Other messages are merged into a new Builder, which at first shares their list until
            // an edit copies it.
            return this == DEFAULT_INSTANCE
                    ? new StepDayListPull.Builder() : new StepDayListPull.Builder().mergeFrom(this);
        }

        @Override
        protected StepDayListPull.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder for nested editing.
            StepDayListPull.Builder builder = new StepDayListPull.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code EP.StepDayListPull}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StepDayListPull.Builder> implements
                // @@protoc_insertion_point(builder_implements:EP.StepDayListPull)
                StepDayListPullOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return StepDay.internal_static_EP_StepDayListPull_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StepDay.internal_static_EP_StepDayListPull_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StepDayListPull.class, StepDayListPull.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library's alwaysUseFieldBuilders flag is set, switch to the nested-builder
             * representation immediately.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                }
            }
            /**
             * Empties the list in whichever representation is active.
             */
            @Override
            public StepDayListPull.Builder clear() {
                super.clear();
                if (listBuilder_ == null) {
                    // Back to the shared empty list, and clear the ownership bit so the next edit
                    // allocates a new ArrayList.
                    list_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // In nested mode the field builder empties itself and stays in place.
                    listBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return StepDay.internal_static_EP_StepDayListPull_descriptor;
            }

            @Override
            public StepDayListPull getDefaultInstanceForType() {
                return StepDayListPull.getDefaultInstance();
            }

            @Override
            public StepDayListPull build() {
                StepDayListPull result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list to the new message without copying; in plain mode the builder's own
             * ArrayList is wrapped unmodifiable and the ownership bit cleared, so the next builder
             * edit copies first and the built message stays unchanged.
             */
            @Override
            public StepDayListPull buildPartial() {
                StepDayListPull result = new StepDayListPull(this);
                int from_bitField0_ = bitField0_;
                if (listBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        list_ = java.util.Collections.unmodifiableList(list_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.list_ = list_;
                } else {
                    // In nested mode the field builder builds each element builder and returns the
                    // resulting list.
                    result.list_ = listBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public StepDayListPull.Builder clone() {
                return (StepDayListPull.Builder) super.clone();
            }
            @Override
            public StepDayListPull.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayListPull.Builder) super.setField(field, value);
            }
            @Override
            public StepDayListPull.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (StepDayListPull.Builder) super.clearField(field);
            }
            @Override
            public StepDayListPull.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (StepDayListPull.Builder) super.clearOneof(oneof);
            }
            @Override
            public StepDayListPull.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (StepDayListPull.Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public StepDayListPull.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayListPull.Builder) super.addRepeatedField(field, value);
            }
            @Override
            public StepDayListPull.Builder mergeFrom(Message other) {
                if (other instanceof StepDayListPull) {
                    // Typed merge for StepDayListPull; other messages are merged reflectively.
                    return mergeFrom((StepDayListPull)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's elements to this builder's list rather than replacing it. Example:
             * builder [a] merged with [b, c] gives [a, b, c].
             */
            public StepDayListPull.Builder mergeFrom(StepDayListPull other) {
                // The default instance has no elements, so return early.
                if (other == StepDayListPull.getDefaultInstance()) return this;
                if (listBuilder_ == null) {
                    if (!other.list_.isEmpty()) {
                        if (list_.isEmpty()) {
                            // This builder holds nothing yet: adopt other's frozen list outright
                            // and clear the ownership bit, so a later edit copies it first.
                            list_ = other.list_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise take a private copy if the list is shared, then append.
                            ensureListIsMutable();
                            list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.list_.isEmpty()) {
                        // Empty nested builder: drop it and adopt other's list as in plain mode,
                        // recreating the field builder only when alwaysUseFieldBuilders is set.
                        if (listBuilder_.isEmpty()) {
                            // dispose detaches the old field builder from this builder so it no
                            // longer reports changes here.
                            listBuilder_.dispose();
                            listBuilder_ = null;
                            list_ = other.list_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            listBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getListFieldBuilder() : null;
                        } else {
                            // Non-empty nested builder: append other's messages to it.
                            listBuilder_.addAllMessages(other.list_);
                        }
                    }
                }
                // Marks the builder changed even if other's list was empty.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge with partial recovery: elements parsed before an error are appended
             * before the exception propagates.
             */
            @Override
            public StepDayListPull.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StepDayListPull parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recover the partial message attached by the stream constructor, then
                    // rethrow.
                    parsedMessage = (StepDayListPull) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 set means list_ is an ArrayList this builder alone owns and may modify in
             * place; clear means it may be shared with a built or merged message and must be
             * copied before any change.
             */
            private int bitField0_;

            /**
             * Plain-list representation, used while listBuilder_ is null; set to null once the
             * field builder takes over.
             */
            private java.util.List<StepDayInfo> list_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write guard run before every in-place change; it copies only when the
             * builder does not yet own the list. Example: after buildPartial, the first addList
             * copies the elements into a new ArrayList, leaving the built message's list
             * untouched.
             */
            private void ensureListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    list_ = new java.util.ArrayList<StepDayInfo>(list_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Nested-builder representation, created by getListFieldBuilder; once non-null it
             * alone holds the elements and every accessor routes through it.
             */
            private RepeatedFieldBuilderV3<
                    StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> listBuilder_;

            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public java.util.List<StepDayInfo> getListList() {
                // Read-only view in plain mode; in nested mode the field builder returns its
                // current messages.
                if (listBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(list_);
                } else {
                    return listBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public int getListCount() {
                // Count comes from whichever representation is active.
                if (listBuilder_ == null) {
                    return list_.size();
                } else {
                    return listBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayInfo getList(int index) {
                if (listBuilder_ == null) {
                    return list_.get(index);
                } else {
                    return listBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder setList(
                    int index, StepDayInfo value) {
                // Replaces the element at index; plain mode rejects null and copies a shared list
                // first, nested mode passes the value to the field builder.
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.set(index, value);
                    onChanged();
                } else {
                    listBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder setList(
                    int index, StepDayInfo.Builder builderForValue) {
                // Builds builderForValue first, so later edits to that builder do not reach this
                // list.
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder addList(StepDayInfo value) {
                // Appends to the end, with the same null check and copy-on-write as setList.
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.add(value);
                    onChanged();
                } else {
                    listBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder addList(
                    int index, StepDayInfo value) {
                // Inserts at index and shifts later elements right; an index equal to the size
                // appends.
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.add(index, value);
                    onChanged();
                } else {
                    listBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder addList(
                    StepDayInfo.Builder builderForValue) {
                // Stores a built snapshot of the given builder, not the builder itself.
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.add(builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder addList(
                    int index, StepDayInfo.Builder builderForValue) {
                // Inserts a built snapshot at index, shifting later elements right.
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder addAllList(
                    Iterable<? extends StepDayInfo> values) {
                // Appends every element of values in iteration order; in plain mode the library
                // helper also rejects null elements.
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, list_);
                    onChanged();
                } else {
                    listBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder clearList() {
                // Plain mode goes back to the shared empty list instead of emptying the owned one,
                // so a view returned earlier by getListList keeps its former contents.
                if (listBuilder_ == null) {
                    list_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    listBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayListPull.Builder removeList(int index) {
                // Removes the element at index and shifts later ones left, copying first if the
                // list is shared.
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.remove(index);
                    onChanged();
                } else {
                    listBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayInfo.Builder getListBuilder(
                    int index) {
                // Asking for an element's builder switches this builder to nested mode; edits to
                // the returned builder show up in later reads and builds.
                return getListFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayInfoOrBuilder getListOrBuilder(
                    int index) {
                // Plain mode returns the frozen element, which is also an OrBuilder view.
                if (listBuilder_ == null) {
                    return list_.get(index);  } else {
                    return listBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public java.util.List<? extends StepDayInfoOrBuilder>
            getListOrBuilderList() {
                // Nested mode returns live views that reflect in-progress element builders.
                if (listBuilder_ != null) {
                    return listBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(list_);
                }
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayInfo.Builder addListBuilder() {
                // Appends a new element starting from defaults and returns its builder for editing
                // in place.
                return getListFieldBuilder().addBuilder(
                        StepDayInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public StepDayInfo.Builder addListBuilder(
                    int index) {
                // Inserts a new default element at index and returns its builder.
                return getListFieldBuilder().addBuilder(
                        index, StepDayInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .EP.StepDayInfo list = 1;</code>
             */
            public java.util.List<StepDayInfo.Builder>
            getListBuilderList() {
                // Live list of element builders; calling it switches to nested mode.
                return getListFieldBuilder().getBuilderList();
            }
            /**
             * Lazily moves the elements from list_ into a RepeatedFieldBuilderV3, passing whether
             * this builder owns list_ so the field builder knows if it must copy before changing
             * it, and linking it to this builder for change notices.
             */
            private RepeatedFieldBuilderV3<
                    StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>
            getListFieldBuilder() {
                if (listBuilder_ == null) {
                    listBuilder_ = new RepeatedFieldBuilderV3<
                            StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>(
                            list_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // list_ is dropped so nothing reads a stale copy; from here on listBuilder_ is
                    // the only holder.
                    list_ = null;
                }
                return listBuilder_;
            }
            @Override
            public final StepDayListPull.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are ignored by this builder.
                return this;
            }

            @Override
            public final StepDayListPull.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merged unknown fields are dropped as well.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:EP.StepDayListPull)
        }

        // @@protoc_insertion_point(class_scope:EP.StepDayListPull)
        private static final StepDayListPull DEFAULT_INSTANCE;
        static {
            // Shared instance with an empty list.
            DEFAULT_INSTANCE = new StepDayListPull();
        }

        public static StepDayListPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by all parse entry points and by Builder.mergeFrom.
         */
        private static final Parser<StepDayListPull>
                PARSER = new AbstractParser<StepDayListPull>() {
            @Override
            public StepDayListPull parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StepDayListPull(input, extensionRegistry);
            }
        };

        public static Parser<StepDayListPull> parser() {
            return PARSER;
        }

        @Override
        public Parser<StepDayListPull> getParserForType() {
            return PARSER;
        }

        @Override
        public StepDayListPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read access to the embedded StepDayInfo and two uint32 counters; unlike the scalar fields,
     * info has presence, reported by hasInfo.
     */
    public interface StepDayDetailPushOrBuilder extends
            // @@protoc_insertion_point(interface_extends:EP.StepDayDetailPush)
            MessageOrBuilder {

        /**
         * <code>.EP.StepDayInfo info = 1;</code>
         */
        boolean hasInfo();
        /**
         * <code>.EP.StepDayInfo info = 1;</code>
         */
        StepDayInfo getInfo();
        /**
         * <code>.EP.StepDayInfo info = 1;</code>
         */
        StepDayInfoOrBuilder getInfoOrBuilder();

        /**
         * <code>uint32 index = 2;</code>
         */
        int getIndex();

        /**
         * <code>uint32 length = 3;</code>
         */
        int getLength();
    }
    /**
     * Protobuf type {@code EP.StepDayDetailPush}
     */
    public  static final class StepDayDetailPush extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:EP.StepDayDetailPush)
            StepDayDetailPushOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use StepDayDetailPush.newBuilder() to construct.
        private StepDayDetailPush(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which then copies info and both counters.
            super(builder);
        }
        /**
         * info_ is left null, meaning absent; getInfo then answers with StepDayInfo's default
         * instance.
         */
        private StepDayDetailPush() {
            index_ = 0;
            length_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always the empty set; unknown fields are not kept.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Parses the embedded info and the two counters; a second info occurrence is merged into
         * the first instead of replacing it.
         */
        private StepDayDetailPush(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised fields are skipped; an end-group tag ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = field 1, length-delimited: the embedded StepDayInfo.
                        case 10: {
                            StepDayInfo.Builder subBuilder = null;
                            // If info was already read, keep a builder of it so the new occurrence
                            // can be merged on top.
                            if (info_ != null) {
                                subBuilder = info_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses that many bytes with
                            // StepDayInfo's parser.
                            info_ = input.readMessage(StepDayInfo.parser(), extensionRegistry);
                            // Non-default fields of the later occurrence win. Example: first info
                            // day "a", time zone 8, then one with only calories 50, gives day "a",
                            // time zone 8, calories 50.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // 16 = field 2 varint: index; 24 = field 3 varint: length, both read as
                        // unsigned into signed ints.
                        case 16: {

                            index_ = input.readUInt32();
                            break;
                        }
                        case 24: {

                            length_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message, including any info read so far, travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Fourth message type in the holder's descriptor list.
            return StepDay.internal_static_EP_StepDayDetailPush_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return StepDay.internal_static_EP_StepDayDetailPush_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StepDayDetailPush.class, StepDayDetailPush.Builder.class);
        }

        public static final int INFO_FIELD_NUMBER = 1;
        /**
         * null means absent; a present but all-default info is distinct from absent and is
         * serialized.
         */
        private StepDayInfo info_;
        /**
         * <code>.EP.StepDayInfo info = 1;</code>
         */
        public  boolean hasInfo() {
            return info_ != null;
        }
        /**
         * <code>.EP.StepDayInfo info = 1;</code>
         */
        public  StepDayInfo getInfo() {
            // Never returns null: absent info reads as the default StepDayInfo.
            return info_ == null ? StepDayInfo.getDefaultInstance() : info_;
        }
        /**
         * <code>.EP.StepDayInfo info = 1;</code>
         */
        public  StepDayInfoOrBuilder getInfoOrBuilder() {
            // The frozen message serves as its own OrBuilder view.
            return getInfo();
        }

        public static final int INDEX_FIELD_NUMBER = 2;
        /**
         * uint32 index; values above 2147483647 read as negative ints.
         */
        private int index_;
        /**
         * <code>uint32 index = 2;</code>
         */
        public  int getIndex() {
            return index_;
        }

        public static final int LENGTH_FIELD_NUMBER = 3;
        /**
         * uint32 length, same unsigned-in-int convention.
         */
        private int length_;
        /**
         * <code>uint32 length = 3;</code>
         */
        public  int getLength() {
            return length_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields here or in StepDayInfo, so the memo only records success.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever present, even with every inner field at its default; such an info
            // costs 2 bytes (tag 10, length 0).
            if (info_ != null) {
                output.writeMessage(1, getInfo());
            }
            if (index_ != 0) {
                output.writeUInt32(2, index_);
            }
            if (length_ != 0) {
                output.writeUInt32(3, length_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (info_ != null) {
                // Example: info holding only day "abc" (5 bytes) costs 1 tag + 1 length + 5 = 7
                // bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, getInfo());
            }
            if (index_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, index_);
            }
            if (length_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(3, length_);
            }
            // Cached; valid because the message, including info, never changes after construction.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StepDayDetailPush)) {
                return super.equals(obj);
            }
            StepDayDetailPush other = (StepDayDetailPush) obj;

            boolean result = true;
            // Presence must match first; contents are compared only when both sides have info.
            result = result && (hasInfo() == other.hasInfo());
            if (hasInfo()) {
                result = result && getInfo()
                        .equals(other.getInfo());
            }
            result = result && (getIndex()
                    == other.getIndex());
            result = result && (getLength()
                    == other.getLength());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Absent info adds nothing to the hash while present default info does, so the two
            // hash apart.
            if (hasInfo()) {
                hash = (37 * hash) + INFO_FIELD_NUMBER;
                hash = (53 * hash) + getInfo().hashCode();
            }
            hash = (37 * hash) + INDEX_FIELD_NUMBER;
            hash = (53 * hash) + getIndex();
            hash = (37 * hash) + LENGTH_FIELD_NUMBER;
            hash = (53 * hash) + getLength();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static StepDayDetailPush parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayDetailPush parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayDetailPush parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayDetailPush parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayDetailPush parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayDetailPush parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayDetailPush parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static StepDayDetailPush parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayDetailPush parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayDetailPush parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public StepDayDetailPush.Builder newBuilderForType() { return newBuilder(); }
        public static StepDayDetailPush.Builder newBuilder() {
            // Fresh Builder with info absent and both counters 0.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static StepDayDetailPush.Builder newBuilder(StepDayDetailPush prototype) {
            // Fresh builder merged with the prototype, so its info is taken through mergeInfo.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public StepDayDetailPush.Builder toBuilder() {
            // Other messages are merged into a new Builder; the built info they hold is shared,
            // not copied.
            return this == DEFAULT_INSTANCE
                    ? new StepDayDetailPush.Builder() : new StepDayDetailPush.Builder().mergeFrom(this);
        }

        @Override
        protected StepDayDetailPush.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder for nested editing.
            StepDayDetailPush.Builder builder = new StepDayDetailPush.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code EP.StepDayDetailPush}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StepDayDetailPush.Builder> implements
                // @@protoc_insertion_point(builder_implements:EP.StepDayDetailPush)
                StepDayDetailPushOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return StepDay.internal_static_EP_StepDayDetailPush_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StepDay.internal_static_EP_StepDayDetailPush_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StepDayDetailPush.class, StepDayDetailPush.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // The info builder is created on demand, so nothing is prepared here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public StepDayDetailPush.Builder clear() {
                super.clear();
                // Drops both the frozen info and any nested builder; a builder handed out earlier
                // by getInfoBuilder is no longer connected to this one.
                if (infoBuilder_ == null) {
                    info_ = null;
                } else {
                    info_ = null;
                    infoBuilder_ = null;
                }
                // Counters back to 0.
                index_ = 0;

                length_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return StepDay.internal_static_EP_StepDayDetailPush_descriptor;
            }

            @Override
            public StepDayDetailPush getDefaultInstanceForType() {
                return StepDayDetailPush.getDefaultInstance();
            }

            @Override
            public StepDayDetailPush build() {
                // The initialization check cannot fail for this type.
                StepDayDetailPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StepDayDetailPush buildPartial() {
                StepDayDetailPush result = new StepDayDetailPush(this);
                // Plain mode shares the frozen info; nested mode builds the current nested
                // builder.
                if (infoBuilder_ == null) {
                    result.info_ = info_;
                } else {
                    result.info_ = infoBuilder_.build();
                }
                result.index_ = index_;
                result.length_ = length_;
                // Marks this builder clean for any parent builder.
                onBuilt();
                return result;
            }

            @Override
            public StepDayDetailPush.Builder clone() {
                return (StepDayDetailPush.Builder) super.clone();
            }
            @Override
            public StepDayDetailPush.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayDetailPush.Builder) super.setField(field, value);
            }
            @Override
            public StepDayDetailPush.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (StepDayDetailPush.Builder) super.clearField(field);
            }
            @Override
            public StepDayDetailPush.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (StepDayDetailPush.Builder) super.clearOneof(oneof);
            }
            @Override
            public StepDayDetailPush.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (StepDayDetailPush.Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public StepDayDetailPush.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayDetailPush.Builder) super.addRepeatedField(field, value);
            }
            @Override
            public StepDayDetailPush.Builder mergeFrom(Message other) {
                // Typed merge for StepDayDetailPush; others merge reflectively.
                if (other instanceof StepDayDetailPush) {
                    return mergeFrom((StepDayDetailPush)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * info is merged field by field through mergeInfo, and the counters overwrite only
             * when non-zero. Example: builder index 4 merged with index 0, length 9 keeps index 4
             * and sets length 9.
             */
            public StepDayDetailPush.Builder mergeFrom(StepDayDetailPush other) {
                // The default instance carries nothing, so return early.
                if (other == StepDayDetailPush.getDefaultInstance()) return this;
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                if (other.getIndex() != 0) {
                    setIndex(other.getIndex());
                }
                if (other.getLength() != 0) {
                    setLength(other.getLength());
                }
                // Marks the builder changed even if nothing was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public StepDayDetailPush.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stream merge with partial recovery: fields parsed before an error are merged
                // before the exception propagates.
                StepDayDetailPush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StepDayDetailPush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Plain representation of info, used while infoBuilder_ is null; null means absent.
             */
            private StepDayInfo info_ = null;
            /**
             * Nested-builder representation, created on demand by getInfoFieldBuilder; while it is
             * non-null it alone holds the info and info_ is null.
             */
            private SingleFieldBuilderV3<
                    StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> infoBuilder_;
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public  boolean hasInfo() {
                // True as soon as a nested builder exists, even if nothing was set in it, so
                // calling getInfoBuilder alone makes info present in the built message.
                return infoBuilder_ != null || info_ != null;
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public  StepDayInfo getInfo() {
                // Plain mode answers absent info with the default instance; nested mode asks the
                // field builder for its current message.
                if (infoBuilder_ == null) {
                    return info_ == null ? StepDayInfo.getDefaultInstance() : info_;
                } else {
                    return infoBuilder_.getMessage();
                }
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public StepDayDetailPush.Builder setInfo(StepDayInfo value) {
                // Replaces info wholesale; plain mode rejects null.
                if (infoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    info_ = value;
                    onChanged();
                } else {
                    infoBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public StepDayDetailPush.Builder setInfo(
                    StepDayInfo.Builder builderForValue) {
                // Stores a snapshot of builderForValue taken now; later edits to it are not seen.
                if (infoBuilder_ == null) {
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    infoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public StepDayDetailPush.Builder mergeInfo(StepDayInfo value) {
                // Merges value into the current info rather than replacing it, following
                // StepDayInfo's rule that non-default fields of value win.
                if (infoBuilder_ == null) {
                    if (info_ != null) {
                        // Existing info: copy it into a builder, merge value on top, and freeze
                        // without the initialization check.
                        info_ =
                                StepDayInfo.newBuilder(info_).mergeFrom(value).buildPartial();
                    } else {
                        // No info yet: adopt value directly, which is sound because messages are
                        // immutable.
                        info_ = value;
                    }
                    onChanged();
                } else {
                    // Nested mode lets the field builder merge value into its current state.
                    infoBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public StepDayDetailPush.Builder clearInfo() {
                // Makes info absent again in either representation, discarding any nested builder.
                if (infoBuilder_ == null) {
                    info_ = null;
                    onChanged();
                } else {
                    info_ = null;
                    infoBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public StepDayInfo.Builder getInfoBuilder() {

                // Marks this builder changed and switches info to nested mode; the returned
                // builder edits this builder's info in place.
                onChanged();
                return getInfoFieldBuilder().getBuilder();
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            public  StepDayInfoOrBuilder getInfoOrBuilder() {
                // Live view from the nested builder when one exists, otherwise the frozen info or
                // the default instance.
                if (infoBuilder_ != null) {
                    return infoBuilder_.getMessageOrBuilder();
                } else {
                    return info_ == null ?
                            StepDayInfo.getDefaultInstance() : info_;
                }
            }
            /**
             * <code>.EP.StepDayInfo info = 1;</code>
             */
            private SingleFieldBuilderV3<
                    StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>
            getInfoFieldBuilder() {
                // Creates the nested builder seeded with the current info (the default instance if
                // absent) and linked to this builder for change notices.
                if (infoBuilder_ == null) {
                    infoBuilder_ = new SingleFieldBuilderV3<
                            StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>(
                            getInfo(),
                            getParentForChildren(),
                            isClean());
                    // info_ is cleared so the field builder is the single holder from now on.
                    info_ = null;
                }
                return infoBuilder_;
            }

            /**
             * Builder-side index, set without a range check; a negative int is written as a large
             * uint32.
             */
            private int index_ ;
            /**
             * <code>uint32 index = 2;</code>
             */
            public  int getIndex() {
                return index_;
            }
            /**
             * <code>uint32 index = 2;</code>
             */
            public StepDayDetailPush.Builder setIndex(int value) {

                index_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 index = 2;</code>
             */
            public StepDayDetailPush.Builder clearIndex() {

                index_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder-side length, set without a range check, same unsigned convention.
             */
            private int length_ ;
            /**
             * <code>uint32 length = 3;</code>
             */
            public  int getLength() {
                return length_;
            }
            /**
             * <code>uint32 length = 3;</code>
             */
            public StepDayDetailPush.Builder setLength(int value) {

                length_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 length = 3;</code>
             */
            public StepDayDetailPush.Builder clearLength() {

                length_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final StepDayDetailPush.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are ignored by this builder.
                return this;
            }

            @Override
            public final StepDayDetailPush.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merged unknown fields are dropped as well.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:EP.StepDayDetailPush)
        }

        // @@protoc_insertion_point(class_scope:EP.StepDayDetailPush)
        private static final StepDayDetailPush DEFAULT_INSTANCE;
        static {
            // Shared instance with info absent and both counters at 0.
            DEFAULT_INSTANCE = new StepDayDetailPush();
        }

        public static StepDayDetailPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by all parse entry points and by Builder.mergeFrom.
         */
        private static final Parser<StepDayDetailPush>
                PARSER = new AbstractParser<StepDayDetailPush>() {
            @Override
            public StepDayDetailPush parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StepDayDetailPush(input, extensionRegistry);
            }
        };

        public static Parser<StepDayDetailPush> parser() {
            return PARSER;
        }

        @Override
        public Parser<StepDayDetailPush> getParserForType() {
            return PARSER;
        }

        @Override
        public StepDayDetailPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read access to a single opaque bytes field; its content is carried as is, without any
     * decoding here.
     */
    public interface StepDayDetailPullOrBuilder extends
            // @@protoc_insertion_point(interface_extends:EP.StepDayDetailPull)
            MessageOrBuilder {

        /**
         * <code>bytes list = 1;</code>
         */
        ByteString getList();
    }
    /**
     * Protobuf type {@code EP.StepDayDetailPull}
     */
    public  static final class StepDayDetailPull extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:EP.StepDayDetailPull)
            StepDayDetailPullOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use StepDayDetailPull.newBuilder() to construct.
        private StepDayDetailPull(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which then installs the bytes.
            super(builder);
        }
        /**
         * Starts as the shared empty ByteString, which writeTo omits.
         */
        private StepDayDetailPull() {
            list_ = ByteString.EMPTY;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always the empty set; unknown fields are not kept.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads field 1 as raw bytes until end of input; other fields are skipped, and a second
         * occurrence replaces the first.
         */
        private StepDayDetailPull(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = field 1, length-delimited: raw bytes, not checked as UTF-8, unlike
                        // StepDayInfo's day.
                        case 10: {

                            list_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Fifth and last message type in the holder's descriptor list.
            return StepDay.internal_static_EP_StepDayDetailPull_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return StepDay.internal_static_EP_StepDayDetailPull_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StepDayDetailPull.class, StepDayDetailPull.Builder.class);
        }

        public static final int LIST_FIELD_NUMBER = 1;
        /**
         * ByteString is immutable, so getList can hand out the field directly.
         */
        private ByteString list_;
        /**
         * <code>bytes list = 1;</code>
         */
        public  ByteString getList() {
            return list_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty bytes are not written; example: 4 content bytes cost 1 tag + 1 length + 4 = 6
            // bytes.
            if (!list_.isEmpty()) {
                output.writeBytes(1, list_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!list_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(1, list_);
            }
            // Cached; valid because the bytes never change after construction.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StepDayDetailPull)) {
                return super.equals(obj);
            }
            StepDayDetailPull other = (StepDayDetailPull) obj;

            boolean result = true;
            // ByteString equality compares contents, not identity.
            result = result && getList()
                    .equals(other.getList());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Content hash of the bytes, mixed with the descriptor and field number, cached after
            // the first non-zero result.
            hash = (37 * hash) + LIST_FIELD_NUMBER;
            hash = (53 * hash) + getList().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static StepDayDetailPull parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayDetailPull parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayDetailPull parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static StepDayDetailPull parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StepDayDetailPull parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayDetailPull parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayDetailPull parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static StepDayDetailPull parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static StepDayDetailPull parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static StepDayDetailPull parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public StepDayDetailPull.Builder newBuilderForType() { return newBuilder(); }
        public static StepDayDetailPull.Builder newBuilder() {
            // Fresh Builder holding empty bytes.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static StepDayDetailPull.Builder newBuilder(StepDayDetailPull prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public StepDayDetailPull.Builder toBuilder() {
            // Other messages are merged into a new Builder.
            return this == DEFAULT_INSTANCE
                    ? new StepDayDetailPull.Builder() : new StepDayDetailPull.Builder().mergeFrom(this);
        }

        @Override
        protected StepDayDetailPull.Builder newBuilderForType(
                BuilderParent parent) {
            StepDayDetailPull.Builder builder = new StepDayDetailPull.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code EP.StepDayDetailPull}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<StepDayDetailPull.Builder> implements
                // @@protoc_insertion_point(builder_implements:EP.StepDayDetailPull)
                StepDayDetailPullOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return StepDay.internal_static_EP_StepDayDetailPull_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StepDay.internal_static_EP_StepDayDetailPull_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StepDayDetailPull.class, StepDayDetailPull.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public StepDayDetailPull.Builder clear() {
                super.clear();
                // Back to the shared empty bytes after the base class reset.
                list_ = ByteString.EMPTY;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return StepDay.internal_static_EP_StepDayDetailPull_descriptor;
            }

            @Override
            public StepDayDetailPull getDefaultInstanceForType() {
                return StepDayDetailPull.getDefaultInstance();
            }

            @Override
            public StepDayDetailPull build() {
                StepDayDetailPull result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StepDayDetailPull buildPartial() {
                // Shares the builder's ByteString with the new message; an immutable value needs
                // no copy.
                StepDayDetailPull result = new StepDayDetailPull(this);
                result.list_ = list_;
                onBuilt();
                return result;
            }

            @Override
            public StepDayDetailPull.Builder clone() {
                return (StepDayDetailPull.Builder) super.clone();
            }
            @Override
            public StepDayDetailPull.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayDetailPull.Builder) super.setField(field, value);
            }
            @Override
            public StepDayDetailPull.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (StepDayDetailPull.Builder) super.clearField(field);
            }
            @Override
            public StepDayDetailPull.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (StepDayDetailPull.Builder) super.clearOneof(oneof);
            }
            @Override
            public StepDayDetailPull.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (StepDayDetailPull.Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public StepDayDetailPull.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (StepDayDetailPull.Builder) super.addRepeatedField(field, value);
            }
            @Override
            public StepDayDetailPull.Builder mergeFrom(Message other) {
                if (other instanceof StepDayDetailPull) {
                    return mergeFrom((StepDayDetailPull)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public StepDayDetailPull.Builder mergeFrom(StepDayDetailPull other) {
                if (other == StepDayDetailPull.getDefaultInstance()) return this;
                if (other.getList() != ByteString.EMPTY) {
                    setList(other.getList());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public StepDayDetailPull.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StepDayDetailPull parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recover the partial message attached by the stream constructor, merge it,
                    // then rethrow.
                    parsedMessage = (StepDayDetailPull) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of the bytes, starting empty.
             */
            private ByteString list_ = ByteString.EMPTY;
            /**
             * <code>bytes list = 1;</code>
             */
            public  ByteString getList() {
                return list_;
            }
            /**
             * <code>bytes list = 1;</code>
             */
            public StepDayDetailPull.Builder setList(ByteString value) {
                // Null is rejected; clearList is the way to empty the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                list_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bytes list = 1;</code>
             */
            public StepDayDetailPull.Builder clearList() {

                // Back to the default instance's value, the empty ByteString.
                list_ = getDefaultInstance().getList();
                onChanged();
                return this;
            }
            @Override
            public final StepDayDetailPull.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields are ignored here as in the other builders.
                return this;
            }

            @Override
            public final StepDayDetailPull.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merged unknown fields are dropped as well.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:EP.StepDayDetailPull)
        }

        // @@protoc_insertion_point(class_scope:EP.StepDayDetailPull)
        private static final StepDayDetailPull DEFAULT_INSTANCE;
        static {
            // Shared instance with empty bytes.
            DEFAULT_INSTANCE = new StepDayDetailPull();
        }

        public static StepDayDetailPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by all parse entry points and by Builder.mergeFrom.
         */
        private static final Parser<StepDayDetailPull>
                PARSER = new AbstractParser<StepDayDetailPull>() {
            @Override
            public StepDayDetailPull parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StepDayDetailPull(input, extensionRegistry);
            }
        };

        public static Parser<StepDayDetailPull> parser() {
            return PARSER;
        }

        @Override
        public Parser<StepDayDetailPull> getParserForType() {
            return PARSER;
        }

        @Override
        public StepDayDetailPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and field accessor tables for the five message types, each assigned once in the
     * static block below and read by the classes' getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_EP_StepDayInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_StepDayInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_EP_StepDayListPush_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_StepDayListPush_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_EP_StepDayListPull_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_StepDayListPull_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_EP_StepDayDetailPush_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_StepDayDetailPush_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_EP_StepDayDetailPull_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_StepDayDetailPull_fieldAccessorTable;

    /**
     * File-level descriptor, set by the static block below before any outside code can call this.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized description of the message types and their fields, split into string pieces
        // that the library parses; it must stay byte-exact.
        String[] descriptorData = {
                "\n\016step_day.proto\022\002EP\"B\n\013StepDayInfo\022\013\n\003",
                "day\030\001 \001(\t\022\021\n\ttime_zone\030\002 \001(\005\022\023\n\013total_k" +
                        "cals\030\003 \001(\r\"0\n\017StepDayListPush\022\r\n\005index\030\001 " +
                        "\001(\r\022\016\n\006length\030\002 \001(\r\"0\n\017StepDayListPull\022\035\n" +
                        "\004list\030\001 \003(\0132\017.EP.StepDayInfo\"Q\n\021StepDayD" +
                        "etailPush\022\035\n\004info\030\001 \001(\0132\017.EP.StepDayInfo" +
                        "\022\r\n\005index\030\002 \001(\r\022\016\n\006length\030\003 \001(\r\"!\n\021StepDa" +
                        "yDetailPull\022\014\n\004list\030\001 \001(\014B\033\n\031com.ezon.pr" +
                        "otocbuf.entityb\006proto3"
        };
        // Callback the library invokes with the built file descriptor; it stores the root and
        // returns null since there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data with no dependencies, then calls the
        // assigner; every line below relies on descriptor being set by then.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types are picked by position; indexes 0 to 4 must follow the order of the types
        // inside the serialized data, pairing each class with its own descriptor.
        internal_static_EP_StepDayInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor names are the camel-case field names; the table finds getDay, setDay and the
        // rest from them, so they must match the method names in StepDayInfo and its Builder.
        internal_static_EP_StepDayInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_StepDayInfo_descriptor,
                new String[] { "Day", "TimeZone", "TotalKcals", });
        // Position 1 pairs with StepDayListPush; its table finds the index and length accessors by
        // name.
        internal_static_EP_StepDayListPush_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_EP_StepDayListPush_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_StepDayListPush_descriptor,
                new String[] { "Index", "Length", });
        // Position 2 pairs with StepDayListPull; "List" resolves to the repeated-field accessors
        // such as getListList and addList.
        internal_static_EP_StepDayListPull_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_EP_StepDayListPull_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_StepDayListPull_descriptor,
                new String[] { "List", });
        // Position 3 pairs with StepDayDetailPush; "Info" resolves to the message-field accessors
        // including hasInfo.
        internal_static_EP_StepDayDetailPush_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_EP_StepDayDetailPush_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_StepDayDetailPush_descriptor,
                new String[] { "Info", "Index", "Length", });
        // Position 4 pairs with StepDayDetailPull and its single bytes field.
        internal_static_EP_StepDayDetailPull_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_EP_StepDayDetailPull_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_StepDayDetailPull_descriptor,
                new String[] { "List", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
