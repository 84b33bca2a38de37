package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class DeviceTime {
    private DeviceTime() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public interface SetDeviceTimePushOrBuilder extends MessageOrBuilder {

        String getTime();


        ByteString getTimeBytes();


        int getTimeZone();


        boolean getIs24Hour();


        boolean getIsEnglish();
    }


    public static final class SetDeviceTimePush extends
            GeneratedMessageV3 implements SetDeviceTimePushOrBuilder {

        private static final long serialVersionUID = 0L;

        private static final SetDeviceTimePush DEFAULT_INSTANCE = new SetDeviceTimePush();
        private static final Parser<SetDeviceTimePush>
                PARSER = new AbstractParser<SetDeviceTimePush>() {
            @Override
            public SetDeviceTimePush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetDeviceTimePush(input, extensionRegistry);
            }
        };
        public static final int TIME_FIELD_NUMBER = 1;
        public static final int TIME_ZONE_FIELD_NUMBER = 2;
        public static final int IS_24HOUR_FIELD_NUMBER = 3;
        public static final int ISENGLISH_FIELD_NUMBER = 4;
        private volatile Object time_;
        private int timeZone_;
        private boolean is24Hour_;
        private boolean isEnglish_;
        private byte memoizedIsInitialized = -1;

        // Use SetDeviceTimePush.newBuilder() to construct.
        private SetDeviceTimePush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Use SetDeviceTimePush.newBuilder() to construct.
        private SetDeviceTimePush() {
            time_ = "";
            timeZone_ = 0;
            is24Hour_ = false;
            isEnglish_ = false;
        }

        // Unknown fields are skipped while parsing and never kept.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SetDeviceTimePush(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            String s = input.readStringRequireUtf8();
                            this.time_ = s;
                            break;
                        case 16:
                            this.timeZone_ = input.readInt32();
                            break;
                        case 24:
                            this.is24Hour_ = input.readBool();
                            break;
                        case 32:
                            this.isEnglish_ = input.readBool();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw (InvalidProtocolBufferException) e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DeviceTime.internal_static_EP_SetDeviceTimePush_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeviceTime.internal_static_EP_SetDeviceTimePush_fieldAccessorTable.ensureFieldAccessorsInitialized(SetDeviceTimePush.class, SetDeviceTimePush.Builder.class);
        }


        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.time_ = s;
                return s;
            }
        }


        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.time_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public int getTimeZone() {
            return this.timeZone_;
        }


        public boolean getIs24Hour() {
            return this.is24Hour_;
        }


        public boolean getIsEnglish() {
            return this.isEnglish_;
        }


        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }


        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.time_);
            }

            if (this.timeZone_ != 0) {
                output.writeInt32(2, this.timeZone_);
            }

            if (this.is24Hour_) {
                output.writeBool(3, this.is24Hour_);
            }

            if (this.isEnglish_) {
                output.writeBool(4, this.isEnglish_);
            }
        }


        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getTimeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.time_);
                }

                if (this.timeZone_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.timeZone_);
                }

                if (this.is24Hour_) {
                    size += CodedOutputStream.computeBoolSize(3, this.is24Hour_);
                }

                if (this.isEnglish_) {
                    size += CodedOutputStream.computeBoolSize(4, this.isEnglish_);
                }

                this.memoizedSize = size;
                return size;
            }
        }


        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DeviceTime.SetDeviceTimePush)) {
                return super.equals(obj);
            } else {
                DeviceTime.SetDeviceTimePush other = (DeviceTime.SetDeviceTimePush) obj;
                return this.getTime().equals(other.getTime())
                        && this.getTimeZone() == other.getTimeZone()
                        && this.getIs24Hour() == other.getIs24Hour()
                        && this.getIsEnglish() == other.getIsEnglish();
            }
        }


        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = (19 * hash) + DeviceTime.SetDeviceTimePush.getDescriptor().hashCode();
                hash = (37 * hash) + 1;
                hash = (53 * hash) + this.getTime().hashCode();
                hash = (37 * hash) + 2;
                hash = (53 * hash) + this.getTimeZone();
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashBoolean(this.getIs24Hour());
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashBoolean(this.getIsEnglish());
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePush) PARSER.parseFrom(data);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePush) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePush) PARSER.parseFrom(data);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePush) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(InputStream input) throws IOException {
            return (DeviceTime.SetDeviceTimePush) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceTime.SetDeviceTimePush) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePush parseDelimitedFrom(InputStream input) throws IOException {
            return (DeviceTime.SetDeviceTimePush) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceTime.SetDeviceTimePush parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceTime.SetDeviceTimePush) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(CodedInputStream input) throws IOException {
            return (DeviceTime.SetDeviceTimePush) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeviceTime.SetDeviceTimePush parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceTime.SetDeviceTimePush) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DeviceTime.SetDeviceTimePush.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DeviceTime.SetDeviceTimePush.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceTime.SetDeviceTimePush.Builder newBuilder(DeviceTime.SetDeviceTimePush prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DeviceTime.SetDeviceTimePush.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DeviceTime.SetDeviceTimePush.Builder() : (new DeviceTime.SetDeviceTimePush.Builder()).mergeFrom(this);
        }

        protected DeviceTime.SetDeviceTimePush.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DeviceTime.SetDeviceTimePush.Builder builder = new DeviceTime.SetDeviceTimePush.Builder(parent);
            return builder;
        }

        public static DeviceTime.SetDeviceTimePush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceTime.SetDeviceTimePush> parser() {
            return PARSER;
        }


        public Parser<DeviceTime.SetDeviceTimePush> getParserForType() {
            return PARSER;
        }


        public DeviceTime.SetDeviceTimePush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements DeviceTime.SetDeviceTimePushOrBuilder {

            private Object time_ = "";
            private int timeZone_;
            private boolean is24Hour_;
            private boolean isEnglish_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DeviceTime.internal_static_EP_SetDeviceTimePush_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DeviceTime.internal_static_EP_SetDeviceTimePush_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SetDeviceTimePush.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                time_ = "";

                timeZone_ = 0;

                is24Hour_ = false;

                isEnglish_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeviceTime.internal_static_EP_SetDeviceTimePush_descriptor;
            }

            @Override
            public DeviceTime.SetDeviceTimePush getDefaultInstanceForType() {
                return DeviceTime.SetDeviceTimePush.getDefaultInstance();
            }

            @Override
            public DeviceTime.SetDeviceTimePush build() {
                DeviceTime.SetDeviceTimePush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceTime.SetDeviceTimePush buildPartial() {
                DeviceTime.SetDeviceTimePush result = new DeviceTime.SetDeviceTimePush(this);
                result.time_ = this.time_;
                result.timeZone_ = this.timeZone_;
                result.is24Hour_ = this.is24Hour_;
                result.isEnglish_ = this.isEnglish_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor one) {
                return super.clearOneof(one);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DeviceTime.SetDeviceTimePush) {
                    return mergeFrom((DeviceTime.SetDeviceTimePush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DeviceTime.SetDeviceTimePush other) {
                if (other == DeviceTime.SetDeviceTimePush.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getTime().isEmpty()) {
                        this.time_ = other.time_;
                        this.onChanged();
                    }

                    if (other.getTimeZone() != 0) {
                        this.setTimeZone(other.getTimeZone());
                    }

                    if (other.getIs24Hour()) {
                        this.setIs24Hour(other.getIs24Hour());
                    }

                    if (other.getIsEnglish()) {
                        this.setIsEnglish(other.getIsEnglish());
                    }

                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceTime.SetDeviceTimePush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceTime.SetDeviceTimePush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            public String getTime() {
                Object ref = time_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    time_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public ByteString getTimeBytes() {
                Object ref = time_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    time_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public Builder setTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                time_ = value;
                onChanged();
                return this;
            }


            public Builder clearTime() {

                time_ = getDefaultInstance().getTime();
                onChanged();
                return this;
            }


            public Builder setTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                time_ = value;
                onChanged();
                return this;
            }


            public int getTimeZone() {
                return timeZone_;
            }


            public Builder setTimeZone(int value) {

                timeZone_ = value;
                onChanged();
                return this;
            }


            public Builder clearTimeZone() {

                timeZone_ = 0;
                onChanged();
                return this;
            }


            public boolean getIs24Hour() {
                return is24Hour_;
            }


            public Builder setIs24Hour(boolean value) {

                is24Hour_ = value;
                onChanged();
                return this;
            }


            public Builder clearIs24Hour() {

                is24Hour_ = false;
                onChanged();
                return this;
            }


            public boolean getIsEnglish() {
                return isEnglish_;
            }


            public Builder setIsEnglish(boolean value) {

                isEnglish_ = value;
                onChanged();
                return this;
            }


            public Builder clearIsEnglish() {

                isEnglish_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface SetDeviceTimePullOrBuilder extends
            MessageOrBuilder {

        boolean getIsSuc();
    }

    public static final class SetDeviceTimePull extends GeneratedMessageV3 implements SetDeviceTimePullOrBuilder {


        private static final long serialVersionUID = 0L;

        private static final SetDeviceTimePull DEFAULT_INSTANCE = new SetDeviceTimePull();
        private static final Parser<SetDeviceTimePull>
                PARSER = new AbstractParser<SetDeviceTimePull>() {
            @Override
            public SetDeviceTimePull parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetDeviceTimePull(input, extensionRegistry);
            }
        };
        public static final int IS_SUC_FIELD_NUMBER = 1;
        private boolean isSuc_;
        private byte memoizedIsInitialized = -1;

        // Use SetDeviceTimePull.newBuilder() to construct.
        private SetDeviceTimePull(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Use SetDeviceTimePull.newBuilder() to construct.
        private SetDeviceTimePull() {
            isSuc_ = false;
        }

        // Unknown fields are skipped while parsing and never kept.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SetDeviceTimePull(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.isSuc_ = input.readBool();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw (InvalidProtocolBufferException) e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DeviceTime.internal_static_EP_SetDeviceTimePull_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeviceTime.internal_static_EP_SetDeviceTimePull_fieldAccessorTable.ensureFieldAccessorsInitialized(SetDeviceTimePull.class, SetDeviceTimePull.Builder.class);
        }


        public boolean getIsSuc() {
            return this.isSuc_;
        }


        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }


        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuc_) {
                output.writeBool(1, this.isSuc_);
            }

        }


        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.isSuc_) {
                    size += CodedOutputStream.computeBoolSize(1, this.isSuc_);
                }

                this.memoizedSize = size;
                return size;
            }
        }


        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SetDeviceTimePull)) {
                return super.equals(obj);
            } else {
                DeviceTime.SetDeviceTimePull other = (DeviceTime.SetDeviceTimePull) obj;
                return this.getIsSuc() == other.getIsSuc();
            }
        }


        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = (19 * hash) + DeviceTime.SetDeviceTimePull.getDescriptor().hashCode();
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashBoolean(this.getIsSuc());
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePull) PARSER.parseFrom(data);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePull) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePull) PARSER.parseFrom(data);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceTime.SetDeviceTimePull) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(InputStream input) throws IOException {
            return (DeviceTime.SetDeviceTimePull) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceTime.SetDeviceTimePull) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePull parseDelimitedFrom(InputStream input) throws IOException {
            return (DeviceTime.SetDeviceTimePull) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceTime.SetDeviceTimePull parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceTime.SetDeviceTimePull) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(CodedInputStream input) throws IOException {
            return (DeviceTime.SetDeviceTimePull) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeviceTime.SetDeviceTimePull parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceTime.SetDeviceTimePull) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DeviceTime.SetDeviceTimePull.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DeviceTime.SetDeviceTimePull.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceTime.SetDeviceTimePull.Builder newBuilder(DeviceTime.SetDeviceTimePull prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DeviceTime.SetDeviceTimePull.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DeviceTime.SetDeviceTimePull.Builder() : (new DeviceTime.SetDeviceTimePull.Builder()).mergeFrom(this);
        }

        protected DeviceTime.SetDeviceTimePull.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DeviceTime.SetDeviceTimePull.Builder builder = new DeviceTime.SetDeviceTimePull.Builder(parent);
            return builder;
        }

        public static DeviceTime.SetDeviceTimePull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceTime.SetDeviceTimePull> parser() {
            return PARSER;
        }


        public Parser<DeviceTime.SetDeviceTimePull> getParserForType() {
            return PARSER;
        }


        public DeviceTime.SetDeviceTimePull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements DeviceTime.SetDeviceTimePullOrBuilder {

            private boolean isSuc_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DeviceTime.internal_static_EP_SetDeviceTimePull_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return DeviceTime.internal_static_EP_SetDeviceTimePull_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SetDeviceTimePull.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }

            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder clear() {
                super.clear();
                this.isSuc_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeviceTime.internal_static_EP_SetDeviceTimePull_descriptor;
            }

            @Override
            public DeviceTime.SetDeviceTimePull getDefaultInstanceForType() {
                return DeviceTime.SetDeviceTimePull.getDefaultInstance();
            }

            @Override
            public DeviceTime.SetDeviceTimePull build() {
                DeviceTime.SetDeviceTimePull result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceTime.SetDeviceTimePull buildPartial() {
                DeviceTime.SetDeviceTimePull result = new DeviceTime.SetDeviceTimePull(this);
                result.isSuc_ = this.isSuc_;
                this.onBuilt();
                return result;
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder clone() {
                return super.clone();
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder clearOneof(
                    Descriptors.OneofDescriptor one) {
                return super.clearOneof(one);
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DeviceTime.SetDeviceTimePull) {
                    return this.mergeFrom((DeviceTime.SetDeviceTimePull) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceTime.SetDeviceTimePull.Builder mergeFrom(DeviceTime.SetDeviceTimePull other) {
                if (other == DeviceTime.SetDeviceTimePull.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getIsSuc()) {
                        this.setIsSuc(other.getIsSuc());
                    }

                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public DeviceTime.SetDeviceTimePull.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceTime.SetDeviceTimePull parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceTime.SetDeviceTimePull) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            public boolean getIsSuc() {
                return this.isSuc_;
            }


            public DeviceTime.SetDeviceTimePull.Builder setIsSuc(boolean value) {
                this.isSuc_ = value;
                this.onChanged();
                return this;
            }


            public DeviceTime.SetDeviceTimePull.Builder clearIsSuc() {
                this.isSuc_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public final DeviceTime.SetDeviceTimePull.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final DeviceTime.SetDeviceTimePull.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    private static final Descriptors.Descriptor internal_static_EP_SetDeviceTimePush_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SetDeviceTimePush_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_SetDeviceTimePull_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SetDeviceTimePull_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0011device_time.proto\u0012\u0002EP\"Z\n\u0011SetDeviceTimePush\u0012\f\n\u0004time\u0018\u0001 \u0001(\t\u0012\u0011\n\ttime_zone\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tis_24hour\u0018\u0003 \u0001(\b\u0012\u0011\n\tisEnglish\u0018\u0004 \u0001(\b\"#\n\u0011SetDeviceTimePull\u0012\u000e\n\u0006is_suc\u0018\u0001 \u0001(\bB\u001b\n\u0019com.ezon.protocbuf.entityb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{},
                assigner);
        internal_static_EP_SetDeviceTimePush_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_EP_SetDeviceTimePush_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_SetDeviceTimePush_descriptor,
                new String[]{"Time", "TimeZone", "Is24Hour", "IsEnglish",});
        internal_static_EP_SetDeviceTimePull_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_EP_SetDeviceTimePull_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_SetDeviceTimePull_descriptor,
                new String[]{"IsSuc",});
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
