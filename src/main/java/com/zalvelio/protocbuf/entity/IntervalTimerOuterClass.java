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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class IntervalTimerOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_EP_IntervalTimer_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_IntervalTimer_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_IntervalTimerListPull_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_IntervalTimerListPull_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_IntervalTimerListPush_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_IntervalTimerListPush_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_SetIntervalTimerPull_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SetIntervalTimerPull_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_EP_SetIntervalTimerPush_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_SetIntervalTimerPush_fieldAccessorTable;

    private IntervalTimerOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public interface IntervalTimerOrBuilder extends MessageOrBuilder {
        int getAvgHr();

        int getHrzoneTime();

        int getMaxHr();

        GpsTime.ST getSportType();

        int getSportTypeValue();

        String getTime();

        ByteString getTimeBytes();

        int getTimeZone();

        int getTotalKcals();

        int getTotalLoop();

        int getTotalTime();
    }

    public interface IntervalTimerListPullOrBuilder extends MessageOrBuilder {
        IntervalTimer getList(int index);

        int getListCount();

        List<IntervalTimer> getListList();

        IntervalTimerOrBuilder getListOrBuilder(int index);

        List<? extends IntervalTimerOrBuilder> getListOrBuilderList();
    }

    public interface IntervalTimerListPushOrBuilder extends MessageOrBuilder {
        int getIndex();

        int getLength();
    }

    public interface SetIntervalTimerPullOrBuilder extends MessageOrBuilder {
        boolean getIsSuc();
    }

    public interface SetIntervalTimerPushOrBuilder extends MessageOrBuilder {
        int getLoops();

        int getSegmentTime(int index);

        int getSegmentTimeCount();

        List<Integer> getSegmentTimeList();

        int getSegments();
    }

    static {
        String[] descriptorData = {"\n\u0014interval_timer.proto\u0012\u0002EP\u001a\u000egps_time.proto\"M\n\u0014SetIntervalTimerPush\u0012\r\n\u0005loops\u0018\u0001 \u0001(\r\u0012\u0010\n\bsegments\u0018\u0002 \u0001(\r\u0012\u0014\n\fsegment_time\u0018\u0003 \u0003(\r\"&\n\u0014SetIntervalTimerPull\u0012\u000e\n\u0006is_suc\u0018\u0001 \u0001(\b\"6\n\u0015IntervalTimerListPush\u0012\r\n\u0005index\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006length\u0018\u0002 \u0001(\r\"8\n\u0015IntervalTimerListPull\u0012\u001f\n\u0004list\u0018\u0001 \u0003(\u000b2\u0011.EP.IntervalTimer\"\u00be\u0001\n\rIntervalTimer\u0012\f\n\u0004time\u0018\u0001 \u0001(\t\u0012\u0012\n\ntotal_time\u0018\u0002 \u0001(\r\u0012\u0011\n\ttime_zone\u0018\u0003 \u0001(\u0005\u0012\u001a\n\nsport_type\u0018\u0004 \u0001(\u000e2\u0006.EP.ST\u0012\u0012\n\ntotal_loop\u0018\u0005 \u0001(\r\u0012\u000e\n\u0006max_hr\u0018\u0006 \u0001(\r\u0012\u000e\n\u0006avg_hr\u0018\u0007 \u0001(\r\u0012\u0013\n\u000btotal_kcals\u0018\b \u0001(\r\u0012\u0013\n\u000bhrzone_time\u0018\t \u0001(\rB\u001b\n\u0019com.ezon.protocbuf.entityb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                IntervalTimerOuterClass.descriptor = fileDescriptor;
                return null;
            }
        };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GpsTime.getDescriptor()}, assigner);
        internal_static_EP_SetIntervalTimerPush_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_EP_SetIntervalTimerPush_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_SetIntervalTimerPush_descriptor, new String[]{"Loops", "Segments", "SegmentTime"});
        internal_static_EP_SetIntervalTimerPull_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_EP_SetIntervalTimerPull_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_SetIntervalTimerPull_descriptor, new String[]{"IsSuc"});
        internal_static_EP_IntervalTimerListPush_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_EP_IntervalTimerListPush_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_IntervalTimerListPush_descriptor, new String[]{"Index", "Length"});
        internal_static_EP_IntervalTimerListPull_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_EP_IntervalTimerListPull_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_IntervalTimerListPull_descriptor, new String[]{"List"});
        internal_static_EP_IntervalTimer_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_EP_IntervalTimer_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EP_IntervalTimer_descriptor, new String[]{"Time", "TotalTime", "TimeZone", "SportType", "TotalLoop", "MaxHr", "AvgHr", "TotalKcals", "HrzoneTime"});
        GpsTime.getDescriptor();
    }

    public static final class SetIntervalTimerPull extends GeneratedMessageV3 implements SetIntervalTimerPullOrBuilder {
        public static final int IS_SUC_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private boolean isSuc_;
        private static final SetIntervalTimerPull DEFAULT_INSTANCE = new SetIntervalTimerPull();
        private static final Parser<SetIntervalTimerPull> PARSER = new AbstractParser<SetIntervalTimerPull>() {
            
            @Override 
            public SetIntervalTimerPull parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SetIntervalTimerPull(codedInputStream, extensionRegistryLite);
            }
        };

        private SetIntervalTimerPull(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetIntervalTimerPull() {
            this.memoizedIsInitialized = -1;
            this.isSuc_ = false;
        }

        @Override 
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        
        private SetIntervalTimerPull(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.isSuc_ = codedInputStream.readBool();
                                break;
                            default:
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPull_descriptor;
        }

        @Override 
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPull_fieldAccessorTable.ensureFieldAccessorsInitialized(SetIntervalTimerPull.class, Builder.class);
        }

        
        @Override 
        public boolean getIsSuc() {
            return this.isSuc_;
        }

        @Override 
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
            }
            return true;
        }

        @Override 
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.isSuc_) {
                codedOutputStream.writeBool(1, this.isSuc_);
            }
        }

        @Override 
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeBoolSize = this.isSuc_ ? 0 + CodedOutputStream.computeBoolSize(1, this.isSuc_) : 0;
            this.memoizedSize = computeBoolSize;
            return computeBoolSize;
        }

        @Override 
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetIntervalTimerPull)) {
                return super.equals(obj);
            }
            SetIntervalTimerPull setIntervalTimerPull = (SetIntervalTimerPull) obj;
            return getIsSuc() == setIntervalTimerPull.getIsSuc();
        }

        @Override 
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuc())) * 29) + this.unknownFields.hashCode()));
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static SetIntervalTimerPull parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SetIntervalTimerPull parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SetIntervalTimerPull parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetIntervalTimerPull parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static SetIntervalTimerPull parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SetIntervalTimerPull parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SetIntervalTimerPull parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SetIntervalTimerPull parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SetIntervalTimerPull parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SetIntervalTimerPull parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override 
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetIntervalTimerPull setIntervalTimerPull) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(setIntervalTimerPull);
        }

        @Override 
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override 
        
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetIntervalTimerPullOrBuilder {
            private boolean isSuc_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPull_descriptor;
            }

            @Override 
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPull_fieldAccessorTable.ensureFieldAccessorsInitialized(SetIntervalTimerPull.class, Builder.class);
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }

            
            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (SetIntervalTimerPull.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.isSuc_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPull_descriptor;
            }

            @Override
            public SetIntervalTimerPull getDefaultInstanceForType() {
                return SetIntervalTimerPull.getDefaultInstance();
            }

            @Override 
            public SetIntervalTimerPull build() {
                SetIntervalTimerPull buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override 
            public SetIntervalTimerPull buildPartial() {
                SetIntervalTimerPull setIntervalTimerPull = new SetIntervalTimerPull(this);
                setIntervalTimerPull.isSuc_ = this.isSuc_;
                onBuilt();
                return setIntervalTimerPull;
            }

            @Override 
            public Builder clone() {
                return super.clone();
            }

            @Override 
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override 
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override 
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override 
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override 
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override 
            public Builder mergeFrom(Message message) {
                if (message instanceof SetIntervalTimerPull) {
                    return mergeFrom((SetIntervalTimerPull) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SetIntervalTimerPull setIntervalTimerPull) {
                if (setIntervalTimerPull == SetIntervalTimerPull.getDefaultInstance()) {
                    return this;
                }
                if (setIntervalTimerPull.getIsSuc()) {
                    setIsSuc(setIntervalTimerPull.getIsSuc());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            @Override 
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SetIntervalTimerPull setIntervalTimerPull = null;
                try {
                    try {
                        setIntervalTimerPull = SetIntervalTimerPull.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);

                    } catch (InvalidProtocolBufferException e) {
                        setIntervalTimerPull = (SetIntervalTimerPull) e.getUnfinishedMessage();

                        throw e.unwrapIOException();
                    }
                } finally {
                    if (setIntervalTimerPull != null) {
                        mergeFrom(setIntervalTimerPull);
                    }
                }
                
                return this;
            }

            
            @Override
            public boolean getIsSuc() {
                return this.isSuc_;
            }

            public Builder setIsSuc(boolean value) {
                this.isSuc_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearIsSuc() {
                this.isSuc_ = false;
                onChanged();
                return this;
            }

            @Override 
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override 
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public static SetIntervalTimerPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetIntervalTimerPull> parser() {
            return PARSER;
        }

        @Override 
        public Parser<SetIntervalTimerPull> getParserForType() {
            return PARSER;
        }

        @Override 
        public SetIntervalTimerPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class SetIntervalTimerPush extends GeneratedMessageV3 implements SetIntervalTimerPushOrBuilder {
        public static final int LOOPS_FIELD_NUMBER = 1;
        public static final int SEGMENTS_FIELD_NUMBER = 2;
        public static final int SEGMENT_TIME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int loops_;
        private byte memoizedIsInitialized;
        private int segmentTimeMemoizedSerializedSize;
        private List<Integer> segmentTime_;
        private int segments_;
        private static final SetIntervalTimerPush DEFAULT_INSTANCE = new SetIntervalTimerPush();
        private static final Parser<SetIntervalTimerPush> PARSER = new AbstractParser<SetIntervalTimerPush>() {
            
            @Override 
            public SetIntervalTimerPush parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SetIntervalTimerPush(codedInputStream, extensionRegistryLite);
            }
        };

        private SetIntervalTimerPush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.segmentTimeMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private SetIntervalTimerPush() {
            this.segmentTimeMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.loops_ = 0;
            this.segments_ = 0;
            this.segmentTime_ = Collections.emptyList();
        }

        @Override 
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        
        private SetIntervalTimerPush(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int mutableBitField0 = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.loops_ = codedInputStream.readUInt32();
                                break;
                            case 16:
                                this.segments_ = codedInputStream.readUInt32();
                                break;
                            case 24:
                                if ((mutableBitField0 & 4) != 4) {
                                    this.segmentTime_ = new ArrayList<>();
                                    mutableBitField0 |= 4;
                                }
                                this.segmentTime_.add(Integer.valueOf(codedInputStream.readUInt32()));
                                break;
                            case 26: {
                                // packed encoding of the repeated field
                                int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                if ((mutableBitField0 & 4) != 4 && codedInputStream.getBytesUntilLimit() > 0) {
                                    this.segmentTime_ = new ArrayList<>();
                                    mutableBitField0 |= 4;
                                }
                                while (codedInputStream.getBytesUntilLimit() > 0) {
                                    this.segmentTime_.add(Integer.valueOf(codedInputStream.readUInt32()));
                                }
                                codedInputStream.popLimit(pushLimit);
                                break;
                            }
                            default:
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 4) == 4) {
                        this.segmentTime_ = Collections.unmodifiableList(this.segmentTime_);
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 4) == 4) {
                this.segmentTime_ = Collections.unmodifiableList(this.segmentTime_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPush_descriptor;
        }

        @Override 
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPush_fieldAccessorTable.ensureFieldAccessorsInitialized(SetIntervalTimerPush.class, Builder.class);
        }

        
        @Override 
        public int getLoops() {
            return this.loops_;
        }

        
        @Override 
        public int getSegments() {
            return this.segments_;
        }

        
        @Override 
        public List<Integer> getSegmentTimeList() {
            return this.segmentTime_;
        }

        @Override 
        public int getSegmentTimeCount() {
            return this.segmentTime_.size();
        }

        
        @Override 
        public int getSegmentTime(int index) {
            return this.segmentTime_.get(index).intValue();
        }

        @Override 
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
            }
            return true;
        }

        @Override 
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if (this.loops_ != 0) {
                codedOutputStream.writeUInt32(1, this.loops_);
            }
            if (this.segments_ != 0) {
                codedOutputStream.writeUInt32(2, this.segments_);
            }
            if (getSegmentTimeList().size() > 0) {
                codedOutputStream.writeUInt32NoTag(26);
                codedOutputStream.writeUInt32NoTag(this.segmentTimeMemoizedSerializedSize);
            }
            for (int index = 0; index < this.segmentTime_.size(); index++) {
                codedOutputStream.writeUInt32NoTag(this.segmentTime_.get(index).intValue());
            }
        }

        @Override 
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeUInt32Size = this.loops_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.loops_) : 0;
            if (this.segments_ != 0) {
                computeUInt32Size += CodedOutputStream.computeUInt32Size(2, this.segments_);
            }
            int dataSize = 0;
            for (int index = 0; index < this.segmentTime_.size(); index++) {
                dataSize += CodedOutputStream.computeUInt32SizeNoTag(this.segmentTime_.get(index).intValue());
            }
            int totalSize = computeUInt32Size + dataSize;
            if (!getSegmentTimeList().isEmpty()) {
                totalSize = totalSize + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.segmentTimeMemoizedSerializedSize = dataSize;
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override 
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetIntervalTimerPush)) {
                return super.equals(obj);
            }
            SetIntervalTimerPush setIntervalTimerPush = (SetIntervalTimerPush) obj;
            return (getLoops() == setIntervalTimerPush.getLoops() && getSegments() == setIntervalTimerPush.getSegments()) && getSegmentTimeList().equals(setIntervalTimerPush.getSegmentTimeList());
        }

        @Override 
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getLoops();
            int hashCode2 = (((hashCode * 37) + 2) * 53) + getSegments();
            if (getSegmentTimeCount() > 0) {
                hashCode2 = (((hashCode2 * 37) + 3) * 53) + getSegmentTimeList().hashCode();
            }
            int hashCode3 = ((hashCode2 * 29) + this.unknownFields.hashCode());
            this.memoizedHashCode = hashCode3;
            return hashCode3;
        }

        public static SetIntervalTimerPush parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SetIntervalTimerPush parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SetIntervalTimerPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetIntervalTimerPush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static SetIntervalTimerPush parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SetIntervalTimerPush parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SetIntervalTimerPush parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SetIntervalTimerPush parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SetIntervalTimerPush parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SetIntervalTimerPush parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override 
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetIntervalTimerPush setIntervalTimerPush) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(setIntervalTimerPush);
        }

        @Override 
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override 
        
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetIntervalTimerPushOrBuilder {
            private int bitField0_;
            private int loops_;
            private int segments_;
            private List<Integer> segmentTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPush_descriptor;
            }

            @Override 
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPush_fieldAccessorTable.ensureFieldAccessorsInitialized(SetIntervalTimerPush.class, Builder.class);
            }
            
            private Builder() {
                this.segmentTime_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            
            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.segmentTime_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (SetIntervalTimerPush.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.loops_ = 0;
                this.segments_ = 0;
                this.segmentTime_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IntervalTimerOuterClass.internal_static_EP_SetIntervalTimerPush_descriptor;
            }

            @Override
            public SetIntervalTimerPush getDefaultInstanceForType() {
                return SetIntervalTimerPush.getDefaultInstance();
            }

            @Override 
            public SetIntervalTimerPush build() {
                SetIntervalTimerPush buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override 
            public SetIntervalTimerPush buildPartial() {
                SetIntervalTimerPush setIntervalTimerPush = new SetIntervalTimerPush(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                setIntervalTimerPush.loops_ = this.loops_;
                setIntervalTimerPush.segments_ = this.segments_;
                if ((this.bitField0_ & 4) == 4) {
                    this.segmentTime_ = Collections.unmodifiableList(this.segmentTime_);
                    this.bitField0_ &= -5;
                }
                setIntervalTimerPush.segmentTime_ = this.segmentTime_;
                setIntervalTimerPush.bitField0_ = toBitField0;
                onBuilt();
                return setIntervalTimerPush;
            }

            @Override 
            public Builder clone() {
                return super.clone();
            }

            @Override 
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override 
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override 
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override 
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override 
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override 
            public Builder mergeFrom(Message message) {
                if (message instanceof SetIntervalTimerPush) {
                    return mergeFrom((SetIntervalTimerPush) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SetIntervalTimerPush setIntervalTimerPush) {
                if (setIntervalTimerPush == SetIntervalTimerPush.getDefaultInstance()) {
                    return this;
                }
                if (setIntervalTimerPush.getLoops() != 0) {
                    setLoops(setIntervalTimerPush.getLoops());
                }
                if (setIntervalTimerPush.getSegments() != 0) {
                    setSegments(setIntervalTimerPush.getSegments());
                }
                if (!setIntervalTimerPush.segmentTime_.isEmpty()) {
                    if (this.segmentTime_.isEmpty()) {
                        this.segmentTime_ = setIntervalTimerPush.segmentTime_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureSegmentTimeIsMutable();
                        this.segmentTime_.addAll(setIntervalTimerPush.segmentTime_);
                    }
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            @Override 
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SetIntervalTimerPush setIntervalTimerPush = null;
                try {
                    try {
                        setIntervalTimerPush = SetIntervalTimerPush.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);

                    } catch (InvalidProtocolBufferException e) {
                        setIntervalTimerPush = (SetIntervalTimerPush) e.getUnfinishedMessage();

                        throw e.unwrapIOException();
                    }
                } finally {
                    if (setIntervalTimerPush != null) {
                        mergeFrom(setIntervalTimerPush);
                    }
                }
                
                return this;
            }

            
            @Override
            public int getLoops() {
                return this.loops_;
            }

            public Builder setLoops(int value) {
                this.loops_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearLoops() {
                this.loops_ = 0;
                onChanged();
                return this;
            }

            @Override 
            public int getSegments() {
                return this.segments_;
            }

            public Builder setSegments(int value) {
                this.segments_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearSegments() {
                this.segments_ = 0;
                onChanged();
                return this;
            }

            private void ensureSegmentTimeIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.segmentTime_ = new ArrayList<>(this.segmentTime_);
                    this.bitField0_ |= 4;
                }
            }

            @Override 
            public List<Integer> getSegmentTimeList() {
                return Collections.unmodifiableList(this.segmentTime_);
            }

            @Override 
            public int getSegmentTimeCount() {
                return this.segmentTime_.size();
            }

            
            @Override 
            public int getSegmentTime(int index) {
                return this.segmentTime_.get(index).intValue();
            }

            public Builder setSegmentTime(int index, int value) {
                ensureSegmentTimeIsMutable();
                this.segmentTime_.set(index, Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addSegmentTime(int value) {
                ensureSegmentTimeIsMutable();
                this.segmentTime_.add(Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllSegmentTime(Iterable<? extends Integer> iterable) {
                ensureSegmentTimeIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.segmentTime_);
                onChanged();
                return this;
            }

            
            public Builder clearSegmentTime() {
                this.segmentTime_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            @Override 
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override 
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public static SetIntervalTimerPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetIntervalTimerPush> parser() {
            return PARSER;
        }

        @Override 
        public Parser<SetIntervalTimerPush> getParserForType() {
            return PARSER;
        }

        @Override 
        public SetIntervalTimerPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class IntervalTimerListPush extends GeneratedMessageV3 implements IntervalTimerListPushOrBuilder {
        public static final int INDEX_FIELD_NUMBER = 1;
        public static final int LENGTH_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int index_;
        private byte memoizedIsInitialized;
        private int length_;
        private static final IntervalTimerListPush DEFAULT_INSTANCE = new IntervalTimerListPush();
        private static final Parser<IntervalTimerListPush> PARSER = new AbstractParser<IntervalTimerListPush>() {
            
            @Override 
            public IntervalTimerListPush parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IntervalTimerListPush(codedInputStream, extensionRegistryLite);
            }
        };

        private IntervalTimerListPush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private IntervalTimerListPush() {
            this.memoizedIsInitialized = -1;
            this.index_ = 0;
            this.length_ = 0;
        }

        @Override 
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        
        private IntervalTimerListPush(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.index_ = codedInputStream.readUInt32();
                                break;
                            case 16:
                                this.length_ = codedInputStream.readUInt32();
                                break;
                            default:
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPush_descriptor;
        }

        @Override 
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPush_fieldAccessorTable.ensureFieldAccessorsInitialized(IntervalTimerListPush.class, Builder.class);
        }

        
        @Override 
        public int getIndex() {
            return this.index_;
        }

        
        @Override 
        public int getLength() {
            return this.length_;
        }

        @Override 
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
            }
            return true;
        }

        @Override 
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.index_ != 0) {
                codedOutputStream.writeUInt32(1, this.index_);
            }
            if (this.length_ != 0) {
                codedOutputStream.writeUInt32(2, this.length_);
            }
        }

        @Override 
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeUInt32Size = this.index_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.index_) : 0;
            if (this.length_ != 0) {
                computeUInt32Size += CodedOutputStream.computeUInt32Size(2, this.length_);
            }
            this.memoizedSize = computeUInt32Size;
            return computeUInt32Size;
        }

        @Override 
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IntervalTimerListPush)) {
                return super.equals(obj);
            }
            IntervalTimerListPush intervalTimerListPush = (IntervalTimerListPush) obj;
            return getIndex() == intervalTimerListPush.getIndex() && getLength() == intervalTimerListPush.getLength();
        }

        @Override 
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getIndex()) * 37) + 2;
            int hashCode2 = ((((hashCode * 53) + getLength()) * 29) + this.unknownFields.hashCode());
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static IntervalTimerListPush parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static IntervalTimerListPush parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static IntervalTimerListPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntervalTimerListPush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IntervalTimerListPush parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static IntervalTimerListPush parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static IntervalTimerListPush parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static IntervalTimerListPush parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static IntervalTimerListPush parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static IntervalTimerListPush parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override 
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IntervalTimerListPush intervalTimerListPush) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(intervalTimerListPush);
        }

        @Override 
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override 
        
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IntervalTimerListPushOrBuilder {
            private int index_;
            private int length_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPush_descriptor;
            }

            @Override 
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPush_fieldAccessorTable.ensureFieldAccessorsInitialized(IntervalTimerListPush.class, Builder.class);
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }

            
            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (IntervalTimerListPush.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.index_ = 0;
                this.length_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPush_descriptor;
            }

            @Override
            public IntervalTimerListPush getDefaultInstanceForType() {
                return IntervalTimerListPush.getDefaultInstance();
            }

            @Override 
            public IntervalTimerListPush build() {
                IntervalTimerListPush buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override 
            public IntervalTimerListPush buildPartial() {
                IntervalTimerListPush intervalTimerListPush = new IntervalTimerListPush(this);
                intervalTimerListPush.index_ = this.index_;
                intervalTimerListPush.length_ = this.length_;
                onBuilt();
                return intervalTimerListPush;
            }

            @Override 
            public Builder clone() {
                return super.clone();
            }

            @Override 
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override 
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override 
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override 
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override 
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override 
            public Builder mergeFrom(Message message) {
                if (message instanceof IntervalTimerListPush) {
                    return mergeFrom((IntervalTimerListPush) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(IntervalTimerListPush intervalTimerListPush) {
                if (intervalTimerListPush == IntervalTimerListPush.getDefaultInstance()) {
                    return this;
                }
                if (intervalTimerListPush.getIndex() != 0) {
                    setIndex(intervalTimerListPush.getIndex());
                }
                if (intervalTimerListPush.getLength() != 0) {
                    setLength(intervalTimerListPush.getLength());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            @Override 
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IntervalTimerListPush intervalTimerListPush = null;
                try {
                    try {
                        intervalTimerListPush = IntervalTimerListPush.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);

                    } catch (InvalidProtocolBufferException e) {
                        intervalTimerListPush = (IntervalTimerListPush) e.getUnfinishedMessage();

                        throw e.unwrapIOException();
                    }
                } finally {
                    if (intervalTimerListPush != null) {
                        mergeFrom(intervalTimerListPush);
                    }
                }
                
                return this;
            }

            
            @Override
            public int getIndex() {
                return this.index_;
            }

            public Builder setIndex(int value) {
                this.index_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearIndex() {
                this.index_ = 0;
                onChanged();
                return this;
            }

            
            @Override
            public int getLength() {
                return this.length_;
            }

            public Builder setLength(int value) {
                this.length_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearLength() {
                this.length_ = 0;
                onChanged();
                return this;
            }

            @Override 
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override 
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public static IntervalTimerListPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IntervalTimerListPush> parser() {
            return PARSER;
        }

        @Override 
        public Parser<IntervalTimerListPush> getParserForType() {
            return PARSER;
        }

        @Override 
        public IntervalTimerListPush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class IntervalTimerListPull extends GeneratedMessageV3 implements IntervalTimerListPullOrBuilder {
        public static final int LIST_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private List<IntervalTimer> list_;
        private static final IntervalTimerListPull DEFAULT_INSTANCE = new IntervalTimerListPull();
        private static final Parser<IntervalTimerListPull> PARSER = new AbstractParser<IntervalTimerListPull>() {
            
            @Override 
            public IntervalTimerListPull parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IntervalTimerListPull(codedInputStream, extensionRegistryLite);
            }
        };

        private IntervalTimerListPull(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private IntervalTimerListPull() {
            this.memoizedIsInitialized = -1;
            this.list_ = Collections.emptyList();
        }

        @Override 
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        
        private IntervalTimerListPull(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int mutableBitField0 = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutableBitField0 & 1) != 1) {
                                    this.list_ = new ArrayList<>();
                                    mutableBitField0 |= 1;
                                }
                                this.list_.add(codedInputStream.readMessage(IntervalTimer.parser(), extensionRegistryLite));
                                break;
                            default:
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 1) == 1) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 1) == 1) {
                this.list_ = Collections.unmodifiableList(this.list_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPull_descriptor;
        }

        @Override 
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPull_fieldAccessorTable.ensureFieldAccessorsInitialized(IntervalTimerListPull.class, Builder.class);
        }

        
        @Override 
        public List<IntervalTimer> getListList() {
            return this.list_;
        }

        @Override 
        public List<? extends IntervalTimerOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        @Override 
        public int getListCount() {
            return this.list_.size();
        }

        
        @Override 
        public IntervalTimer getList(int index) {
            return this.list_.get(index);
        }

        
        @Override 
        public IntervalTimerOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        @Override 
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
            }
            return true;
        }

        @Override 
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int index = 0; index < this.list_.size(); index++) {
                codedOutputStream.writeMessage(1, this.list_.get(index));
            }
        }

        @Override 
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            for (int index = 0; index < this.list_.size(); index++) {
                totalSize += CodedOutputStream.computeMessageSize(1, this.list_.get(index));
            }
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override 
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IntervalTimerListPull)) {
                return super.equals(obj);
            }
            IntervalTimerListPull intervalTimerListPull = (IntervalTimerListPull) obj;
            return getListList().equals(intervalTimerListPull.getListList());
        }

        @Override 
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (getListCount() > 0) {
                hashCode = (((hashCode * 37) + 1) * 53) + getListList().hashCode();
            }
            int hashCode2 = ((hashCode * 29) + this.unknownFields.hashCode());
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static IntervalTimerListPull parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static IntervalTimerListPull parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static IntervalTimerListPull parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntervalTimerListPull parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IntervalTimerListPull parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static IntervalTimerListPull parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static IntervalTimerListPull parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static IntervalTimerListPull parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static IntervalTimerListPull parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static IntervalTimerListPull parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override 
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IntervalTimerListPull intervalTimerListPull) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(intervalTimerListPull);
        }

        @Override 
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override 
        
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IntervalTimerListPullOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> listBuilder_;
            private List<IntervalTimer> list_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPull_descriptor;
            }

            @Override 
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPull_fieldAccessorTable.ensureFieldAccessorsInitialized(IntervalTimerListPull.class, Builder.class);
            }
            
            private Builder() {
                this.list_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            
            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.list_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (IntervalTimerListPull.alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimerListPull_descriptor;
            }

            @Override
            public IntervalTimerListPull getDefaultInstanceForType() {
                return IntervalTimerListPull.getDefaultInstance();
            }

            @Override 
            public IntervalTimerListPull build() {
                IntervalTimerListPull buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override 
            public IntervalTimerListPull buildPartial() {
                IntervalTimerListPull intervalTimerListPull = new IntervalTimerListPull(this);
                int fromBitField0 = this.bitField0_;
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -2;
                    }
                    intervalTimerListPull.list_ = this.list_;
                } else {
                    intervalTimerListPull.list_ = repeatedFieldBuilderV3.build();
                }
                onBuilt();
                return intervalTimerListPull;
            }

            @Override 
            public Builder clone() {
                return super.clone();
            }

            @Override 
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override 
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override 
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override 
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override 
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override 
            public Builder mergeFrom(Message message) {
                if (message instanceof IntervalTimerListPull) {
                    return mergeFrom((IntervalTimerListPull) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(IntervalTimerListPull intervalTimerListPull) {
                if (intervalTimerListPull == IntervalTimerListPull.getDefaultInstance()) {
                    return this;
                }
                if (this.listBuilder_ == null) {
                    if (!intervalTimerListPull.list_.isEmpty()) {
                        if (this.list_.isEmpty()) {
                            this.list_ = intervalTimerListPull.list_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureListIsMutable();
                            this.list_.addAll(intervalTimerListPull.list_);
                        }
                        onChanged();
                    }
                } else if (!intervalTimerListPull.list_.isEmpty()) {
                    if (this.listBuilder_.isEmpty()) {
                        this.listBuilder_.dispose();
                        this.listBuilder_ = null;
                        this.list_ = intervalTimerListPull.list_;
                        this.bitField0_ &= -2;
                        this.listBuilder_ = IntervalTimerListPull.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                    } else {
                        this.listBuilder_.addAllMessages(intervalTimerListPull.list_);
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            @Override 
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IntervalTimerListPull intervalTimerListPull = null;
                try {
                    try {
                        intervalTimerListPull = IntervalTimerListPull.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);

                    } catch (InvalidProtocolBufferException e) {
                        intervalTimerListPull = (IntervalTimerListPull) e.getUnfinishedMessage();

                        throw e.unwrapIOException();
                    }
                } finally {
                    if (intervalTimerListPull != null) {
                        mergeFrom(intervalTimerListPull);
                    }
                }
                
                return this;
            }

            private void ensureListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 1;
                }
            }

            @Override 
            public List<IntervalTimer> getListList() {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.list_) : repeatedFieldBuilderV3.getMessageList();
            }

            @Override 
            public int getListCount() {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return repeatedFieldBuilderV3 == null ? this.list_.size() : repeatedFieldBuilderV3.getCount();
            }

            
            @Override 
            public IntervalTimer getList(int index) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return repeatedFieldBuilderV3 == null ? this.list_.get(index) : repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setList(int index, IntervalTimer intervalTimer) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(intervalTimer);
                    ensureListIsMutable();
                    this.list_.set(index, intervalTimer);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, intervalTimer);
                }
                return this;
            }

            public Builder setList(int index, IntervalTimer.Builder builder) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.set(index, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builder.build());
                }
                return this;
            }

            public Builder addList(IntervalTimer intervalTimer) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(intervalTimer);
                    ensureListIsMutable();
                    this.list_.add(intervalTimer);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(intervalTimer);
                }
                return this;
            }

            public Builder addList(int index, IntervalTimer intervalTimer) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(intervalTimer);
                    ensureListIsMutable();
                    this.list_.add(index, intervalTimer);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, intervalTimer);
                }
                return this;
            }

            public Builder addList(IntervalTimer.Builder builder) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addList(int index, IntervalTimer.Builder builder) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(index, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builder.build());
                }
                return this;
            }

            public Builder addAllList(Iterable<? extends IntervalTimer> iterable) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.list_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearList() {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeList(int index) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public IntervalTimer.Builder getListBuilder(int index) {
                return getListFieldBuilder().getBuilder(index);
            }

            @Override 
            public IntervalTimerOrBuilder getListOrBuilder(int index) {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return repeatedFieldBuilderV3 == null ? this.list_.get(index) : repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override 
            public List<? extends IntervalTimerOrBuilder> getListOrBuilderList() {
                RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.list_);
            }

            public IntervalTimer.Builder addListBuilder() {
                return getListFieldBuilder().addBuilder(IntervalTimer.getDefaultInstance());
            }

            public IntervalTimer.Builder addListBuilder(int index) {
                return getListFieldBuilder().addBuilder(index, IntervalTimer.getDefaultInstance());
            }

            public List<IntervalTimer.Builder> getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<IntervalTimer, IntervalTimer.Builder, IntervalTimerOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.list_ = null;
                }
                return this.listBuilder_;
            }

            @Override 
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override 
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public static IntervalTimerListPull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IntervalTimerListPull> parser() {
            return PARSER;
        }

        @Override 
        public Parser<IntervalTimerListPull> getParserForType() {
            return PARSER;
        }

        @Override 
        public IntervalTimerListPull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class IntervalTimer extends GeneratedMessageV3 implements IntervalTimerOrBuilder {
        public static final int AVG_HR_FIELD_NUMBER = 7;
        public static final int HRZONE_TIME_FIELD_NUMBER = 9;
        public static final int MAX_HR_FIELD_NUMBER = 6;
        public static final int SPORT_TYPE_FIELD_NUMBER = 4;
        public static final int TIME_FIELD_NUMBER = 1;
        public static final int TIME_ZONE_FIELD_NUMBER = 3;
        public static final int TOTAL_KCALS_FIELD_NUMBER = 8;
        public static final int TOTAL_LOOP_FIELD_NUMBER = 5;
        public static final int TOTAL_TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int avgHr_;
        private int hrzoneTime_;
        private int maxHr_;
        private byte memoizedIsInitialized;
        private int sportType_;
        private volatile Object time_;
        private int timeZone_;
        private int totalKcals_;
        private int totalLoop_;
        private int totalTime_;
        private static final IntervalTimer DEFAULT_INSTANCE = new IntervalTimer();
        private static final Parser<IntervalTimer> PARSER = new AbstractParser<IntervalTimer>() {
            @Override // com.google.protobuf.Parser
            public IntervalTimer parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IntervalTimer(codedInputStream, extensionRegistryLite);
            }
        };

        private IntervalTimer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private IntervalTimer() {
            this.memoizedIsInitialized = -1;
            this.time_ = "";
            this.totalTime_ = 0;
            this.timeZone_ = 0;
            this.sportType_ = 0;
            this.totalLoop_ = 0;
            this.maxHr_ = 0;
            this.avgHr_ = 0;
            this.totalKcals_ = 0;
            this.hrzoneTime_ = 0;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageOrBuilder
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        
        private IntervalTimer(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.time_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 16:
                                this.totalTime_ = codedInputStream.readUInt32();
                                break;
                            case 24:
                                this.timeZone_ = codedInputStream.readInt32();
                                break;
                            case 32:
                                this.sportType_ = codedInputStream.readEnum();
                                break;
                            case 40:
                                this.totalLoop_ = codedInputStream.readUInt32();
                                break;
                            case 48:
                                this.maxHr_ = codedInputStream.readUInt32();
                                break;
                            case 56:
                                this.avgHr_ = codedInputStream.readUInt32();
                                break;
                            case 64:
                                this.totalKcals_ = codedInputStream.readUInt32();
                                break;
                            case 72:
                                this.hrzoneTime_ = codedInputStream.readUInt32();
                                break;
                            default:
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IntervalTimerOuterClass.internal_static_EP_IntervalTimer_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IntervalTimerOuterClass.internal_static_EP_IntervalTimer_fieldAccessorTable.ensureFieldAccessorsInitialized(IntervalTimer.class, Builder.class);
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public String getTime() {
            Object ref = this.time_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.time_ = stringUtf8;
            return stringUtf8;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public ByteString getTimeBytes() {
            Object ref = this.time_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.time_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getTotalTime() {
            return this.totalTime_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getTimeZone() {
            return this.timeZone_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getSportTypeValue() {
            return this.sportType_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public GpsTime.ST getSportType() {
            GpsTime.ST valueOf = GpsTime.ST.valueOf(this.sportType_);
            return valueOf == null ? GpsTime.ST.UNRECOGNIZED : valueOf;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getTotalLoop() {
            return this.totalLoop_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getMaxHr() {
            return this.maxHr_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getAvgHr() {
            return this.avgHr_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getTotalKcals() {
            return this.totalKcals_;
        }

        
        @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
        public int getHrzoneTime() {
            return this.hrzoneTime_;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
            }
            return true;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.time_);
            }
            if (this.totalTime_ != 0) {
                codedOutputStream.writeUInt32(2, this.totalTime_);
            }
            if (this.timeZone_ != 0) {
                codedOutputStream.writeInt32(3, this.timeZone_);
            }
            if (this.sportType_ != GpsTime.ST.Run.getNumber()) {
                codedOutputStream.writeEnum(4, this.sportType_);
            }
            if (this.totalLoop_ != 0) {
                codedOutputStream.writeUInt32(5, this.totalLoop_);
            }
            if (this.maxHr_ != 0) {
                codedOutputStream.writeUInt32(6, this.maxHr_);
            }
            if (this.avgHr_ != 0) {
                codedOutputStream.writeUInt32(7, this.avgHr_);
            }
            if (this.totalKcals_ != 0) {
                codedOutputStream.writeUInt32(8, this.totalKcals_);
            }
            if (this.hrzoneTime_ != 0) {
                codedOutputStream.writeUInt32(9, this.hrzoneTime_);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeStringSize = !getTimeBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.time_) + 0 : 0;
            if (this.totalTime_ != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(2, this.totalTime_);
            }
            if (this.timeZone_ != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(3, this.timeZone_);
            }
            if (this.sportType_ != GpsTime.ST.Run.getNumber()) {
                computeStringSize += CodedOutputStream.computeEnumSize(4, this.sportType_);
            }
            if (this.totalLoop_ != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(5, this.totalLoop_);
            }
            if (this.maxHr_ != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(6, this.maxHr_);
            }
            if (this.avgHr_ != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(7, this.avgHr_);
            }
            if (this.totalKcals_ != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(8, this.totalKcals_);
            }
            if (this.hrzoneTime_ != 0) {
                computeStringSize += CodedOutputStream.computeUInt32Size(9, this.hrzoneTime_);
            }
            this.memoizedSize = computeStringSize;
            return computeStringSize;
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IntervalTimer)) {
                return super.equals(obj);
            }
            IntervalTimer intervalTimer = (IntervalTimer) obj;
            return (((((((getTime().equals(intervalTimer.getTime()) && getTotalTime() == intervalTimer.getTotalTime()) && getTimeZone() == intervalTimer.getTimeZone()) && this.sportType_ == intervalTimer.sportType_) && getTotalLoop() == intervalTimer.getTotalLoop()) && getMaxHr() == intervalTimer.getMaxHr()) && getAvgHr() == intervalTimer.getAvgHr()) && getTotalKcals() == intervalTimer.getTotalKcals()) && getHrzoneTime() == intervalTimer.getHrzoneTime();
        }

        @Override // com.google.protobuf.AbstractMessage, java.lang.Object
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hashCode = ((((((((((((((((((((((((((((((((((((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getTime().hashCode()) * 37) + 2) * 53) + getTotalTime()) * 37) + 3) * 53) + getTimeZone()) * 37) + 4) * 53) + this.sportType_) * 37) + 5) * 53) + getTotalLoop()) * 37) + 6) * 53) + getMaxHr()) * 37) + 7) * 53) + getAvgHr()) * 37) + 8) * 53) + getTotalKcals()) * 37) + 9) * 53) + getHrzoneTime()) * 29) + this.unknownFields.hashCode()));
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static IntervalTimer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static IntervalTimer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static IntervalTimer parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntervalTimer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IntervalTimer parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static IntervalTimer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static IntervalTimer parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static IntervalTimer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static IntervalTimer parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static IntervalTimer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IntervalTimer intervalTimer) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(intervalTimer);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IntervalTimerOrBuilder {
            private int avgHr_;
            private int hrzoneTime_;
            private int maxHr_;
            private int sportType_;
            private Object time_;
            private int timeZone_;
            private int totalKcals_;
            private int totalLoop_;
            private int totalTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimer_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimer_fieldAccessorTable.ensureFieldAccessorsInitialized(IntervalTimer.class, Builder.class);
            }
            
            private Builder() {
                this.time_ = "";
                this.sportType_ = 0;
                maybeForceBuilderInitialization();
            }

            
            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.time_ = "";
                this.sportType_ = 0;
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (IntervalTimer.alwaysUseFieldBuilders) {
                }
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clear() {
                super.clear();
                this.time_ = "";
                this.totalTime_ = 0;
                this.timeZone_ = 0;
                this.sportType_ = 0;
                this.totalLoop_ = 0;
                this.maxHr_ = 0;
                this.avgHr_ = 0;
                this.totalKcals_ = 0;
                this.hrzoneTime_ = 0;
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageOrBuilder
            public Descriptors.Descriptor getDescriptorForType() {
                return IntervalTimerOuterClass.internal_static_EP_IntervalTimer_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLiteOrBuilder
            public IntervalTimer getDefaultInstanceForType() {
                return IntervalTimer.getDefaultInstance();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public IntervalTimer build() {
                IntervalTimer buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public IntervalTimer buildPartial() {
                IntervalTimer intervalTimer = new IntervalTimer(this);
                intervalTimer.time_ = this.time_;
                intervalTimer.totalTime_ = this.totalTime_;
                intervalTimer.timeZone_ = this.timeZone_;
                intervalTimer.sportType_ = this.sportType_;
                intervalTimer.totalLoop_ = this.totalLoop_;
                intervalTimer.maxHr_ = this.maxHr_;
                intervalTimer.avgHr_ = this.avgHr_;
                intervalTimer.totalKcals_ = this.totalKcals_;
                intervalTimer.hrzoneTime_ = this.hrzoneTime_;
                onBuilt();
                return intervalTimer;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public Builder clone() {
                return super.clone();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public Builder mergeFrom(Message message) {
                if (message instanceof IntervalTimer) {
                    return mergeFrom((IntervalTimer) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(IntervalTimer intervalTimer) {
                if (intervalTimer == IntervalTimer.getDefaultInstance()) {
                    return this;
                }
                if (!intervalTimer.getTime().isEmpty()) {
                    this.time_ = intervalTimer.time_;
                    onChanged();
                }
                if (intervalTimer.getTotalTime() != 0) {
                    setTotalTime(intervalTimer.getTotalTime());
                }
                if (intervalTimer.getTimeZone() != 0) {
                    setTimeZone(intervalTimer.getTimeZone());
                }
                if (intervalTimer.sportType_ != 0) {
                    setSportTypeValue(intervalTimer.getSportTypeValue());
                }
                if (intervalTimer.getTotalLoop() != 0) {
                    setTotalLoop(intervalTimer.getTotalLoop());
                }
                if (intervalTimer.getMaxHr() != 0) {
                    setMaxHr(intervalTimer.getMaxHr());
                }
                if (intervalTimer.getAvgHr() != 0) {
                    setAvgHr(intervalTimer.getAvgHr());
                }
                if (intervalTimer.getTotalKcals() != 0) {
                    setTotalKcals(intervalTimer.getTotalKcals());
                }
                if (intervalTimer.getHrzoneTime() != 0) {
                    setHrzoneTime(intervalTimer.getHrzoneTime());
                }
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLiteOrBuilder
            public final boolean isInitialized() {
                return true;
            }
            
            @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IntervalTimer intervalTimer = null;
                try {
                    try {
                        intervalTimer = IntervalTimer.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);

                    } catch (InvalidProtocolBufferException e) {
                        intervalTimer = (IntervalTimer) e.getUnfinishedMessage();

                        throw e.unwrapIOException();
                    }
                } finally {
                    if (intervalTimer != null) {
                        mergeFrom(intervalTimer);
                    }
                }
                
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public String getTime() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.time_ = stringUtf8;
                return stringUtf8;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public ByteString getTimeBytes() {
                Object ref = this.time_;
                if (ref instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                    this.time_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) ref;
            }

            public Builder setTime(String value) {
                Objects.requireNonNull(value);
                this.time_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearTime() {
                this.time_ = IntervalTimer.getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            public Builder setTimeBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                IntervalTimer.checkByteStringIsUtf8(byteString);
                this.time_ = byteString;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getTotalTime() {
                return this.totalTime_;
            }

            public Builder setTotalTime(int value) {
                this.totalTime_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearTotalTime() {
                this.totalTime_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getTimeZone() {
                return this.timeZone_;
            }

            public Builder setTimeZone(int value) {
                this.timeZone_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearTimeZone() {
                this.timeZone_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getSportTypeValue() {
                return this.sportType_;
            }

            public Builder setSportTypeValue(int value) {
                this.sportType_ = value;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public GpsTime.ST getSportType() {
                GpsTime.ST valueOf = GpsTime.ST.valueOf(this.sportType_);
                return valueOf == null ? GpsTime.ST.UNRECOGNIZED : valueOf;
            }

            public Builder setSportType(GpsTime.ST value) {
                Objects.requireNonNull(value);
                this.sportType_ = value.getNumber();
                onChanged();
                return this;
            }

            
            public Builder clearSportType() {
                this.sportType_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getTotalLoop() {
                return this.totalLoop_;
            }

            public Builder setTotalLoop(int value) {
                this.totalLoop_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearTotalLoop() {
                this.totalLoop_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getMaxHr() {
                return this.maxHr_;
            }

            public Builder setMaxHr(int value) {
                this.maxHr_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearMaxHr() {
                this.maxHr_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getAvgHr() {
                return this.avgHr_;
            }

            public Builder setAvgHr(int value) {
                this.avgHr_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearAvgHr() {
                this.avgHr_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getTotalKcals() {
                return this.totalKcals_;
            }

            public Builder setTotalKcals(int value) {
                this.totalKcals_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearTotalKcals() {
                this.totalKcals_ = 0;
                onChanged();
                return this;
            }

            
            @Override // com.zalvelio.protocbuf.entity.IntervalTimerOuterClass.IntervalTimerOrBuilder
            public int getHrzoneTime() {
                return this.hrzoneTime_;
            }

            public Builder setHrzoneTime(int value) {
                this.hrzoneTime_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearHrzoneTime() {
                this.hrzoneTime_ = 0;
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public static IntervalTimer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IntervalTimer> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite, com.google.protobuf.Message
        public Parser<IntervalTimer> getParserForType() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
        public IntervalTimer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
