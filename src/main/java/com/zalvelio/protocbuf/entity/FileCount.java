package com.zalvelio.protocbuf.entity;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class FileCount {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_EP_FileCountPush_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_FileCountPush_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_FileCountPull_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_FileCountPull_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_SportFileCountPush_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SportFileCountPush_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_SportFileCountPull_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SportFileCountPull_fieldAccessorTable;

    private FileCount() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface FileCountPullOrBuilder extends MessageOrBuilder {
        int getGpsFileCount();

        int getStepFileCount();

        int getHrFileCount();

        int getIntervalFileCount();
    }

    public interface FileCountPushOrBuilder extends MessageOrBuilder {
    }

    public interface SportFileCountPullOrBuilder extends MessageOrBuilder {
        int getSportFileCount();

        int getStepFileCount();

        int getHrFileCount();
    }

    public interface SportFileCountPushOrBuilder extends MessageOrBuilder {
    }

    public static final class FileCountPush extends GeneratedMessageV3 implements FileCountPushOrBuilder {
        private static final long serialVersionUID = 0;
        private static final FileCountPush DEFAULT_INSTANCE = new FileCountPush();
        private static final Parser<FileCountPush> PARSER = new AbstractParser<FileCountPush>() {
            @Override
            public FileCountPush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FileCountPush(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;

        private FileCountPush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private FileCountPush() {
            this.memoizedIsInitialized = (byte) -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private FileCountPush(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FileCount.internal_static_EP_FileCountPush_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FileCount.internal_static_EP_FileCountPush_fieldAccessorTable.ensureFieldAccessorsInitialized(FileCountPush.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSize = 0;
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FileCountPush)) {
                return super.equals(obj);
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static FileCountPush parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileCountPush parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FileCountPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileCountPush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FileCountPush parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FileCountPush parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileCountPush parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FileCountPush parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileCountPush parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FileCountPush parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FileCountPush prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static FileCountPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FileCountPush> parser() {
            return PARSER;
        }

        @Override
        public Parser<FileCountPush> getParserForType() {
            return PARSER;
        }

        @Override
        public FileCountPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileCountPushOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return FileCount.internal_static_EP_FileCountPush_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FileCount.internal_static_EP_FileCountPush_fieldAccessorTable.ensureFieldAccessorsInitialized(FileCountPush.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (FileCountPush.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FileCount.internal_static_EP_FileCountPush_descriptor;
            }

            @Override
            public FileCountPush getDefaultInstanceForType() {
                return FileCountPush.getDefaultInstance();
            }

            @Override
            public FileCountPush build() {
                FileCountPush result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public FileCountPush buildPartial() {
                FileCountPush result = new FileCountPush(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FileCountPush) {
                    return mergeFrom((FileCountPush) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FileCountPush other) {
                if (other != FileCountPush.getDefaultInstance()) {
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FileCountPush parsedMessage = null;
                try {
                    try {
                        parsedMessage = (FileCountPush) FileCountPush.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FileCountPush) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class FileCountPull extends GeneratedMessageV3 implements FileCountPullOrBuilder {
        public static final int GPS_FILE_COUNT_FIELD_NUMBER = 1;
        public static final int HR_FILE_COUNT_FIELD_NUMBER = 3;
        public static final int INTERVAL_FILE_COUNT_FIELD_NUMBER = 4;
        public static final int STEP_FILE_COUNT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final FileCountPull DEFAULT_INSTANCE = new FileCountPull();
        private static final Parser<FileCountPull> PARSER = new AbstractParser<FileCountPull>() {
            @Override
            public FileCountPull parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FileCountPull(input, extensionRegistry);
            }
        };
        private int gpsFileCount_;
        private int hrFileCount_;
        private int intervalFileCount_;
        private byte memoizedIsInitialized;
        private int stepFileCount_;

        private FileCountPull(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private FileCountPull() {
            this.memoizedIsInitialized = (byte) -1;
            this.gpsFileCount_ = 0;
            this.stepFileCount_ = 0;
            this.hrFileCount_ = 0;
            this.intervalFileCount_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private FileCountPull(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag != 16) {
                                    if (tag != 24) {
                                        if (tag != 32) {
                                            if (!input.skipField(tag)) {
                                                done = true;
                                            }
                                        } else {
                                            this.intervalFileCount_ = input.readUInt32();
                                        }
                                    } else {
                                        this.hrFileCount_ = input.readUInt32();
                                    }
                                } else {
                                    this.stepFileCount_ = input.readUInt32();
                                }
                            } else {
                                this.gpsFileCount_ = input.readUInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FileCount.internal_static_EP_FileCountPull_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FileCount.internal_static_EP_FileCountPull_fieldAccessorTable.ensureFieldAccessorsInitialized(FileCountPull.class, Builder.class);
        }

        @Override
        public int getGpsFileCount() {
            return this.gpsFileCount_;
        }

        @Override
        public int getStepFileCount() {
            return this.stepFileCount_;
        }

        @Override
        public int getHrFileCount() {
            return this.hrFileCount_;
        }

        @Override
        public int getIntervalFileCount() {
            return this.intervalFileCount_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.gpsFileCount_;
            if (i != 0) {
                output.writeUInt32(1, i);
            }
            int i2 = this.stepFileCount_;
            if (i2 != 0) {
                output.writeUInt32(2, i2);
            }
            int i3 = this.hrFileCount_;
            if (i3 != 0) {
                output.writeUInt32(3, i3);
            }
            int i4 = this.intervalFileCount_;
            if (i4 != 0) {
                output.writeUInt32(4, i4);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.gpsFileCount_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, i);
            }
            int i2 = this.stepFileCount_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeUInt32Size(2, i2);
            }
            int i3 = this.hrFileCount_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, i3);
            }
            int i4 = this.intervalFileCount_;
            if (i4 != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, i4);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FileCountPull)) {
                return super.equals(obj);
            }
            FileCountPull other = (FileCountPull) obj;
            return getGpsFileCount() == other.getGpsFileCount() && getStepFileCount() == other.getStepFileCount() && getHrFileCount() == other.getHrFileCount() && getIntervalFileCount() == other.getIntervalFileCount();
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((19 * 41) + getDescriptor().hashCode()) * 37) + 1) * 53) + getGpsFileCount()) * 37) + 2) * 53) + getStepFileCount()) * 37) + 3) * 53) + getHrFileCount()) * 37;
            int hash2 = ((((hash + 4) * 53) + getIntervalFileCount()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static FileCountPull parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileCountPull parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FileCountPull parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileCountPull parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FileCountPull parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FileCountPull parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileCountPull parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FileCountPull parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileCountPull parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FileCountPull parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FileCountPull prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static FileCountPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FileCountPull> parser() {
            return PARSER;
        }

        @Override
        public Parser<FileCountPull> getParserForType() {
            return PARSER;
        }

        @Override
        public FileCountPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileCountPullOrBuilder {
            private int gpsFileCount_;
            private int hrFileCount_;
            private int intervalFileCount_;
            private int stepFileCount_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FileCount.internal_static_EP_FileCountPull_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FileCount.internal_static_EP_FileCountPull_fieldAccessorTable.ensureFieldAccessorsInitialized(FileCountPull.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (FileCountPull.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.gpsFileCount_ = 0;
                this.stepFileCount_ = 0;
                this.hrFileCount_ = 0;
                this.intervalFileCount_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FileCount.internal_static_EP_FileCountPull_descriptor;
            }

            @Override
            public FileCountPull getDefaultInstanceForType() {
                return FileCountPull.getDefaultInstance();
            }

            @Override
            public FileCountPull build() {
                FileCountPull result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public FileCountPull buildPartial() {
                FileCountPull result = new FileCountPull(this);
                result.gpsFileCount_ = this.gpsFileCount_;
                result.stepFileCount_ = this.stepFileCount_;
                result.hrFileCount_ = this.hrFileCount_;
                result.intervalFileCount_ = this.intervalFileCount_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FileCountPull) {
                    return mergeFrom((FileCountPull) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FileCountPull other) {
                if (other != FileCountPull.getDefaultInstance()) {
                    if (other.getGpsFileCount() != 0) {
                        setGpsFileCount(other.getGpsFileCount());
                    }
                    if (other.getStepFileCount() != 0) {
                        setStepFileCount(other.getStepFileCount());
                    }
                    if (other.getHrFileCount() != 0) {
                        setHrFileCount(other.getHrFileCount());
                    }
                    if (other.getIntervalFileCount() != 0) {
                        setIntervalFileCount(other.getIntervalFileCount());
                    }
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FileCountPull parsedMessage = null;
                try {
                    try {
                        parsedMessage = (FileCountPull) FileCountPull.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FileCountPull) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public int getGpsFileCount() {
                return this.gpsFileCount_;
            }

            public Builder setGpsFileCount(int value) {
                this.gpsFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearGpsFileCount() {
                this.gpsFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getStepFileCount() {
                return this.stepFileCount_;
            }

            public Builder setStepFileCount(int value) {
                this.stepFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearStepFileCount() {
                this.stepFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getHrFileCount() {
                return this.hrFileCount_;
            }

            public Builder setHrFileCount(int value) {
                this.hrFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearHrFileCount() {
                this.hrFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getIntervalFileCount() {
                return this.intervalFileCount_;
            }

            public Builder setIntervalFileCount(int value) {
                this.intervalFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearIntervalFileCount() {
                this.intervalFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class SportFileCountPush extends GeneratedMessageV3 implements SportFileCountPushOrBuilder {
        private static final long serialVersionUID = 0;
        private static final SportFileCountPush DEFAULT_INSTANCE = new SportFileCountPush();
        private static final Parser<SportFileCountPush> PARSER = new AbstractParser<SportFileCountPush>() {
            @Override
            public SportFileCountPush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SportFileCountPush(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;

        private SportFileCountPush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SportFileCountPush() {
            this.memoizedIsInitialized = (byte) -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SportFileCountPush(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FileCount.internal_static_EP_SportFileCountPush_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FileCount.internal_static_EP_SportFileCountPush_fieldAccessorTable.ensureFieldAccessorsInitialized(SportFileCountPush.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSize = 0;
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SportFileCountPush)) {
                return super.equals(obj);
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((19 * 41) + getDescriptor().hashCode()) * 29;
            hash = hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SportFileCountPush parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SportFileCountPush parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SportFileCountPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SportFileCountPush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SportFileCountPush parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SportFileCountPush parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SportFileCountPush parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SportFileCountPush parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SportFileCountPush parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SportFileCountPush parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SportFileCountPush prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SportFileCountPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SportFileCountPush> parser() {
            return PARSER;
        }

        @Override
        public Parser<SportFileCountPush> getParserForType() {
            return PARSER;
        }

        @Override
        public SportFileCountPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SportFileCountPushOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return FileCount.internal_static_EP_SportFileCountPush_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FileCount.internal_static_EP_SportFileCountPush_fieldAccessorTable.ensureFieldAccessorsInitialized(SportFileCountPush.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SportFileCountPush.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FileCount.internal_static_EP_SportFileCountPush_descriptor;
            }

            @Override
            public SportFileCountPush getDefaultInstanceForType() {
                return SportFileCountPush.getDefaultInstance();
            }

            @Override
            public SportFileCountPush build() {
                SportFileCountPush result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SportFileCountPush buildPartial() {
                SportFileCountPush result = new SportFileCountPush(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SportFileCountPush) {
                    return mergeFrom((SportFileCountPush) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SportFileCountPush other) {
                if (other == SportFileCountPush.getDefaultInstance()) {
                    return this;
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SportFileCountPush parsedMessage = null;
                try {
                    try {
                        parsedMessage = (SportFileCountPush) SportFileCountPush.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SportFileCountPush) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class SportFileCountPull extends GeneratedMessageV3 implements SportFileCountPullOrBuilder {
        public static final int HR_FILE_COUNT_FIELD_NUMBER = 3;
        public static final int SPORT_FILE_COUNT_FIELD_NUMBER = 1;
        public static final int STEP_FILE_COUNT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final SportFileCountPull DEFAULT_INSTANCE = new SportFileCountPull();
        private static final Parser<SportFileCountPull> PARSER = new AbstractParser<SportFileCountPull>() {
            @Override
            public SportFileCountPull parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SportFileCountPull(input, extensionRegistry);
            }
        };
        private int hrFileCount_;
        private byte memoizedIsInitialized;
        private int sportFileCount_;
        private int stepFileCount_;

        private SportFileCountPull(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SportFileCountPull() {
            this.memoizedIsInitialized = (byte) -1;
            this.sportFileCount_ = 0;
            this.stepFileCount_ = 0;
            this.hrFileCount_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private SportFileCountPull(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag != 16) {
                                    if (tag != 24) {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.hrFileCount_ = input.readUInt32();
                                    }
                                } else {
                                    this.stepFileCount_ = input.readUInt32();
                                }
                            } else {
                                this.sportFileCount_ = input.readUInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FileCount.internal_static_EP_SportFileCountPull_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FileCount.internal_static_EP_SportFileCountPull_fieldAccessorTable.ensureFieldAccessorsInitialized(SportFileCountPull.class, Builder.class);
        }

        @Override
        public int getSportFileCount() {
            return this.sportFileCount_;
        }

        @Override
        public int getStepFileCount() {
            return this.stepFileCount_;
        }

        @Override
        public int getHrFileCount() {
            return this.hrFileCount_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.sportFileCount_;
            if (i != 0) {
                output.writeUInt32(1, i);
            }
            int i2 = this.stepFileCount_;
            if (i2 != 0) {
                output.writeUInt32(2, i2);
            }
            int i3 = this.hrFileCount_;
            if (i3 != 0) {
                output.writeUInt32(3, i3);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.sportFileCount_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, i);
            }
            int i2 = this.stepFileCount_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeUInt32Size(2, i2);
            }
            int i3 = this.hrFileCount_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, i3);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SportFileCountPull)) {
                return super.equals(obj);
            }
            SportFileCountPull other = (SportFileCountPull) obj;
            return getSportFileCount() == other.getSportFileCount() && getStepFileCount() == other.getStepFileCount() && getHrFileCount() == other.getHrFileCount();
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (((((((((((((19 * 41) + getDescriptor().hashCode()) * 37) + 1) * 53) + getSportFileCount()) * 37) + 2) * 53) + getStepFileCount()) * 37) + 3) * 53) + getHrFileCount();
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static SportFileCountPull parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SportFileCountPull parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SportFileCountPull parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SportFileCountPull parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SportFileCountPull parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SportFileCountPull parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SportFileCountPull parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SportFileCountPull parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SportFileCountPull parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SportFileCountPull parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SportFileCountPull prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SportFileCountPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SportFileCountPull> parser() {
            return PARSER;
        }

        @Override
        public Parser<SportFileCountPull> getParserForType() {
            return PARSER;
        }

        @Override
        public SportFileCountPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SportFileCountPullOrBuilder {
            private int hrFileCount_;
            private int sportFileCount_;
            private int stepFileCount_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FileCount.internal_static_EP_SportFileCountPull_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FileCount.internal_static_EP_SportFileCountPull_fieldAccessorTable.ensureFieldAccessorsInitialized(SportFileCountPull.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SportFileCountPull.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.sportFileCount_ = 0;
                this.stepFileCount_ = 0;
                this.hrFileCount_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FileCount.internal_static_EP_SportFileCountPull_descriptor;
            }

            @Override
            public SportFileCountPull getDefaultInstanceForType() {
                return SportFileCountPull.getDefaultInstance();
            }

            @Override
            public SportFileCountPull build() {
                SportFileCountPull result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SportFileCountPull buildPartial() {
                SportFileCountPull result = new SportFileCountPull(this);
                result.sportFileCount_ = this.sportFileCount_;
                result.stepFileCount_ = this.stepFileCount_;
                result.hrFileCount_ = this.hrFileCount_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SportFileCountPull) {
                    return mergeFrom((SportFileCountPull) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SportFileCountPull other) {
                if (other != SportFileCountPull.getDefaultInstance()) {
                    if (other.getSportFileCount() != 0) {
                        setSportFileCount(other.getSportFileCount());
                    }
                    if (other.getStepFileCount() != 0) {
                        setStepFileCount(other.getStepFileCount());
                    }
                    if (other.getHrFileCount() != 0) {
                        setHrFileCount(other.getHrFileCount());
                    }
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SportFileCountPull parsedMessage = null;
                try {
                    try {
                        parsedMessage = (SportFileCountPull) SportFileCountPull.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SportFileCountPull) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public int getSportFileCount() {
                return this.sportFileCount_;
            }

            public Builder setSportFileCount(int value) {
                this.sportFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearSportFileCount() {
                this.sportFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getStepFileCount() {
                return this.stepFileCount_;
            }

            public Builder setStepFileCount(int value) {
                this.stepFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearStepFileCount() {
                this.stepFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getHrFileCount() {
                return this.hrFileCount_;
            }

            public Builder setHrFileCount(int value) {
                this.hrFileCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearHrFileCount() {
                this.hrFileCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor of file_count.proto
        String[] descriptorData = {"\n\u0010file_count.proto\u0012\u0002EP\"\u000f\n\rFileCountPush\"t\n\rFileCountPull\u0012\u0016\n\u000egps_file_count\u0018\u0001 \u0001(\r\u0012\u0017\n\u000fstep_file_count\u0018\u0002 \u0001(\r\u0012\u0015\n\rhr_file_count\u0018\u0003 \u0001(\r\u0012\u001b\n\u0013interval_file_count\u0018\u0004 \u0001(\r\"\u0014\n\u0012SportFileCountPush\"^\n\u0012SportFileCountPull\u0012\u0018\n\u0010sport_file_count\u0018\u0001 \u0001(\r\u0012\u0017\n\u000fstep_file_count\u0018\u0002 \u0001(\r\u0012\u0015\n\rhr_file_count\u0018\u0003 \u0001(\rB\u001b\n\u0019com.ezon.protocbuf.entityb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                FileCount.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_EP_FileCountPush_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_EP_FileCountPush_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_FileCountPush_descriptor, new String[0]);
        internal_static_EP_FileCountPull_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_EP_FileCountPull_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_FileCountPull_descriptor, new String[]{"GpsFileCount", "StepFileCount", "HrFileCount", "IntervalFileCount"});
        internal_static_EP_SportFileCountPush_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_EP_SportFileCountPush_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_SportFileCountPush_descriptor, new String[0]);
        internal_static_EP_SportFileCountPull_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_EP_SportFileCountPull_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_SportFileCountPull_descriptor, new String[]{"SportFileCount", "StepFileCount", "HrFileCount"});
    }
}
