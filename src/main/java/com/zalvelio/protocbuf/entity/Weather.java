/*
 * Defines five protocol-buffer message types: an hourly weather entry, a daily entry that adds an
 * optional SunRise, a push message that nests lists of both plus its own SunRise, a single-flag
 * pull result, and the SunRise pair of strings. The outer class's static block builds the file
 * descriptor once and gives each message type its descriptor and reflection accessor table, and
 * every message and builder reads these through the internal_static_* fields. Each message is
 * immutable once made, whether by its nested Builder or by its PARSER, which runs a private
 * parsing constructor. Scalar fields are written only when they differ from their defaults. Size,
 * hash and initialized state are memoized per instance. Unrecognized tags are skipped during
 * parsing, and every message reports an empty unknown-field set.
 */
package com.zalvelio.protocbuf.entity;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Has no instances, as the private constructor below shows; it holds the static descriptor state
 * and acts as the namespace for the five message types, their builders and their read-only
 * interfaces.
 */
public final class Weather {
  /**
   * Assigned exactly once, by the assigner callback in the static block. Every internal_static_*
   * descriptor below is then taken from this descriptor's message-type list, so it must be set
   * before those lines run.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Schema entry for HourlyWeatherNew at position 0. The message, its Builder and hashCode all
   * read it, and hashCode mixes its hash into every HourlyWeatherNew hash.
   */
  private static final Descriptors.Descriptor
    internal_static_EP_HourlyWeatherNew_descriptor;
  /**
   * Reflection table for HourlyWeatherNew. It is built in the static block but is bound to the
   * concrete message and builder classes only on the first call to
   * ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_HourlyWeatherNew_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_EP_DailyWeatherNew_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_DailyWeatherNew_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_EP_WeatherPushNew_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_WeatherPushNew_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_EP_WeatherPullNew_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_WeatherPullNew_fieldAccessorTable;
  /**
   * Schema entry for SunRise at position 4. DailyWeatherNew and WeatherPushNew use it indirectly
   * through SunRise's own accessors.
   */
  private static final Descriptors.Descriptor
    internal_static_EP_SunRise_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_SunRise_fieldAccessorTable;
  static {
    // The serialized schema, split across several string pieces. It is passed as a whole to the
    // descriptor builder, so its field numbers, types and names must stay consistent with the tags
    // and accessors used by the classes below.
    String[] descriptorData = {
      "\n\rweather.proto\022\002EP\"?\n\020HourlyWeatherNew\022\017\n" +
      "\007weather\030\001 \001(\t\022\f\n\004temp\030\002 \001(\014\022\f\n\004icon\030\003 \001(\r\"" +
      "]\n\017DailyWeatherNew\022\017\n\007weather\030\001 \001(\t\022\f\n\004tem" +
      "p\030\002 \001(\014\022\f\n\004icon\030\003 \001(\r\022\035\n\010sun_rise\030\004 \001(\0132\013." +
      "EP.SunRise\"\313\001\n\016WeatherPushNew\022\f\n\004city\030\001 \001" +
      "(\t\022\017\n\007weather\030\002 \001(\t\022\013\n\003aqi\030\003 \001(\t\022\014\n\004temp\030" +
      "\004 \001(\014\022\f\n\004icon\030\005 \001(\r\022)\n\013hourly_list\030\006 \003(\013" +
      "2\024.EP.HourlyWeatherNew\022\'\n\ndaily_list\030\007 \003(" +
      "\0132\023.EP.DailyWeatherNew\022\035\n\010sun_rise\030\010 \001(\0132" +
      "\013.EP.SunRise\" \n\016WeatherPullNew\022\016\n\006is_suc" +
      "\030\001 \001(\b\",\n\007SunRise\022\020\n\010sun_rise\030\001 \001(\t\022\017\n\007su" +
      "n_set\030\002 \001(\tB\033\n\031com.ezon.protocbuf.entityb" +
      "\006proto3"
    };
    // Callback that receives the finished FileDescriptor. It stores the descriptor before the
    // lookups below run, which is what lets getDescriptor() return a value inside this same block.
    // Returning null means no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the FileDescriptor from the serialized data with an empty dependency array, so the
    // schema can refer only to its own message types. The assigner is invoked when building is
    // done.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by position. Each index from 0 to 4 must match where that message
    // sits in the serialized schema, or a class would be wired to another message's fields.
    internal_static_EP_HourlyWeatherNew_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each camel-case name is combined with prefixes such as get, set, has and clear to find
    // accessor methods by reflection, so Weather resolves to getWeather and setWeather. The names
    // must follow the schema's field order, because the table pairs them with fields by index.
    internal_static_EP_HourlyWeatherNew_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_HourlyWeatherNew_descriptor,
        new String[] { "Weather", "Temp", "Icon", });
    internal_static_EP_DailyWeatherNew_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Four names for the four fields. SunRise here resolves to getSunRise and hasSunRise on the
    // message and to setSunRise on the builder, for the message-typed field 4.
    internal_static_EP_DailyWeatherNew_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_DailyWeatherNew_descriptor,
        new String[] { "Weather", "Temp", "Icon", "SunRise", });
    internal_static_EP_WeatherPushNew_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Eight names for fields 1 to 8. For the two repeated entries the reflection code looks for
    // list-style methods such as getHourlyListList and getHourlyListCount instead of a plain
    // getter.
    internal_static_EP_WeatherPushNew_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_WeatherPushNew_descriptor,
        new String[] { "City", "Weather", "Aqi", "Temp", "Icon", "HourlyList", "DailyList", "SunRise", });
    internal_static_EP_WeatherPullNew_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // A single name, mapping the bool field to getIsSuc on the message and to setIsSuc and
    // clearIsSuc on the builder.
    internal_static_EP_WeatherPullNew_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_WeatherPullNew_descriptor,
        new String[] { "IsSuc", });
    internal_static_EP_SunRise_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // In this table SunRise names the string field 1 of the SunRise message itself, not the
    // nested-message field of the same name in the daily and push types.
    internal_static_EP_SunRise_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_SunRise_descriptor,
        new String[] { "SunRise", "SunSet", });
  }

  private Weather() {}
  /**
   * Does nothing: no extensions are registered here, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry. It upcasts and calls the lite overload, so both entry points
   * behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor captured in the static block. That block runs when this class is first
   * initialized, so callers outside that initialization see it already assigned.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * Protobuf type {@code EP.HourlyWeatherNew}
   */
  public static final class HourlyWeatherNew extends
      GeneratedMessageV3 implements
      HourlyWeatherNewOrBuilder {
  /**
   * Instances never change after construction. Values come either from Builder.buildPartial or
   * from the parsing constructor, and the memoized size and hash further down are correct only
   * because of this.
   */
  private static final long serialVersionUID = 0L;
    // Use HourlyWeatherNew.newBuilder() to construct.
    private HourlyWeatherNew(GeneratedMessageV3.Builder<?> builder) {
      // Called only from buildPartial, which copies every field into the new instance right after
      // this constructor returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults: empty string, empty bytes and zero. It creates DEFAULT_INSTANCE
     * and is also the first step of the parsing constructor, so fields missing from the input keep
     * these values.
     */
    private HourlyWeatherNew() {
      weather_ = "";
      temp_ = com.google.protobuf.ByteString.EMPTY;
      icon_ = 0;
    }

    /**
     * Always returns the empty set. The parsing constructor drops unrecognized tags through
     * skipField, and the Builder ignores unknown-field setters, so no unknown data is ever kept.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tag after tag until the end of the input. A tag is the field number shifted left by
     * three bits, plus the wire type: 10 = 1<<3|2 (weather, length-delimited), 18 = 2<<3|2 (temp,
     * bytes), 24 = 3<<3|0 (icon, varint). If a field appears twice, the later value overwrites the
     * earlier one.
     */
    private HourlyWeatherNew(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults, so an input that never mentions a field leaves that field at its
      // default rather than unset.
      this();
      try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted, which ends the loop normally, so empty
          // input produces an all-default message.
          case 0:
            done = true;
            break;
          // Skips any tag that is not one of the known three and throws its data away. skipField
          // returns false on an end-group tag, and that also stops this message.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8. After a
            // successful parse, weather_ therefore holds a String.
            String s = input.readStringRequireUtf8();

            weather_ = s;
            break;
          }
          case 18: {

            // Keeps the raw bytes as a ByteString. They are not decoded or checked, unlike the
            // string field above.
            temp_ = input.readBytes();
            break;
          }
          case 24: {

            // A uint32 is stored in a signed Java int, so the wire value 4294967295 reads as -1.
            // Code that uses icon must treat it as unsigned, for example through
            // Integer.toUnsignedLong.
            icon_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message to the exception. Builder.mergeFrom uses it to keep
      // the fields that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O error is wrapped, so the parser throws a single exception type and that
      // exception still carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  /**
   * Static access to the position-0 descriptor set up in Weather's static block. It is the same
   * object the Builder and hashCode use.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Weather.internal_static_EP_HourlyWeatherNew_descriptor;
  }

  /**
   * The first call binds the shared table to this class and its Builder through reflection. Later
   * calls return the table that is already bound.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Weather.internal_static_EP_HourlyWeatherNew_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HourlyWeatherNew.class, Builder.class);
  }

  public static final int WEATHER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString with the same text. The two getters below convert
   * between the forms and cache the result here. volatile lets a conversion made on one thread
   * become visible to others, and either form is a correct value.
   */
  private volatile Object weather_;
  /**
   * <code>string weather = 1;</code>
   *
   * @return The weather.
   */
  @Override
  public String getWeather() {
    // Reads the field once into a local variable, so a concurrent switch of form cannot change it
    // between the instanceof test and the cast.
    Object ref = weather_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // The parser stores only Strings, but buildPartial can copy in a ByteString set through
      // setWeatherBytes. This branch decodes it once and caches the String for later calls.
      String s = bs.toStringUtf8();
      weather_ = s;
      return s;
    }
  }
  /**
   * <code>string weather = 1;</code>
   *
   * @return The bytes for weather.
   */
  @Override
  public com.google.protobuf.ByteString
      getWeatherBytes() {
    // Encodes a cached String to UTF-8 and stores the bytes, so repeated serialization encodes it
    // only once. For example, "rain" becomes a 4-byte ByteString that writeTo and
    // getSerializedSize then reuse.
    Object ref = weather_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      weather_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int TEMP_FIELD_NUMBER = 2;
  /**
   * Opaque bytes with no UTF-8 check. An empty value is the default and is left off the wire.
   */
  private com.google.protobuf.ByteString temp_;
  /**
   * <pre>
   *温度
   * </pre>
   *
   * <code>bytes temp = 2;</code>
   *
   * @return The temp.
   */
  @Override
  public com.google.protobuf.ByteString getTemp() {
    // Returns the stored ByteString itself. ByteString is immutable, so a caller cannot change the
    // message through the returned object.
    return temp_;
  }

  public static final int ICON_FIELD_NUMBER = 3;
  /**
   * An unsigned 32-bit value kept in a signed int. 0 is the default and is not serialized.
   */
  private int icon_;
  /**
   * <pre>
   *哪个气象符号
   * </pre>
   *
   * <code>uint32 icon = 3;</code>
   *
   * @return The icon.
   */
  @Override
  public int getIcon() {
    return icon_;
  }

  /**
   * Memo values: -1 means not yet checked, 0 means false and 1 means true. This type has no
   * required fields, so the check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Copies the cached byte to a local variable so it is read only once per call.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No required fields need checking, so the first call caches success and later calls take the
    // early return.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in number order and only when they are non-default, as proto3 requires, so an
   * empty weather, an empty temp and an icon of 0 produce no bytes. A default message therefore
   * serializes to zero bytes. Order and conditions must match getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // getWeatherBytes caches the UTF-8 form in weather_ as a side effect, so writeString on the
    // next line writes those cached bytes instead of encoding again.
    if (!getWeatherBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, weather_);
    }
    if (!temp_.isEmpty()) {
      output.writeBytes(2, temp_);
    }
    if (icon_ != 0) {
      output.writeUInt32(3, icon_);
    }
  }

  /**
   * Adds up the same terms writeTo emits and caches the total in memoizedSize, which is -1 until
   * the first call. For example, weather "sunny" costs 1 tag + 1 length + 5 = 7 bytes, a 2-byte
   * temp costs 1 + 1 + 2 = 4, and icon 3 costs 1 + 1 = 2, for 13 in total.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getWeatherBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, weather_);
    }
    if (!temp_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(2, temp_);
    }
    // A varint's length grows with its value: icon 127 takes 1 byte, 128 takes 2, and any negative
    // int, which is a uint32 above 2^31-1, takes 5. Adding the tag gives 2, 3 and 6 bytes.
    if (icon_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, icon_);
    }
    // Caching is safe because the message is immutable. The cached total is also what callers of
    // computeMessageSize in the push message read.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field through the getters. A String and a ByteString holding the same text
   * therefore compare equal. An argument of any other type goes to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A non-HourlyWeatherNew argument is passed to the superclass, which compares through
    // descriptors and field values instead of these typed fields.
    if (!(obj instanceof HourlyWeatherNew)) {
      return super.equals(obj);
    }
    HourlyWeatherNew other = (HourlyWeatherNew) obj;

    if (!getWeather()
        .equals(other.getWeather())) return false;
    if (!getTemp()
        .equals(other.getTemp())) return false;
    if (getIcon()
        != other.getIcon()) return false;
    return true;
  }

  /**
   * Mixes the descriptor hash, then each field as its number followed by its value, using
   * multipliers 37 and 53, so equal messages hash the same. int overflow simply wraps. A stored 0
   * means not yet computed, so a result of exactly 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field number is mixed in before the value, so the same value placed in a different field
    // position changes the result.
    hash = (37 * hash) + WEATHER_FIELD_NUMBER;
    hash = (53 * hash) + getWeather().hashCode();
    hash = (37 * hash) + TEMP_FIELD_NUMBER;
    hash = (53 * hash) + getTemp().hashCode();
    hash = (37 * hash) + ICON_FIELD_NUMBER;
    // The signed int value of icon is added directly, so an icon of -1, the uint32 maximum,
    // contributes -1 at this step.
    hash = (53 * hash) + getIcon();
    // Uses the superclass's unknownFields field, not getUnknownFields(), which is overridden
    // above.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses one complete message from bytes already in memory. Malformed input throws
   * InvalidProtocolBufferException instead of returning a partial result.
   */
  public static HourlyWeatherNew parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HourlyWeatherNew parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The byte-array form behaves the same as the ByteString form. Both end in the parsing
   * constructor through PARSER.
   */
  public static HourlyWeatherNew parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HourlyWeatherNew parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads until the stream ends, so the stream must contain exactly one message.
   * parseWithIOException rethrows a wrapped I/O failure as the original IOException.
   */
  public static HourlyWeatherNew parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HourlyWeatherNew parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another in one stream. It returns null if the stream is already at its end.
   */
  public static HourlyWeatherNew parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static HourlyWeatherNew parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Continues from the current position of an existing CodedInputStream and stops at its end or at
   * an end-group tag.
   */
  public static HourlyWeatherNew parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HourlyWeatherNew parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A new builder starts from DEFAULT_INSTANCE. toBuilder turns that into a plain new Builder,
   * with no merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the non-default fields of the prototype into a fresh builder through mergeFrom. Because
   * the builder starts at defaults, the result equals the prototype.
   */
  public static Builder newBuilder(HourlyWeatherNew prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The identity check on the default instance skips a pointless merge. Any other message is
   * copied through mergeFrom, which copies only non-default fields; that is enough because the new
   * builder already holds the defaults.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used by the reflection and nested-builder code to create a builder that reports its changes to
   * a parent builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * Protobuf type {@code EP.HourlyWeatherNew}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      HourlyWeatherNewOrBuilder {
    /**
     * Returns the same descriptor as the message type, since a builder and its message share one
     * schema entry.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Weather.internal_static_EP_HourlyWeatherNew_descriptor;
    }

    /**
     * Binds the same accessor table the message uses, this time for builder reflection such as
     * setField.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Weather.internal_static_EP_HourlyWeatherNew_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HourlyWeatherNew.class, Builder.class);
    }

    // Construct using com.zalvelio.protocbuf.entity.Weather.HourlyWeatherNew.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the values set by the message's no-argument constructor. super.clear
     * resets the shared builder state first. Returns this for chaining.
     */
    @Override
    public Builder clear() {
      super.clear();
      weather_ = "";

      temp_ = com.google.protobuf.ByteString.EMPTY;

      icon_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Weather.internal_static_EP_HourlyWeatherNew_descriptor;
    }

    @Override
    public HourlyWeatherNew getDefaultInstanceForType() {
      return HourlyWeatherNew.getDefaultInstance();
    }

    /**
     * Calls the message's isInitialized, which always returns true for this type, so build never
     * throws and gives the same result as buildPartial.
     */
    @Override
    public HourlyWeatherNew build() {
      HourlyWeatherNew result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Creates a new message and copies field references into it. The weather object and the temp
     * ByteString are shared with the builder, which is harmless because String and ByteString
     * cannot change.
     */
    @Override
    public HourlyWeatherNew buildPartial() {
      HourlyWeatherNew result = new HourlyWeatherNew(this);
      // Copies the object as it is, String or ByteString, so a form cached by a getter carries
      // over without conversion.
      result.weather_ = weather_;
      result.temp_ = temp_;
      result.icon_ = icon_;
      // Tells the superclass machinery that a message was built from this builder's current state.
      onBuilt();
      return result;
    }

    /**
     * These overrides, through addRepeatedField, only narrow the return type to this Builder for
     * chaining. The work is done by the superclass's descriptor-driven code.
     */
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
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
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
    /**
     * Uses the typed fast path when the argument is an HourlyWeatherNew. Any other message goes
     * through the superclass's descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof HourlyWeatherNew) {
        return mergeFrom((HourlyWeatherNew)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Applies the proto3 merge rule: each non-default field of other overwrites this builder's
     * value, and default fields leave it unchanged. For example, builder weather "a" with icon 7,
     * merged with other weather "b" with icon 0, gives weather "b" and icon 7.
     */
    public Builder mergeFrom(HourlyWeatherNew other) {
      // Merging the default instance would change nothing, so the identity check returns at once
      // without calling onChanged.
      if (other == HourlyWeatherNew
              .getDefaultInstance()) return this;
      if (!other.getWeather().isEmpty()) {
        // Copies the field object, which the getWeather call just above has left in String form.
        weather_ = other.weather_;
        onChanged();
      }
      // Compares by reference against the shared EMPTY constant. A zero-length temp held by a
      // different ByteString instance is still copied, and the value stays empty either way.
      if (other.getTemp() != com.google.protobuf.ByteString.EMPTY) {
        setTemp(other.getTemp());
      }
      if (other.getIcon() != 0) {
        setIcon(other.getIcon());
      }
      // Runs whether or not any field above changed, so a parent builder is notified on every
      // typed merge that passes the default-instance check.
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it into this builder. On a parse error the finally
     * block still merges the partial message taken from the exception before the error propagates,
     * so fields read before the failure end up in the builder.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      HourlyWeatherNew parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The parsing constructor attached itself to the exception, so this recovers whatever
        // fields were read before the failure.
        parsedMessage = (HourlyWeatherNew) e.getUnfinishedMessage();
        // Rethrows the original IOException when the parse error wrapped one, and otherwise throws
        // the parse error itself.
        throw e.unwrapIOException();
      } finally {
        // parsedMessage is still null only when no partial message was recovered. In that case
        // there is nothing to merge.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty string. setWeatherBytes can leave a ByteString here until getWeather
     * decodes it.
     */
    private Object weather_ = "";
    /**
     * <code>string weather = 1;</code>
     *
     * @return The weather.
     */
    public String getWeather() {
      // Decodes a ByteString stored by setWeatherBytes and caches the String, so later reads
      // return it without decoding again.
      Object ref = weather_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        weather_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @return The bytes for weather.
     */
    public com.google.protobuf.ByteString
        getWeatherBytes() {
      // Encodes and caches the UTF-8 bytes. mergeFrom and buildPartial pass on whichever form is
      // stored at the time.
      Object ref = weather_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        weather_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @param value The weather to set.
     * @return This builder for chaining.
     */
    public Builder setWeather(
        String value) {
      // null is rejected. clearWeather is the way to go back to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      weather_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearWeather() {
      
      // The default instance's weather is the empty string, which writeTo then leaves out.
      weather_ = getDefaultInstance().getWeather();
      onChanged();
      return this;
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @param value The bytes for weather to set.
     * @return This builder for chaining.
     */
    public Builder setWeatherBytes(
        com.google.protobuf.ByteString value) {
      // null is rejected before the UTF-8 check, with the same exception as setWeather.
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getWeather can always
  // decode what gets stored.
  checkByteStringIsUtf8(value);
      
      weather_ = value;
      onChanged();
      return this;
    }

    /**
     * Defaults to the shared EMPTY constant, the instance that mergeFrom compares against by
     * reference.
     */
    private com.google.protobuf.ByteString temp_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @return The temp.
     */
    @Override
    public com.google.protobuf.ByteString getTemp() {
      return temp_;
    }
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @param value The temp to set.
     * @return This builder for chaining.
     */
    public Builder setTemp(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stores the caller's ByteString as it is. No copy is needed, since a ByteString cannot
      // change.
      temp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTemp() {
      
      // Resets to the default instance's value, the shared EMPTY ByteString.
      temp_ = getDefaultInstance().getTemp();
      onChanged();
      return this;
    }

    /**
     * Java's zero default matches the proto3 default. setIcon accepts any int, with negative
     * values standing for uint32 values above 2^31-1.
     */
    private int icon_ ;
    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @return The icon.
     */
    @Override
    public int getIcon() {
      return icon_;
    }
    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @param value The icon to set.
     * @return This builder for chaining.
     */
    public Builder setIcon(int value) {
      
      // No range check is made, because every int maps to exactly one uint32 on the wire.
      icon_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIcon() {
      
      // Zero is the default, so a cleared icon is omitted when the message is serialized.
      icon_ = 0;
      onChanged();
      return this;
    }
    /**
     * Ignores the argument and returns this, so the builder never holds unknown fields, which
     * matches the message's empty getUnknownFields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * A merge of unknown fields is dropped in the same way, including the ones the superclass
     * merge would pass along.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * The shared all-default message. newBuilder, toBuilder and mergeFrom test against it by
   * identity.
   */
  private static final HourlyWeatherNew DEFAULT_INSTANCE;
  static {
    // Created when HourlyWeatherNew is initialized, using the no-argument constructor with its
    // default field values.
    DEFAULT_INSTANCE = new HourlyWeatherNew();
  }

  /**
   * The same instance is returned on every call, so callers may compare against it with ==.
   */
  public static HourlyWeatherNew getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse entry point ends up in this parser. AbstractParser supplies the byte-array,
   * ByteString, stream and delimited variants around the single method below.
   */
  private static final com.google.protobuf.Parser<HourlyWeatherNew>
      PARSER = new com.google.protobuf.AbstractParser<HourlyWeatherNew>() {
    @Override
    public HourlyWeatherNew parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call creates a new message through the parsing constructor, so parsed messages share
      // no state.
      return new HourlyWeatherNew(input, extensionRegistry);
    }
  };

  /**
   * The public handle that WeatherPushNew's parsing constructor uses to read each hourly_list
   * element.
   */
  public static com.google.protobuf.Parser<HourlyWeatherNew> parser() {
    return PARSER;
  }

  /**
   * Returns the same PARSER, for generic code that holds only a message instance.
   */
  @Override
  public com.google.protobuf.Parser<HourlyWeatherNew> getParserForType() {
    return PARSER;
  }

  @Override
  public HourlyWeatherNew getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * Read-only view implemented by both HourlyWeatherNew and its Builder, so code that only reads
   * can accept either. WeatherPushNew returns its list elements as this type.
   */
  public interface HourlyWeatherNewOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string weather = 1;</code>
     *
     * @return The weather.
     */
    String getWeather();
    /**
     * <code>string weather = 1;</code>
     *
     * @return The bytes for weather.
     */
    com.google.protobuf.ByteString
        getWeatherBytes();

    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @return The temp.
     */
    com.google.protobuf.ByteString getTemp();

    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @return The icon.
     */
    int getIcon();
  }
  /**
   * <pre>
   *每日天气
   * </pre>
   *
   * Protobuf type {@code EP.DailyWeatherNew}
   */
  public static final class DailyWeatherNew extends
      GeneratedMessageV3 implements
      DailyWeatherNewOrBuilder {
  /**
   * Same three scalar fields as HourlyWeatherNew, plus an optional nested SunRise in field 4.
   * Unlike the scalar fields, field 4 tracks presence, with null meaning absent.
   */
  private static final long serialVersionUID = 0L;
    // Use DailyWeatherNew.newBuilder() to construct.
    private DailyWeatherNew(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * sunRise_ is left null, which means absent. getSunRise then returns the SunRise default
     * instance instead.
     */
    private DailyWeatherNew() {
      weather_ = "";
      temp_ = com.google.protobuf.ByteString.EMPTY;
      icon_ = 0;
    }

    /**
     * Reports no unknown fields, because the parsing constructor below skips unrecognized tags
     * instead of keeping them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads fields 1 to 3 exactly as HourlyWeatherNew does. Tag 34 = 4<<3|2 carries the SunRise as
     * a length-delimited nested record.
     */
    private DailyWeatherNew(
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
          case 10: {
            String s = input.readStringRequireUtf8();

            weather_ = s;
            break;
          }
          case 18: {

            temp_ = input.readBytes();
            break;
          }
          case 24: {

            icon_ = input.readUInt32();
            break;
          }
          // If sun_rise appears more than once, the later copy is merged into the earlier one
          // instead of replacing it. A first occurrence with sun_rise "x" and sun_set "y",
          // followed by one with only sun_set "z", ends as "x" and "z".
          case 34: {
            SunRise.Builder subBuilder = null;
            if (sunRise_ != null) {
              subBuilder = sunRise_.toBuilder();
            }
            // Reads the nested message with SunRise's own parser. Its length prefix limits how far
            // that parser may read.
            sunRise_ = input.readMessage(SunRise.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sunRise_);
              // buildPartial is enough here, because SunRise has no required fields to check.
              sunRise_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  /**
   * Static access to the position-1 descriptor. hashCode mixes its hash in as its first step.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Weather.internal_static_EP_DailyWeatherNew_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Weather.internal_static_EP_DailyWeatherNew_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DailyWeatherNew.class, Builder.class);
  }

  public static final int WEATHER_FIELD_NUMBER = 1;
  /**
   * String-or-ByteString holder, converted and cached by the two getters below in the same way as
   * HourlyWeatherNew.weather_.
   */
  private volatile Object weather_;
  /**
   * <code>string weather = 1;</code>
   *
   * @return The weather.
   */
  @Override
  public String getWeather() {
    Object ref = weather_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      weather_ = s;
      return s;
    }
  }
  /**
   * <code>string weather = 1;</code>
   *
   * @return The bytes for weather.
   */
  @Override
  public com.google.protobuf.ByteString
      getWeatherBytes() {
    Object ref = weather_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      weather_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int TEMP_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString temp_;
  /**
   * <pre>
   *温度
   * </pre>
   *
   * <code>bytes temp = 2;</code>
   *
   * @return The temp.
   */
  @Override
  public com.google.protobuf.ByteString getTemp() {
    return temp_;
  }

  public static final int ICON_FIELD_NUMBER = 3;
  private int icon_;
  /**
   * <pre>
   *哪个气象符号
   * </pre>
   *
   * <code>uint32 icon = 3;</code>
   *
   * @return The icon.
   */
  @Override
  public int getIcon() {
    return icon_;
  }

  /**
   * Field number 4 also appears in hashCode and in the tag 34 that the parsing constructor
   * matches.
   */
  public static final int SUN_RISE_FIELD_NUMBER = 4;
  /**
   * null means field 4 is absent. This is the only field in the message whose presence can be told
   * apart from its default value.
   */
  private SunRise sunRise_;
  /**
   * <code>.EP.SunRise sun_rise = 4;</code>
   *
   * @return Whether the sunRise field is set.
   */
  @Override
  public boolean hasSunRise() {
    // True only when a SunRise was parsed or built in, even if that SunRise holds only empty
    // strings.
    return sunRise_ != null;
  }
  /**
   * <code>.EP.SunRise sun_rise = 4;</code>
   *
   * @return The sunRise.
   */
  @Override
  public SunRise getSunRise() {
    // Never returns null: an absent field yields the shared SunRise default. Only hasSunRise can
    // tell absent apart from present but empty.
    return sunRise_ == null ? SunRise.getDefaultInstance() : sunRise_;
  }
  /**
   * <code>.EP.SunRise sun_rise = 4;</code>
   */
  @Override
  public SunRiseOrBuilder getSunRiseOrBuilder() {
    // An immutable SunRise already implements the read-only view, so no wrapper is needed.
    return getSunRise();
  }

  /**
   * Same memo scheme as in HourlyWeatherNew. No field is required, including the nested SunRise.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * A present SunRise is written even when both its strings are empty. The tag and a zero length
   * take 2 bytes, so presence survives a round trip.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (!getWeatherBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, weather_);
    }
    if (!temp_.isEmpty()) {
      output.writeBytes(2, temp_);
    }
    if (icon_ != 0) {
      output.writeUInt32(3, icon_);
    }
    // Presence, not content, decides whether field 4 is written. The default SunRise that
    // getSunRise would return is therefore never written by accident.
    if (sunRise_ != null) {
      output.writeMessage(4, getSunRise());
    }
  }

  /**
   * Example: a SunRise holding only sun_rise "x" is 3 bytes (tag, length 1, one byte), so field 4
   * adds 1 tag + 1 length + 3 = 5 to the total.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getWeatherBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, weather_);
    }
    if (!temp_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(2, temp_);
    }
    if (icon_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, icon_);
    }
    // computeMessageSize calls the nested message's getSerializedSize, which is itself memoized,
    // so repeated size queries stay cheap.
    if (sunRise_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getSunRise());
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the scalars through getters as HourlyWeatherNew does, then compares the nested
   * SunRise by presence and content.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof DailyWeatherNew)) {
      return super.equals(obj);
    }
    DailyWeatherNew other = (DailyWeatherNew) obj;

    if (!getWeather()
        .equals(other.getWeather())) return false;
    if (!getTemp()
        .equals(other.getTemp())) return false;
    if (getIcon()
        != other.getIcon()) return false;
    // Presence is compared first, so a message with an empty SunRise is not equal to one without
    // any.
    if (hasSunRise() != other.hasSunRise()) return false;
    if (hasSunRise()) {
      if (!getSunRise()
          .equals(other.getSunRise())) return false;
    }
    return true;
  }

  /**
   * The same mixing scheme as HourlyWeatherNew, with field 4 mixed in only when it is present.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + WEATHER_FIELD_NUMBER;
    hash = (53 * hash) + getWeather().hashCode();
    hash = (37 * hash) + TEMP_FIELD_NUMBER;
    hash = (53 * hash) + getTemp().hashCode();
    hash = (37 * hash) + ICON_FIELD_NUMBER;
    hash = (53 * hash) + getIcon();
    // Field 4 contributes only when present, so a message with no SunRise hashes like one that
    // never had the field.
    if (hasSunRise()) {
      hash = (37 * hash) + SUN_RISE_FIELD_NUMBER;
      hash = (53 * hash) + getSunRise().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The same set of entry points as HourlyWeatherNew. All of them go through this class's PARSER
   * and parsing constructor.
   */
  public static DailyWeatherNew parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DailyWeatherNew parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DailyWeatherNew parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DailyWeatherNew parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads to the end of the stream as a single message. For several messages in one stream, use
   * parseDelimitedFrom.
   */
  public static DailyWeatherNew parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DailyWeatherNew parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message, which is the framing that writeDelimitedTo
   * produces.
   */
  public static DailyWeatherNew parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DailyWeatherNew parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DailyWeatherNew parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DailyWeatherNew parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * newBuilderForType and newBuilder both return an empty builder, starting from the default
   * instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DailyWeatherNew prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance gets a plain new builder. Any other instance is copied, with its SunRise
   * merged into the empty builder through mergeSunRise.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *每日天气
   * </pre>
   *
   * Protobuf type {@code EP.DailyWeatherNew}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      DailyWeatherNewOrBuilder {
    /**
     * Returns the same descriptor as the message type, for static use without an instance.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Weather.internal_static_EP_DailyWeatherNew_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Weather.internal_static_EP_DailyWeatherNew_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DailyWeatherNew.class, Builder.class);
    }

    // Construct using com.zalvelio.protocbuf.entity.Weather.DailyWeatherNew.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Scalars reset as in HourlyWeatherNew. When a field builder is active, both the stored
     * message and that builder are dropped, so a later getSunRiseBuilder starts again from
     * defaults.
     */
    @Override
    public Builder clear() {
      super.clear();
      weather_ = "";

      temp_ = com.google.protobuf.ByteString.EMPTY;

      icon_ = 0;

      // Both branches set sunRise_ to null, and the second also detaches the field builder.
      // Neither branch calls onChanged.
      if (sunRiseBuilder_ == null) {
        sunRise_ = null;
      } else {
        sunRise_ = null;
        sunRiseBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Weather.internal_static_EP_DailyWeatherNew_descriptor;
    }

    @Override
    public DailyWeatherNew getDefaultInstanceForType() {
      return DailyWeatherNew.getDefaultInstance();
    }

    /**
     * The message's isInitialized always returns true, so build never throws an
     * uninitialized-message exception.
     */
    @Override
    public DailyWeatherNew build() {
      DailyWeatherNew result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Scalars are copied by reference. The nested field comes either from the stored SunRise or,
     * if a field builder exists, from that builder's current state.
     */
    @Override
    public DailyWeatherNew buildPartial() {
      DailyWeatherNew result = new DailyWeatherNew(this);
      result.weather_ = weather_;
      result.temp_ = temp_;
      result.icon_ = icon_;
      // Exactly one of sunRise_ and sunRiseBuilder_ holds the nested value, so the result takes it
      // from whichever is in use.
      if (sunRiseBuilder_ == null) {
        result.sunRise_ = sunRise_;
      } else {
        result.sunRise_ = sunRiseBuilder_.build();
      }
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
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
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
    /**
     * Typed fast path for DailyWeatherNew arguments. Other message types go through
     * descriptor-driven merging.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof DailyWeatherNew) {
        return mergeFrom((DailyWeatherNew)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Scalars overwrite when non-default, as in HourlyWeatherNew. A present SunRise is merged
     * field by field through mergeSunRise instead of replacing this builder's value.
     */
    public Builder mergeFrom(DailyWeatherNew other) {
      if (other == DailyWeatherNew
              .getDefaultInstance()) return this;
      if (!other.getWeather().isEmpty()) {
        weather_ = other.weather_;
        onChanged();
      }
      // Reference test against EMPTY, as in HourlyWeatherNew. A zero-length temp from a different
      // instance is copied and stays empty.
      if (other.getTemp() != com.google.protobuf.ByteString.EMPTY) {
        setTemp(other.getTemp());
      }
      if (other.getIcon() != 0) {
        setIcon(other.getIcon());
      }
      // An absent SunRise in other leaves this builder's SunRise alone, and a present one is
      // combined with it.
      if (other.hasSunRise()) {
        mergeSunRise(other.getSunRise());
      }
      // Notifies any parent builder, even when no field changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * The recovery pattern used by every builder here: parse, merge in finally, then rethrow. A
     * failed parse still leaves the readable fields merged in.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      DailyWeatherNew parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DailyWeatherNew) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty string. setWeatherBytes may store a ByteString here, which getWeather
     * decodes later.
     */
    private Object weather_ = "";
    /**
     * <code>string weather = 1;</code>
     *
     * @return The weather.
     */
    public String getWeather() {
      Object ref = weather_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        weather_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @return The bytes for weather.
     */
    public com.google.protobuf.ByteString
        getWeatherBytes() {
      Object ref = weather_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        weather_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @param value The weather to set.
     * @return This builder for chaining.
     */
    public Builder setWeather(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      weather_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearWeather() {
      
      weather_ = getDefaultInstance().getWeather();
      onChanged();
      return this;
    }
    /**
     * <code>string weather = 1;</code>
     *
     * @param value The bytes for weather to set.
     * @return This builder for chaining.
     */
    public Builder setWeatherBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, before anything is stored.
  checkByteStringIsUtf8(value);
      
      weather_ = value;
      onChanged();
      return this;
    }

    /**
     * The shared EMPTY constant, the default that mergeFrom's reference comparison relies on.
     */
    private com.google.protobuf.ByteString temp_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @return The temp.
     */
    @Override
    public com.google.protobuf.ByteString getTemp() {
      return temp_;
    }
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @param value The temp to set.
     * @return This builder for chaining.
     */
    public Builder setTemp(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      temp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTemp() {
      
      temp_ = getDefaultInstance().getTemp();
      onChanged();
      return this;
    }

    /**
     * Zero by Java's default, which matches the proto3 default for this uint32.
     */
    private int icon_ ;
    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @return The icon.
     */
    @Override
    public int getIcon() {
      return icon_;
    }
    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @param value The icon to set.
     * @return This builder for chaining.
     */
    public Builder setIcon(int value) {
      
      icon_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIcon() {
      
      icon_ = 0;
      onChanged();
      return this;
    }

    /**
     * The nested value lives in exactly one of these two fields: in sunRise_ until
     * getSunRiseFieldBuilder is first called, and afterwards in sunRiseBuilder_, with sunRise_ set
     * to null.
     */
    private SunRise sunRise_;
    /**
     * Created only on demand, through getSunRiseBuilder. The plain setters and getters work
     * without it.
     */
    private SingleFieldBuilderV3<
        SunRise, SunRise.Builder, SunRiseOrBuilder> sunRiseBuilder_;
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     *
     * @return Whether the sunRise field is set.
     */
    public boolean hasSunRise() {
      // An open field builder counts as present even if it was never filled. Calling
      // getSunRiseBuilder alone makes hasSunRise true and makes build write the field.
      return sunRiseBuilder_ != null || sunRise_ != null;
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     *
     * @return The sunRise.
     */
    public SunRise getSunRise() {
      // With a field builder, this returns a message built from its current state, so edits made
      // through getSunRiseBuilder show up here.
      if (sunRiseBuilder_ == null) {
        return sunRise_ == null ? SunRise.getDefaultInstance() : sunRise_;
      } else {
        return sunRiseBuilder_.getMessage();
      }
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    public Builder setSunRise(SunRise value) {
      // On the plain path a null value is rejected here. With a field builder active, the value is
      // handed to that builder instead of being stored in sunRise_.
      if (sunRiseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sunRise_ = value;
        onChanged();
      } else {
        sunRiseBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    public Builder setSunRise(
        SunRise.Builder builderForValue) {
      // builderForValue.build() takes a snapshot of the given builder, so later changes to that
      // builder do not reach this field.
      if (sunRiseBuilder_ == null) {
        sunRise_ = builderForValue.build();
        onChanged();
      } else {
        sunRiseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    public Builder mergeSunRise(SunRise value) {
      // With no current value the argument is adopted as it is. With one, the two are combined and
      // non-empty strings in value win: current "x"/"y" merged with ""/"z" gives "x"/"z".
      if (sunRiseBuilder_ == null) {
        if (sunRise_ != null) {
          // Combines through a temporary SunRise.Builder. The stored SunRise cannot change, so a
          // new one replaces it.
          sunRise_ =
            SunRise.newBuilder(sunRise_).mergeFrom(value).buildPartial();
        } else {
          sunRise_ = value;
        }
        onChanged();
      } else {
        sunRiseBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    public Builder clearSunRise() {
      // Dropping the field builder detaches any SunRise.Builder handed out earlier, and edits to
      // it no longer reach this builder. Only the plain path calls onChanged.
      if (sunRiseBuilder_ == null) {
        sunRise_ = null;
        onChanged();
      } else {
        sunRise_ = null;
        sunRiseBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    public SunRise.Builder getSunRiseBuilder() {
      
      // Marks this builder as changed first, then returns a nested builder whose later edits are
      // reported back through getParentForChildren.
      onChanged();
      return getSunRiseFieldBuilder().getBuilder();
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    public SunRiseOrBuilder getSunRiseOrBuilder() {
      // Reads without creating a field builder, so unlike getSunRiseBuilder it does not make the
      // field present.
      if (sunRiseBuilder_ != null) {
        return sunRiseBuilder_.getMessageOrBuilder();
      } else {
        return sunRise_ == null ?
            SunRise.getDefaultInstance() : sunRise_;
      }
    }
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    private SingleFieldBuilderV3<
        SunRise, SunRise.Builder, SunRiseOrBuilder>
        getSunRiseFieldBuilder() {
      // Created lazily around the current value, or around the SunRise default when the field is
      // absent. isClean tells the new builder whether this builder still has unreported changes.
      if (sunRiseBuilder_ == null) {
        sunRiseBuilder_ = new SingleFieldBuilderV3<
            SunRise, SunRise.Builder, SunRiseOrBuilder>(
                getSunRise(),
                getParentForChildren(),
                isClean());
        // The field builder now owns the value. Clearing sunRise_ keeps the one-slot rule that
        // hasSunRise and buildPartial depend on.
        sunRise_ = null;
      }
      return sunRiseBuilder_;
    }
    /**
     * Ignored, as in HourlyWeatherNew.Builder, so unknown fields never reach the built message.
     */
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

  /**
   * The default message, with no SunRise: hasSunRise is false on it and getSunRise returns the
   * SunRise default.
   */
  private static final DailyWeatherNew DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DailyWeatherNew();
  }

  public static DailyWeatherNew getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Used by WeatherPushNew's parsing constructor to read each daily_list element, and by parseFrom
   * here.
   */
  private static final com.google.protobuf.Parser<DailyWeatherNew>
      PARSER = new com.google.protobuf.AbstractParser<DailyWeatherNew>() {
    @Override
    public DailyWeatherNew parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DailyWeatherNew(input, extensionRegistry);
    }
  };

  /**
   * Public handle to the parser above, for callers such as WeatherPushNew that parse nested
   * records.
   */
  public static com.google.protobuf.Parser<DailyWeatherNew> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<DailyWeatherNew> getParserForType() {
    return PARSER;
  }

  @Override
  public DailyWeatherNew getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * Includes hasSunRise, which the message and the builder answer differently: the builder also
   * counts an open field builder as present.
   */
  public interface DailyWeatherNewOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string weather = 1;</code>
     *
     * @return The weather.
     */
    String getWeather();
    /**
     * <code>string weather = 1;</code>
     *
     * @return The bytes for weather.
     */
    com.google.protobuf.ByteString
        getWeatherBytes();

    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 2;</code>
     *
     * @return The temp.
     */
    com.google.protobuf.ByteString getTemp();

    /**
     * <pre>
     *哪个气象符号
     * </pre>
     *
     * <code>uint32 icon = 3;</code>
     *
     * @return The icon.
     */
    int getIcon();

    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     *
     * @return Whether the sunRise field is set.
     */
    boolean hasSunRise();
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     *
     * @return The sunRise.
     */
    SunRise getSunRise();
    /**
     * <code>.EP.SunRise sun_rise = 4;</code>
     */
    SunRiseOrBuilder getSunRiseOrBuilder();
  }
  /**
   * <pre>
   *天气数据推送
   * </pre>
   *
   * Protobuf type {@code EP.WeatherPushNew}
   */
  public static final class WeatherPushNew extends
      GeneratedMessageV3 implements
      WeatherPushNewOrBuilder {
  /**
   * Top-level push message: three strings, temp bytes, icon, two repeated nested lists and an
   * optional SunRise. Its list fields are never null; they hold either the shared empty list or an
   * unmodifiable list.
   */
  private static final long serialVersionUID = 0L;
    // Use WeatherPushNew.newBuilder() to construct.
    private WeatherPushNew(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets defaults for every field. sunRise_ is left null, which means absent.
     */
    private WeatherPushNew() {
      city_ = "";
      weather_ = "";
      aqi_ = "";
      temp_ = com.google.protobuf.ByteString.EMPTY;
      icon_ = 0;
      // Both lists start as the shared immutable empty list. The parser allocates a real list only
      // when the first element arrives, so a push with no entries allocates none.
      hourlyList_ = java.util.Collections.emptyList();
      dailyList_ = java.util.Collections.emptyList();
    }

    /**
     * Empty, because unknown tags are skipped and never stored.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Tags 10, 18 and 26 are string fields 1 to 3. 34 is temp (4<<3|2), 40 is icon as a varint
     * (5<<3|0), 50 and 58 each carry one element of hourly_list and daily_list, and 66 is sun_rise
     * (8<<3|2). List elements are appended in the order they appear on the wire.
     */
    private WeatherPushNew(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local bits 0x20 and 0x40 record whether hourlyList_ and dailyList_ have been replaced by a
      // private ArrayList during this parse.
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
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            String s = input.readStringRequireUtf8();

            city_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            weather_ = s;
            break;
          }
          // Field 3 is read with the same UTF-8 check as the other two strings.
          case 26: {
            String s = input.readStringRequireUtf8();

            aqi_ = s;
            break;
          }
          case 34: {

            temp_ = input.readBytes();
            break;
          }
          // Read as an unsigned varint into a signed int. The wire value 4294967295 becomes -1, as
          // it does in the nested types.
          case 40: {

            icon_ = input.readUInt32();
            break;
          }
          // Each occurrence of tag 50 adds one HourlyWeatherNew. Three hourly entries arrive as
          // three separate tagged records.
          case 50: {
            // On the first element, replaces the shared empty list with an ArrayList and sets the
            // bit, so later elements are appended to that list.
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              hourlyList_ = new java.util.ArrayList<HourlyWeatherNew>();
              mutable_bitField0_ |= 0x00000020;
            }
            // Every element is parsed by HourlyWeatherNew's own parser, bounded by the element's
            // length prefix.
            hourlyList_.add(
                input.readMessage(HourlyWeatherNew.parser(), extensionRegistry));
            break;
          }
          case 58: {
            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
              dailyList_ = new java.util.ArrayList<DailyWeatherNew>();
              mutable_bitField0_ |= 0x00000040;
            }
            dailyList_.add(
                input.readMessage(DailyWeatherNew.parser(), extensionRegistry));
            break;
          }
          // Repeated sun_rise records are merged into one, as in DailyWeatherNew, so later
          // non-empty strings win.
          case 66: {
            SunRise.Builder subBuilder = null;
            if (sunRise_ != null) {
              subBuilder = sunRise_.toBuilder();
            }
            sunRise_ = input.readMessage(SunRise.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sunRise_);
              sunRise_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so even a failed parse leaves the partial message with read-only lists.
      // Only lists actually allocated are wrapped; the shared empty list is already immutable.
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        hourlyList_ = java.util.Collections.unmodifiableList(hourlyList_);
      }
      if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
        dailyList_ = java.util.Collections.unmodifiableList(dailyList_);
      }
      makeExtensionsImmutable();
    }
  }
  /**
   * Static access to the position-2 descriptor, which hashCode mixes in first.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Weather.internal_static_EP_WeatherPushNew_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Weather.internal_static_EP_WeatherPushNew_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WeatherPushNew.class, Builder.class);
  }

  private int bitField0_;
  public static final int CITY_FIELD_NUMBER = 1;
  /**
   * Holds the String or its UTF-8 ByteString, converted and cached by getCity and getCityBytes.
   */
  private volatile Object city_;
  /**
   * <pre>
   *城市名称
   * </pre>
   *
   * <code>string city = 1;</code>
   *
   * @return The city.
   */
  @Override
  public String getCity() {
    // Returns the cached String, or decodes a ByteString copied in by buildPartial and caches the
    // result.
    Object ref = city_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      city_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *城市名称
   * </pre>
   *
   * <code>string city = 1;</code>
   *
   * @return The bytes for city.
   */
  @Override
  public com.google.protobuf.ByteString
      getCityBytes() {
    // Encodes a String to UTF-8 once and caches it, for writeTo and getSerializedSize.
    Object ref = city_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      city_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int WEATHER_FIELD_NUMBER = 2;
  private volatile Object weather_;
  /**
   * <code>string weather = 2;</code>
   *
   * @return The weather.
   */
  @Override
  public String getWeather() {
    Object ref = weather_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      weather_ = s;
      return s;
    }
  }
  /**
   * <code>string weather = 2;</code>
   *
   * @return The bytes for weather.
   */
  @Override
  public com.google.protobuf.ByteString
      getWeatherBytes() {
    Object ref = weather_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      weather_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int AQI_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString scheme. Nothing checks the text's content, only that it is valid
   * UTF-8.
   */
  private volatile Object aqi_;
  /**
   * <pre>
   *空气质量指数
   * </pre>
   *
   * <code>string aqi = 3;</code>
   *
   * @return The aqi.
   */
  @Override
  public String getAqi() {
    Object ref = aqi_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      aqi_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *空气质量指数
   * </pre>
   *
   * <code>string aqi = 3;</code>
   *
   * @return The bytes for aqi.
   */
  @Override
  public com.google.protobuf.ByteString
      getAqiBytes() {
    Object ref = aqi_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      aqi_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int TEMP_FIELD_NUMBER = 4;
  /**
   * Bytes kept without a UTF-8 check. Empty is the default and is omitted.
   */
  private com.google.protobuf.ByteString temp_;
  /**
   * <pre>
   *温度
   * </pre>
   *
   * <code>bytes temp = 4;</code>
   *
   * @return The temp.
   */
  @Override
  public com.google.protobuf.ByteString getTemp() {
    return temp_;
  }

  public static final int ICON_FIELD_NUMBER = 5;
  /**
   * A signed int carrying a uint32. Zero is not serialized.
   */
  private int icon_;
  /**
   * <pre>
   *哪个 气象符号
   * </pre>
   *
   * <code>uint32 icon = 5;</code>
   *
   * @return The icon.
   */
  @Override
  public int getIcon() {
    return icon_;
  }

  public static final int HOURLY_LIST_FIELD_NUMBER = 6;
  /**
   * Either unmodifiable or the shared empty list, so the getters below can hand it out directly,
   * without copying.
   */
  private java.util.List<HourlyWeatherNew> hourlyList_;
  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
   */
  @Override
  public java.util.List<HourlyWeatherNew> getHourlyListList() {
    // Returns the internal list itself. It is read-only, so callers cannot change the message
    // through it.
    return hourlyList_;
  }
  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
   */
  @Override
  public java.util.List<? extends HourlyWeatherNewOrBuilder>
      getHourlyListOrBuilderList() {
    // The same list, typed as the read-only view interface. The elements already implement it, so
    // no conversion is needed.
    return hourlyList_;
  }
  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
   */
  @Override
  public int getHourlyListCount() {
    // Count of entries parsed or built in, where 0 means the field is not on the wire.
    return hourlyList_.size();
  }
  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
   */
  @Override
  public HourlyWeatherNew getHourlyList(int index) {
    // Range checks are left to the list, which throws IndexOutOfBoundsException for a bad index.
    return hourlyList_.get(index);
  }
  /**
   * <pre>
   *每小时天气
   * </pre>
   *
   * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
   */
  @Override
  public HourlyWeatherNewOrBuilder getHourlyListOrBuilder(
      int index) {
    return hourlyList_.get(index);
  }

  public static final int DAILY_LIST_FIELD_NUMBER = 7;
  /**
   * Same ownership rules as hourlyList_: read-only and never null.
   */
  private java.util.List<DailyWeatherNew> dailyList_;
  /**
   * <pre>
   *每日气象数据数组
   * </pre>
   *
   * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
   */
  @Override
  public java.util.List<DailyWeatherNew> getDailyListList() {
    return dailyList_;
  }
  /**
   * <pre>
   *每日气象数据数组
   * </pre>
   *
   * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
   */
  @Override
  public java.util.List<? extends DailyWeatherNewOrBuilder>
      getDailyListOrBuilderList() {
    return dailyList_;
  }
  /**
   * <pre>
   *每日气象数据数组
   * </pre>
   *
   * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
   */
  @Override
  public int getDailyListCount() {
    return dailyList_.size();
  }
  /**
   * <pre>
   *每日气象数据数组
   * </pre>
   *
   * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
   */
  @Override
  public DailyWeatherNew getDailyList(int index) {
    return dailyList_.get(index);
  }
  /**
   * <pre>
   *每日气象数据数组
   * </pre>
   *
   * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
   */
  @Override
  public DailyWeatherNewOrBuilder getDailyListOrBuilder(
      int index) {
    return dailyList_.get(index);
  }

  public static final int SUN_RISE_FIELD_NUMBER = 8;
  /**
   * null means field 8 is absent, just as field 4 of DailyWeatherNew.
   */
  private SunRise sunRise_;
  /**
   * <code>.EP.SunRise sun_rise = 8;</code>
   *
   * @return Whether the sunRise field is set.
   */
  @Override
  public boolean hasSunRise() {
    return sunRise_ != null;
  }
  /**
   * <code>.EP.SunRise sun_rise = 8;</code>
   *
   * @return The sunRise.
   */
  @Override
  public SunRise getSunRise() {
    return sunRise_ == null ? SunRise.getDefaultInstance() : sunRise_;
  }
  /**
   * <code>.EP.SunRise sun_rise = 8;</code>
   */
  @Override
  public SunRiseOrBuilder getSunRiseOrBuilder() {
    return getSunRise();
  }

  /**
   * No required fields, including in the nested types, so the memo always settles on true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Scalars are written only when non-default. Each list element becomes its own field-6 or
   * field-7 record, empty lists write nothing, and SunRise is written last when present.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // getCityBytes caches the UTF-8 form, which writeString then writes without encoding again.
    if (!getCityBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, city_);
    }
    if (!getWeatherBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, weather_);
    }
    if (!getAqiBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, aqi_);
    }
    if (!temp_.isEmpty()) {
      output.writeBytes(4, temp_);
    }
    if (icon_ != 0) {
      output.writeUInt32(5, icon_);
    }
    // Elements are written in list order, which is the order a later parse restores.
    for (int i = 0; i < hourlyList_.size(); i++) {
      output.writeMessage(6, hourlyList_.get(i));
    }
    for (int i = 0; i < dailyList_.size(); i++) {
      output.writeMessage(7, dailyList_.get(i));
    }
    // Presence, not content, decides this, so an empty but present SunRise still writes a 2-byte
    // record.
    if (sunRise_ != null) {
      output.writeMessage(8, getSunRise());
    }
  }

  /**
   * Each list element adds a tag, a length varint and its own size. For example, two hourly
   * entries of 13 bytes each add 2 × (1 + 1 + 13) = 30 bytes.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getCityBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, city_);
    }
    if (!getWeatherBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, weather_);
    }
    if (!getAqiBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, aqi_);
    }
    if (!temp_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(4, temp_);
    }
    if (icon_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(5, icon_);
    }
    // Each element's own size is memoized, so repeated calls don't walk the nested fields again.
    for (int i = 0; i < hourlyList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, hourlyList_.get(i));
    }
    for (int i = 0; i < dailyList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, dailyList_.get(i));
    }
    if (sunRise_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getSunRise());
    }
    // The cache is valid because neither this message nor its elements can change after
    // construction.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares every field through its getter, then the lists, then SunRise presence and content.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WeatherPushNew)) {
      return super.equals(obj);
    }
    WeatherPushNew other = (WeatherPushNew) obj;

    if (!getCity()
        .equals(other.getCity())) return false;
    if (!getWeather()
        .equals(other.getWeather())) return false;
    if (!getAqi()
        .equals(other.getAqi())) return false;
    if (!getTemp()
        .equals(other.getTemp())) return false;
    if (getIcon()
        != other.getIcon()) return false;
    // List equality is element by element and depends on order, so the same entries in a different
    // order are not equal.
    if (!getHourlyListList()
        .equals(other.getHourlyListList())) return false;
    if (!getDailyListList()
        .equals(other.getDailyListList())) return false;
    // Absent and present-but-empty SunRise compare unequal, as in DailyWeatherNew.
    if (hasSunRise() != other.hasSunRise()) return false;
    if (hasSunRise()) {
      if (!getSunRise()
          .equals(other.getSunRise())) return false;
    }
    return true;
  }

  /**
   * Scalars always contribute, while lists and SunRise contribute only when non-empty or present.
   * Overflow wraps, and 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CITY_FIELD_NUMBER;
    hash = (53 * hash) + getCity().hashCode();
    hash = (37 * hash) + WEATHER_FIELD_NUMBER;
    hash = (53 * hash) + getWeather().hashCode();
    hash = (37 * hash) + AQI_FIELD_NUMBER;
    hash = (53 * hash) + getAqi().hashCode();
    hash = (37 * hash) + TEMP_FIELD_NUMBER;
    hash = (53 * hash) + getTemp().hashCode();
    hash = (37 * hash) + ICON_FIELD_NUMBER;
    hash = (53 * hash) + getIcon();
    // Lists contribute only when non-empty, so a push without entries hashes the same whether or
    // not the lists were ever touched.
    if (getHourlyListCount() > 0) {
      hash = (37 * hash) + HOURLY_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getHourlyListList().hashCode();
    }
    if (getDailyListCount() > 0) {
      hash = (37 * hash) + DAILY_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getDailyListList().hashCode();
    }
    if (hasSunRise()) {
      hash = (37 * hash) + SUN_RISE_FIELD_NUMBER;
      hash = (53 * hash) + getSunRise().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All entry points funnel into PARSER, which runs the parsing constructor and its recovery
   * logic.
   */
  public static WeatherPushNew parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WeatherPushNew parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WeatherPushNew parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WeatherPushNew parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WeatherPushNew parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WeatherPushNew parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Expects a length-prefixed message and returns null when the stream is already at its end.
   */
  public static WeatherPushNew parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static WeatherPushNew parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WeatherPushNew parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WeatherPushNew parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Returns a fresh builder, starting from the default instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WeatherPushNew prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance gets a plain new builder. Any other instance is merged in, and the
   * builder adopts its lists without copying them.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *天气数据推送
   * </pre>
   *
   * Protobuf type {@code EP.WeatherPushNew}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      WeatherPushNewOrBuilder {
    /**
     * Returns the same descriptor as the message, for static reflective use.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Weather.internal_static_EP_WeatherPushNew_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Weather.internal_static_EP_WeatherPushNew_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WeatherPushNew.class, Builder.class);
    }

    // Construct using com.zalvelio.protocbuf.entity.Weather.WeatherPushNew.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library flag alwaysUseFieldBuilders is set, both list builders are created at once
     * instead of on first need.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getHourlyListFieldBuilder();
        getDailyListFieldBuilder();
      }
    }
    /**
     * Lists go back to the shared empty list with their mutability bits cleared. If a list builder
     * exists, that builder is emptied but kept.
     */
    @Override
    public Builder clear() {
      super.clear();
      city_ = "";

      weather_ = "";

      aqi_ = "";

      temp_ = com.google.protobuf.ByteString.EMPTY;

      icon_ = 0;

      // Without a list builder the private list is dropped, so the next add allocates a new one.
      if (hourlyListBuilder_ == null) {
        hourlyList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
      } else {
        hourlyListBuilder_.clear();
      }
      if (dailyListBuilder_ == null) {
        dailyList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
      } else {
        dailyListBuilder_.clear();
      }
      // Drops both the stored SunRise and its field builder, as in DailyWeatherNew.Builder.clear.
      if (sunRiseBuilder_ == null) {
        sunRise_ = null;
      } else {
        sunRise_ = null;
        sunRiseBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Weather.internal_static_EP_WeatherPushNew_descriptor;
    }

    @Override
    public WeatherPushNew getDefaultInstanceForType() {
      return WeatherPushNew.getDefaultInstance();
    }

    /**
     * build never throws here, since the message's isInitialized always returns true.
     */
    @Override
    public WeatherPushNew build() {
      WeatherPushNew result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * A list this builder owns is frozen with unmodifiableList and its bit cleared before the
     * result shares it. The next builder edit then copies it through ensureHourlyListIsMutable
     * rather than altering the built message. Building, adding one entry and building again gives
     * two messages of n and n+1 entries.
     */
    @Override
    public WeatherPushNew buildPartial() {
      WeatherPushNew result = new WeatherPushNew(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.city_ = city_;
      result.weather_ = weather_;
      result.aqi_ = aqi_;
      result.temp_ = temp_;
      result.icon_ = icon_;
      // Without a list builder the result shares the builder's list, which is frozen first if this
      // builder owns it.
      if (hourlyListBuilder_ == null) {
        // A set bit means the builder still owns a mutable ArrayList. Wrapping it and clearing the
        // bit turns ownership into sharing.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          hourlyList_ = java.util.Collections.unmodifiableList(hourlyList_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.hourlyList_ = hourlyList_;
      } else {
        // With a list builder, the result gets a list built from that builder's current messages
        // and nested builders.
        result.hourlyList_ = hourlyListBuilder_.build();
      }
      if (dailyListBuilder_ == null) {
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          dailyList_ = java.util.Collections.unmodifiableList(dailyList_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.dailyList_ = dailyList_;
      } else {
        result.dailyList_ = dailyListBuilder_.build();
      }
      // Takes the nested value from whichever of the two slots is in use.
      if (sunRiseBuilder_ == null) {
        result.sunRise_ = sunRise_;
      } else {
        result.sunRise_ = sunRiseBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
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
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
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
    /**
     * Typed fast path for WeatherPushNew. Other messages use the descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof WeatherPushNew) {
        return mergeFrom((WeatherPushNew)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Strings, temp and icon overwrite when non-default. Lists are appended, with other's entries
     * after this builder's, and SunRise is merged. A builder with 2 hourly entries merged with a
     * push of 3 ends with 5, in that order.
     */
    public Builder mergeFrom(WeatherPushNew other) {
      if (other == WeatherPushNew
              .getDefaultInstance()) return this;
      // getCity has just cached other's String form, which is what gets copied.
      if (!other.getCity().isEmpty()) {
        city_ = other.city_;
        onChanged();
      }
      if (!other.getWeather().isEmpty()) {
        weather_ = other.weather_;
        onChanged();
      }
      if (!other.getAqi().isEmpty()) {
        aqi_ = other.aqi_;
        onChanged();
      }
      // Reference test against the EMPTY constant, as in the other builders.
      if (other.getTemp() != com.google.protobuf.ByteString.EMPTY) {
        setTemp(other.getTemp());
      }
      if (other.getIcon() != 0) {
        setIcon(other.getIcon());
      }
      // Two ways to merge a list, depending on whether a list builder has taken over this field.
      if (hourlyListBuilder_ == null) {
        if (!other.hourlyList_.isEmpty()) {
          // If this list is empty, other's read-only list is adopted without copying and the bit
          // is cleared, so a later add copies it first.
          if (hourlyList_.isEmpty()) {
            hourlyList_ = other.hourlyList_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            // Appending needs a private ArrayList, so a shared list is copied before addAll.
            ensureHourlyListIsMutable();
            hourlyList_.addAll(other.hourlyList_);
          }
          onChanged();
        }
      } else {
        // With a list builder active, other's entries go into that builder unless it is empty.
        if (!other.hourlyList_.isEmpty()) {
          // An empty list builder is discarded and other's list is adopted without copying. A new
          // builder is created only if alwaysUseFieldBuilders requires one.
          if (hourlyListBuilder_.isEmpty()) {
            hourlyListBuilder_.dispose();
            hourlyListBuilder_ = null;
            hourlyList_ = other.hourlyList_;
            bitField0_ = (bitField0_ & ~0x00000020);
            hourlyListBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getHourlyListFieldBuilder() : null;
          } else {
            // Appends through the builder, which keeps any nested builders already open on
            // existing entries.
            hourlyListBuilder_.addAllMessages(other.hourlyList_);
          }
        }
      }
      // The same logic as above for daily_list, using bit 0x40 and the daily list builder.
      if (dailyListBuilder_ == null) {
        if (!other.dailyList_.isEmpty()) {
          if (dailyList_.isEmpty()) {
            dailyList_ = other.dailyList_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureDailyListIsMutable();
            dailyList_.addAll(other.dailyList_);
          }
          onChanged();
        }
      } else {
        if (!other.dailyList_.isEmpty()) {
          if (dailyListBuilder_.isEmpty()) {
            dailyListBuilder_.dispose();
            dailyListBuilder_ = null;
            dailyList_ = other.dailyList_;
            bitField0_ = (bitField0_ & ~0x00000040);
            dailyListBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDailyListFieldBuilder() : null;
          } else {
            dailyListBuilder_.addAllMessages(other.dailyList_);
          }
        }
      }
      // Merges field by field through mergeSunRise, so non-empty strings in other's SunRise win.
      if (other.hasSunRise()) {
        mergeSunRise(other.getSunRise());
      }
      // Notifies any parent builder even when nothing changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parse, merge the result in finally even after a failure, then rethrow the unwrapped error.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      WeatherPushNew parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WeatherPushNew) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x20 set means hourlyList_ is a private ArrayList this builder may change, and 0x40
     * means the same for dailyList_. A clear bit means the list may be shared (the empty list, a
     * built message's list or a merged one) and must be copied before any change.
     */
    private int bitField0_;

    /**
     * Starts as the empty string. setCityBytes can leave a ByteString here for getCity to decode.
     */
    private Object city_ = "";
    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @return The city.
     */
    public String getCity() {
      Object ref = city_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        city_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @return The bytes for city.
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      Object ref = city_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        city_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @param value The city to set.
     * @return This builder for chaining.
     */
    public Builder setCity(
        String value) {
      // null is rejected; clearCity is the way to reset to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      city_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCity() {
      
      // The default instance holds the empty string, which writeTo omits.
      city_ = getDefaultInstance().getCity();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @param value The bytes for city to set.
     * @return This builder for chaining.
     */
    public Builder setCityBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      city_ = value;
      onChanged();
      return this;
    }

    private Object weather_ = "";
    /**
     * <code>string weather = 2;</code>
     *
     * @return The weather.
     */
    public String getWeather() {
      Object ref = weather_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        weather_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string weather = 2;</code>
     *
     * @return The bytes for weather.
     */
    public com.google.protobuf.ByteString
        getWeatherBytes() {
      Object ref = weather_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        weather_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string weather = 2;</code>
     *
     * @param value The weather to set.
     * @return This builder for chaining.
     */
    public Builder setWeather(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      weather_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string weather = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearWeather() {
      
      weather_ = getDefaultInstance().getWeather();
      onChanged();
      return this;
    }
    /**
     * <code>string weather = 2;</code>
     *
     * @param value The bytes for weather to set.
     * @return This builder for chaining.
     */
    public Builder setWeatherBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      weather_ = value;
      onChanged();
      return this;
    }

    /**
     * Same scheme as city_: a String or UTF-8 bytes, decoded on demand.
     */
    private Object aqi_ = "";
    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @return The aqi.
     */
    public String getAqi() {
      Object ref = aqi_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        aqi_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @return The bytes for aqi.
     */
    public com.google.protobuf.ByteString
        getAqiBytes() {
      Object ref = aqi_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        aqi_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @param value The aqi to set.
     * @return This builder for chaining.
     */
    public Builder setAqi(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      aqi_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearAqi() {
      
      aqi_ = getDefaultInstance().getAqi();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @param value The bytes for aqi to set.
     * @return This builder for chaining.
     */
    public Builder setAqiBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check keeps getAqi from having to decode invalid bytes.
  checkByteStringIsUtf8(value);
      
      aqi_ = value;
      onChanged();
      return this;
    }

    /**
     * Shared EMPTY constant, the value mergeFrom compares against by reference.
     */
    private com.google.protobuf.ByteString temp_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 4;</code>
     *
     * @return The temp.
     */
    @Override
    public com.google.protobuf.ByteString getTemp() {
      return temp_;
    }
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 4;</code>
     *
     * @param value The temp to set.
     * @return This builder for chaining.
     */
    public Builder setTemp(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      temp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTemp() {
      
      temp_ = getDefaultInstance().getTemp();
      onChanged();
      return this;
    }

    /**
     * Any int is accepted. The wire form is unsigned, so setIcon(-1) is sent as 4294967295 and
     * takes 5 varint bytes.
     */
    private int icon_ ;
    /**
     * <pre>
     *哪个 气象符号
     * </pre>
     *
     * <code>uint32 icon = 5;</code>
     *
     * @return The icon.
     */
    @Override
    public int getIcon() {
      return icon_;
    }
    /**
     * <pre>
     *哪个 气象符号
     * </pre>
     *
     * <code>uint32 icon = 5;</code>
     *
     * @param value The icon to set.
     * @return This builder for chaining.
     */
    public Builder setIcon(int value) {
      
      // No range check, since every int is a valid uint32 bit pattern.
      icon_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *哪个 气象符号
     * </pre>
     *
     * <code>uint32 icon = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIcon() {
      
      icon_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list, with bit 0x20 clear.
     */
    private java.util.List<HourlyWeatherNew> hourlyList_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first change after construction, build or adoption copies the current
     * entries into a new ArrayList and sets bit 0x20. Later changes reuse that list.
     */
    private void ensureHourlyListIsMutable() {
      if (!((bitField0_ & 0x00000020) == 0x00000020)) {
        hourlyList_ = new java.util.ArrayList<HourlyWeatherNew>(hourlyList_);
        bitField0_ |= 0x00000020;
       }
    }

    /**
     * Once created, this builder holds the entries and any nested builders for them. hourlyList_
     * is null from then on, so every accessor checks this field first.
     */
    private RepeatedFieldBuilderV3<
        HourlyWeatherNew, HourlyWeatherNew.Builder, HourlyWeatherNewOrBuilder> hourlyListBuilder_;

    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public java.util.List<HourlyWeatherNew> getHourlyListList() {
      // Wraps the raw list as read-only, so callers cannot get around onChanged by editing it.
      if (hourlyListBuilder_ == null) {
        return java.util.Collections.unmodifiableList(hourlyList_);
      } else {
        return hourlyListBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public int getHourlyListCount() {
      // Counts from whichever container currently holds the entries.
      if (hourlyListBuilder_ == null) {
        return hourlyList_.size();
      } else {
        return hourlyListBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public HourlyWeatherNew getHourlyList(int index) {
      // Returns a built element. With a list builder, pending nested edits are built into the
      // element returned.
      if (hourlyListBuilder_ == null) {
        return hourlyList_.get(index);
      } else {
        return hourlyListBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder setHourlyList(
        int index, HourlyWeatherNew value) {
      // Replaces the entry at index, which must already exist. An out-of-range index throws from
      // the list.
      if (hourlyListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHourlyListIsMutable();
        hourlyList_.set(index, value);
        onChanged();
      } else {
        hourlyListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder setHourlyList(
        int index, HourlyWeatherNew.Builder builderForValue) {
      // The given builder is built at once, so its later changes are not reflected in the list.
      if (hourlyListBuilder_ == null) {
        ensureHourlyListIsMutable();
        hourlyList_.set(index, builderForValue.build());
        onChanged();
      } else {
        hourlyListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder addHourlyList(HourlyWeatherNew value) {
      // Appends at the end. A shared list is copied first, so built messages that share it do not
      // change.
      if (hourlyListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHourlyListIsMutable();
        hourlyList_.add(value);
        onChanged();
      } else {
        hourlyListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder addHourlyList(
        int index, HourlyWeatherNew value) {
      // Inserts at index, shifting later entries up by one. An index equal to the size appends.
      if (hourlyListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHourlyListIsMutable();
        hourlyList_.add(index, value);
        onChanged();
      } else {
        hourlyListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder addHourlyList(
        HourlyWeatherNew.Builder builderForValue) {
      // Snapshots the builder's current state as a new last entry.
      if (hourlyListBuilder_ == null) {
        ensureHourlyListIsMutable();
        hourlyList_.add(builderForValue.build());
        onChanged();
      } else {
        hourlyListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder addHourlyList(
        int index, HourlyWeatherNew.Builder builderForValue) {
      if (hourlyListBuilder_ == null) {
        ensureHourlyListIsMutable();
        hourlyList_.add(index, builderForValue.build());
        onChanged();
      } else {
        hourlyListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder addAllHourlyList(
        Iterable<? extends HourlyWeatherNew> values) {
      // Copies first if the list is shared, then appends every value in iteration order.
      if (hourlyListBuilder_ == null) {
        ensureHourlyListIsMutable();
        // AbstractMessageLite.Builder.addAll rejects null elements while appending to the
        // now-private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, hourlyList_);
        onChanged();
      } else {
        hourlyListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder clearHourlyList() {
      // Points back at the shared empty list and clears the bit, dropping the private ArrayList.
      // If a list builder exists, that builder is emptied instead.
      if (hourlyListBuilder_ == null) {
        hourlyList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        hourlyListBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public Builder removeHourlyList(int index) {
      // Copies first if the list is shared, then removes the entry; later entries shift down by
      // one.
      if (hourlyListBuilder_ == null) {
        ensureHourlyListIsMutable();
        hourlyList_.remove(index);
        onChanged();
      } else {
        hourlyListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public HourlyWeatherNew.Builder getHourlyListBuilder(
        int index) {
      // Forces the switch to the list builder. The returned nested builder then edits entry index
      // in place.
      return getHourlyListFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public HourlyWeatherNewOrBuilder getHourlyListOrBuilder(
        int index) {
      // Without a list builder the element itself serves as the read-only view.
      if (hourlyListBuilder_ == null) {
        return hourlyList_.get(index);  } else {
        return hourlyListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public java.util.List<? extends HourlyWeatherNewOrBuilder>
         getHourlyListOrBuilderList() {
      // With a list builder, the returned list may mix built messages and open nested builders.
      if (hourlyListBuilder_ != null) {
        return hourlyListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(hourlyList_);
      }
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public HourlyWeatherNew.Builder addHourlyListBuilder() {
      // Appends a default entry and returns its builder. The entry counts at once, so
      // getHourlyListCount grows by one before the builder is filled.
      return getHourlyListFieldBuilder().addBuilder(
          HourlyWeatherNew.getDefaultInstance());
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public HourlyWeatherNew.Builder addHourlyListBuilder(
        int index) {
      // Inserts a default entry at index and returns its builder, shifting later entries up by
      // one.
      return getHourlyListFieldBuilder().addBuilder(
          index, HourlyWeatherNew.getDefaultInstance());
    }
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    public java.util.List<HourlyWeatherNew.Builder>
         getHourlyListBuilderList() {
      // Forces the list builder into use, so the builders returned here stay linked to this
      // builder.
      return getHourlyListFieldBuilder().getBuilderList();
    }
    /**
     * Passes the current list and whether it is privately owned (bit 0x20) to the list builder,
     * which copies a shared list before changing it.
     */
    private RepeatedFieldBuilderV3<
        HourlyWeatherNew, HourlyWeatherNew.Builder, HourlyWeatherNewOrBuilder>
        getHourlyListFieldBuilder() {
      if (hourlyListBuilder_ == null) {
        hourlyListBuilder_ = new RepeatedFieldBuilderV3<
            HourlyWeatherNew, HourlyWeatherNew.Builder, HourlyWeatherNewOrBuilder>(
                hourlyList_,
                ((bitField0_ & 0x00000020) == 0x00000020),
                getParentForChildren(),
                isClean());
        // From here on the list builder holds the entries, and the plain-list branches of every
        // accessor are no longer taken.
        hourlyList_ = null;
      }
      return hourlyListBuilder_;
    }

    /**
     * Same scheme as hourly_list, using bit 0x40.
     */
    private java.util.List<DailyWeatherNew> dailyList_ =
      java.util.Collections.emptyList();
    /**
     * Copies a shared daily list into a private ArrayList before the first change and sets bit
     * 0x40.
     */
    private void ensureDailyListIsMutable() {
      if (!((bitField0_ & 0x00000040) == 0x00000040)) {
        dailyList_ = new java.util.ArrayList<DailyWeatherNew>(dailyList_);
        bitField0_ |= 0x00000040;
       }
    }

    /**
     * Once created, it holds the daily entries, and dailyList_ is null from then on.
     */
    private RepeatedFieldBuilderV3<
        DailyWeatherNew, DailyWeatherNew.Builder, DailyWeatherNewOrBuilder> dailyListBuilder_;

    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public java.util.List<DailyWeatherNew> getDailyListList() {
      // A read-only wrapper, or the list builder's message list.
      if (dailyListBuilder_ == null) {
        return java.util.Collections.unmodifiableList(dailyList_);
      } else {
        return dailyListBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public int getDailyListCount() {
      if (dailyListBuilder_ == null) {
        return dailyList_.size();
      } else {
        return dailyListBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public DailyWeatherNew getDailyList(int index) {
      if (dailyListBuilder_ == null) {
        return dailyList_.get(index);
      } else {
        return dailyListBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder setDailyList(
        int index, DailyWeatherNew value) {
      if (dailyListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDailyListIsMutable();
        dailyList_.set(index, value);
        onChanged();
      } else {
        dailyListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder setDailyList(
        int index, DailyWeatherNew.Builder builderForValue) {
      if (dailyListBuilder_ == null) {
        ensureDailyListIsMutable();
        dailyList_.set(index, builderForValue.build());
        onChanged();
      } else {
        dailyListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder addDailyList(DailyWeatherNew value) {
      if (dailyListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDailyListIsMutable();
        dailyList_.add(value);
        onChanged();
      } else {
        dailyListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder addDailyList(
        int index, DailyWeatherNew value) {
      if (dailyListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDailyListIsMutable();
        dailyList_.add(index, value);
        onChanged();
      } else {
        dailyListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder addDailyList(
        DailyWeatherNew.Builder builderForValue) {
      if (dailyListBuilder_ == null) {
        ensureDailyListIsMutable();
        dailyList_.add(builderForValue.build());
        onChanged();
      } else {
        dailyListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder addDailyList(
        int index, DailyWeatherNew.Builder builderForValue) {
      if (dailyListBuilder_ == null) {
        ensureDailyListIsMutable();
        dailyList_.add(index, builderForValue.build());
        onChanged();
      } else {
        dailyListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder addAllDailyList(
        Iterable<? extends DailyWeatherNew> values) {
      // Makes the list private first, then appends the values, rejecting null elements.
      if (dailyListBuilder_ == null) {
        ensureDailyListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, dailyList_);
        onChanged();
      } else {
        dailyListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder clearDailyList() {
      // Returns to the shared empty list and clears bit 0x40, or empties the list builder if one
      // exists.
      if (dailyListBuilder_ == null) {
        dailyList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
      } else {
        dailyListBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public Builder removeDailyList(int index) {
      // Copy-on-write removal; later entries shift down by one.
      if (dailyListBuilder_ == null) {
        ensureDailyListIsMutable();
        dailyList_.remove(index);
        onChanged();
      } else {
        dailyListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public DailyWeatherNew.Builder getDailyListBuilder(
        int index) {
      // Switches to the list builder and returns a nested builder for entry index.
      return getDailyListFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public DailyWeatherNewOrBuilder getDailyListOrBuilder(
        int index) {
      if (dailyListBuilder_ == null) {
        return dailyList_.get(index);  } else {
        return dailyListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public java.util.List<? extends DailyWeatherNewOrBuilder>
         getDailyListOrBuilderList() {
      if (dailyListBuilder_ != null) {
        return dailyListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(dailyList_);
      }
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public DailyWeatherNew.Builder addDailyListBuilder() {
      // Appends a default DailyWeatherNew and returns its builder. The count rises at once.
      return getDailyListFieldBuilder().addBuilder(
          DailyWeatherNew.getDefaultInstance());
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public DailyWeatherNew.Builder addDailyListBuilder(
        int index) {
      return getDailyListFieldBuilder().addBuilder(
          index, DailyWeatherNew.getDefaultInstance());
    }
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    public java.util.List<DailyWeatherNew.Builder>
         getDailyListBuilderList() {
      return getDailyListFieldBuilder().getBuilderList();
    }
    /**
     * Passes the daily list and its ownership bit to a new list builder, then nulls dailyList_.
     */
    private RepeatedFieldBuilderV3<
        DailyWeatherNew, DailyWeatherNew.Builder, DailyWeatherNewOrBuilder>
        getDailyListFieldBuilder() {
      if (dailyListBuilder_ == null) {
        dailyListBuilder_ = new RepeatedFieldBuilderV3<
            DailyWeatherNew, DailyWeatherNew.Builder, DailyWeatherNewOrBuilder>(
                dailyList_,
                ((bitField0_ & 0x00000040) == 0x00000040),
                getParentForChildren(),
                isClean());
        dailyList_ = null;
      }
      return dailyListBuilder_;
    }

    /**
     * Same two-slot scheme as in DailyWeatherNew.Builder: the value stays here until a field
     * builder takes over.
     */
    private SunRise sunRise_;
    private SingleFieldBuilderV3<
        SunRise, SunRise.Builder, SunRiseOrBuilder> sunRiseBuilder_;
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     *
     * @return Whether the sunRise field is set.
     */
    public boolean hasSunRise() {
      // Presence comes from either slot. An open field builder alone counts as present.
      return sunRiseBuilder_ != null || sunRise_ != null;
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     *
     * @return The sunRise.
     */
    public SunRise getSunRise() {
      if (sunRiseBuilder_ == null) {
        return sunRise_ == null ? SunRise.getDefaultInstance() : sunRise_;
      } else {
        return sunRiseBuilder_.getMessage();
      }
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    public Builder setSunRise(SunRise value) {
      // On the plain path null is rejected. Otherwise the value goes to the field builder.
      if (sunRiseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sunRise_ = value;
        onChanged();
      } else {
        sunRiseBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    public Builder setSunRise(
        SunRise.Builder builderForValue) {
      if (sunRiseBuilder_ == null) {
        sunRise_ = builderForValue.build();
        onChanged();
      } else {
        sunRiseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    public Builder mergeSunRise(SunRise value) {
      // With no current value the argument is adopted. Otherwise non-empty strings of value
      // overwrite the current ones.
      if (sunRiseBuilder_ == null) {
        if (sunRise_ != null) {
          sunRise_ =
            SunRise.newBuilder(sunRise_).mergeFrom(value).buildPartial();
        } else {
          sunRise_ = value;
        }
        onChanged();
      } else {
        sunRiseBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    public Builder clearSunRise() {
      // Clears both slots. Nested builders handed out earlier no longer affect this builder.
      if (sunRiseBuilder_ == null) {
        sunRise_ = null;
        onChanged();
      } else {
        sunRise_ = null;
        sunRiseBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    public SunRise.Builder getSunRiseBuilder() {
      
      // Marks this builder changed, then opens or reuses the field builder, which makes the field
      // present.
      onChanged();
      return getSunRiseFieldBuilder().getBuilder();
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    public SunRiseOrBuilder getSunRiseOrBuilder() {
      // Reads without creating the field builder, so presence does not change.
      if (sunRiseBuilder_ != null) {
        return sunRiseBuilder_.getMessageOrBuilder();
      } else {
        return sunRise_ == null ?
            SunRise.getDefaultInstance() : sunRise_;
      }
    }
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    private SingleFieldBuilderV3<
        SunRise, SunRise.Builder, SunRiseOrBuilder>
        getSunRiseFieldBuilder() {
      // Wraps the current SunRise, or its default when absent, then clears sunRise_ so only one
      // slot holds the value.
      if (sunRiseBuilder_ == null) {
        sunRiseBuilder_ = new SingleFieldBuilderV3<
            SunRise, SunRise.Builder, SunRiseOrBuilder>(
                getSunRise(),
                getParentForChildren(),
                isClean());
        sunRise_ = null;
      }
      return sunRiseBuilder_;
    }
    /**
     * Unknown fields are ignored, as in every builder in this file.
     */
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

  /**
   * The default push: all strings empty, both lists empty and no SunRise.
   */
  private static final WeatherPushNew DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WeatherPushNew();
  }

  public static WeatherPushNew getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Runs the parsing constructor, which wraps lists read-only even when parsing fails.
   */
  private static final com.google.protobuf.Parser<WeatherPushNew>
      PARSER = new com.google.protobuf.AbstractParser<WeatherPushNew>() {
    @Override
    public WeatherPushNew parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new WeatherPushNew(input, extensionRegistry);
    }
  };

  /**
   * Public parser handle for callers that work with Parser directly.
   */
  public static com.google.protobuf.Parser<WeatherPushNew> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<WeatherPushNew> getParserForType() {
    return PARSER;
  }

  @Override
  public WeatherPushNew getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * Read-only view shared by WeatherPushNew and its Builder. The list getters return element views
   * typed through the nested interfaces.
   */
  public interface WeatherPushNewOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @return The city.
     */
    String getCity();
    /**
     * <pre>
     *城市名称
     * </pre>
     *
     * <code>string city = 1;</code>
     *
     * @return The bytes for city.
     */
    com.google.protobuf.ByteString
        getCityBytes();

    /**
     * <code>string weather = 2;</code>
     *
     * @return The weather.
     */
    String getWeather();
    /**
     * <code>string weather = 2;</code>
     *
     * @return The bytes for weather.
     */
    com.google.protobuf.ByteString
        getWeatherBytes();

    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @return The aqi.
     */
    String getAqi();
    /**
     * <pre>
     *空气质量指数
     * </pre>
     *
     * <code>string aqi = 3;</code>
     *
     * @return The bytes for aqi.
     */
    com.google.protobuf.ByteString
        getAqiBytes();

    /**
     * <pre>
     *温度
     * </pre>
     *
     * <code>bytes temp = 4;</code>
     *
     * @return The temp.
     */
    com.google.protobuf.ByteString getTemp();

    /**
     * <pre>
     *哪个 气象符号
     * </pre>
     *
     * <code>uint32 icon = 5;</code>
     *
     * @return The icon.
     */
    int getIcon();

    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    java.util.List<HourlyWeatherNew>
        getHourlyListList();
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    HourlyWeatherNew getHourlyList(int index);
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    int getHourlyListCount();
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    java.util.List<? extends HourlyWeatherNewOrBuilder>
        getHourlyListOrBuilderList();
    /**
     * <pre>
     *每小时天气
     * </pre>
     *
     * <code>repeated .EP.HourlyWeatherNew hourly_list = 6;</code>
     */
    HourlyWeatherNewOrBuilder getHourlyListOrBuilder(
        int index);

    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    java.util.List<DailyWeatherNew>
        getDailyListList();
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    DailyWeatherNew getDailyList(int index);
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    int getDailyListCount();
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    java.util.List<? extends DailyWeatherNewOrBuilder>
        getDailyListOrBuilderList();
    /**
     * <pre>
     *每日气象数据数组
     * </pre>
     *
     * <code>repeated .EP.DailyWeatherNew daily_list = 7;</code>
     */
    DailyWeatherNewOrBuilder getDailyListOrBuilder(
        int index);

    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     *
     * @return Whether the sunRise field is set.
     */
    boolean hasSunRise();
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     *
     * @return The sunRise.
     */
    SunRise getSunRise();
    /**
     * <code>.EP.SunRise sun_rise = 8;</code>
     */
    SunRiseOrBuilder getSunRiseOrBuilder();
  }
  /**
   * <pre>
   *天气数据拉取
   * </pre>
   *
   * Protobuf type {@code EP.WeatherPullNew}
   */
  public static final class WeatherPullNew extends
      GeneratedMessageV3 implements
      WeatherPullNewOrBuilder {
  /**
   * Single-flag message. A false is_suc encodes to zero bytes, so empty input parses to false.
   */
  private static final long serialVersionUID = 0L;
    // Use WeatherPullNew.newBuilder() to construct.
    private WeatherPullNew(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * false is the proto3 default for bool and is what DEFAULT_INSTANCE holds.
     */
    private WeatherPullNew() {
      isSuc_ = false;
    }

    /**
     * Empty, since the parser below skips unrecognized tags.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Only tag 8 = 1<<3|0, a varint bool, is recognized. Every other tag is skipped and discarded.
     */
    private WeatherPullNew(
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
          // A second tag-8 record overwrites the first, so the last value on the wire wins.
          case 8: {

            // Any non-zero varint reads as true.
            isSuc_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  /**
   * Static access to the position-3 descriptor.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Weather.internal_static_EP_WeatherPullNew_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Weather.internal_static_EP_WeatherPullNew_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WeatherPullNew.class, Builder.class);
  }

  public static final int IS_SUC_FIELD_NUMBER = 1;
  /**
   * The only field; false is the default.
   */
  private boolean isSuc_;
  /**
   * <pre>
   *是否成功
   * </pre>
   *
   * <code>bool is_suc = 1;</code>
   *
   * @return The isSuc.
   */
  @Override
  public boolean getIsSuc() {
    return isSuc_;
  }

  /**
   * No required fields, so the memo settles on 1 at the first call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes nothing for false, so a false result and an empty message have the same bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // true is written as tag 8 followed by the byte 1, which is 2 bytes in all.
    if (isSuc_ != false) {
      output.writeBool(1, isSuc_);
    }
  }

  /**
   * Either 0 or 2 bytes, cached after the first call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // computeBoolSize(1, true) is 2: one tag byte and one value byte.
    if (isSuc_ != false) {
      size += CodedOutputStream
        .computeBoolSize(1, isSuc_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Two pull messages are equal exactly when their flags match.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WeatherPullNew)) {
      return super.equals(obj);
    }
    WeatherPullNew other = (WeatherPullNew) obj;

    // A non-WeatherPullNew argument has already gone to the superclass above.
    if (getIsSuc()
        != other.getIsSuc()) return false;
    return true;
  }

  /**
   * Mixes the descriptor, the field number and the flag's hash, and caches the result.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + IS_SUC_FIELD_NUMBER;
    // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsSuc());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses from memory. A flag-only message is at most 2 bytes unless unknown tags are present.
   */
  public static WeatherPullNew parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WeatherPullNew parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WeatherPullNew parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WeatherPullNew parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WeatherPullNew parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WeatherPullNew parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static WeatherPullNew parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static WeatherPullNew parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WeatherPullNew parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WeatherPullNew parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A fresh builder holds false.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WeatherPullNew prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance gets a plain builder. Other instances are copied through mergeFrom.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *天气数据拉取
   * </pre>
   *
   * Protobuf type {@code EP.WeatherPullNew}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      WeatherPullNewOrBuilder {
    /**
     * The same descriptor as the message, for static use.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Weather.internal_static_EP_WeatherPullNew_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Weather.internal_static_EP_WeatherPullNew_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WeatherPullNew.class, Builder.class);
    }

    // Construct using com.zalvelio.protocbuf.entity.Weather.WeatherPullNew.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets the flag to false after the superclass reset.
     */
    @Override
    public Builder clear() {
      super.clear();
      isSuc_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Weather.internal_static_EP_WeatherPullNew_descriptor;
    }

    @Override
    public WeatherPullNew getDefaultInstanceForType() {
      return WeatherPullNew.getDefaultInstance();
    }

    /**
     * Never throws, since there are no required fields.
     */
    @Override
    public WeatherPullNew build() {
      WeatherPullNew result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the flag into a new message and records the build.
     */
    @Override
    public WeatherPullNew buildPartial() {
      WeatherPullNew result = new WeatherPullNew(this);
      result.isSuc_ = isSuc_;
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
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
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
    public Builder mergeFrom(Message other) {
      if (other instanceof WeatherPullNew) {
        return mergeFrom((WeatherPullNew)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * A true in other sets true here. A false in other cannot clear a true already set, because
     * false is the default and is skipped.
     */
    public Builder mergeFrom(WeatherPullNew other) {
      if (other == WeatherPullNew
              .getDefaultInstance()) return this;
      // Only a true value in other counts as non-default, so only true is ever copied.
      if (other.getIsSuc() != false) {
        setIsSuc(other.getIsSuc());
      }
      // Notifies a parent builder even when the flag stayed the same.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parse, merge any partial result, then rethrow, as in the other builders.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      WeatherPullNew parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WeatherPullNew) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts false, matching the message default.
     */
    private boolean isSuc_ ;
    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>bool is_suc = 1;</code>
     *
     * @return The isSuc.
     */
    @Override
    public boolean getIsSuc() {
      return isSuc_;
    }
    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>bool is_suc = 1;</code>
     *
     * @param value The isSuc to set.
     * @return This builder for chaining.
     */
    public Builder setIsSuc(boolean value) {
      
      // Any boolean is accepted, and the change is reported to a parent builder.
      isSuc_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>bool is_suc = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIsSuc() {
      
      // false is the default, so the cleared flag is not serialized.
      isSuc_ = false;
      onChanged();
      return this;
    }
    /**
     * Unknown fields are ignored, so they never reach the built message.
     */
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

  /**
   * The default pull message, with is_suc false.
   */
  private static final WeatherPullNew DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WeatherPullNew();
  }

  public static WeatherPullNew getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse of this type runs the parsing constructor above.
   */
  private static final com.google.protobuf.Parser<WeatherPullNew>
      PARSER = new com.google.protobuf.AbstractParser<WeatherPullNew>() {
    @Override
    public WeatherPullNew parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new WeatherPullNew(input, extensionRegistry);
    }
  };

  /**
   * Public handle to the parser.
   */
  public static com.google.protobuf.Parser<WeatherPullNew> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<WeatherPullNew> getParserForType() {
    return PARSER;
  }

  @Override
  public WeatherPullNew getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * Shared read-only view of the flag for the message and its builder.
   */
  public interface WeatherPullNewOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>bool is_suc = 1;</code>
     *
     * @return The isSuc.
     */
    boolean getIsSuc();
  }
  /**
   * <pre>
   * 日出日落
   * </pre>
   *
   * Protobuf type {@code EP.SunRise}
   */
  public static final class SunRise extends
      GeneratedMessageV3 implements
      SunRiseOrBuilder {
  /**
   * A pair of UTF-8 strings in fields 1 and 2, embedded by DailyWeatherNew and WeatherPushNew.
   * Both strings default to empty.
   */
  private static final long serialVersionUID = 0L;
    // Use SunRise.newBuilder() to construct.
    private SunRise(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Both strings start empty, which is also what an empty input parses to.
     */
    private SunRise() {
      sunRise_ = "";
      sunSet_ = "";
    }

    /**
     * Reports nothing, since unrecognized tags are skipped.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited UTF-8 strings. A repeated tag
     * replaces the earlier string.
     */
    private SunRise(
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
          // Throws on bytes that are not valid UTF-8, so sunRise_ holds a String after parsing.
          case 10: {
            String s = input.readStringRequireUtf8();

            sunRise_ = s;
            break;
          }
          // The same UTF-8 check for field 2.
          case 18: {
            String s = input.readStringRequireUtf8();

            sunSet_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  /**
   * Static access to the position-4 descriptor.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Weather.internal_static_EP_SunRise_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Weather.internal_static_EP_SunRise_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SunRise.class, Builder.class);
  }

  public static final int SUN_RISE_FIELD_NUMBER = 1;
  /**
   * String-or-ByteString holder. In this type the name sunRise refers to string field 1, not to a
   * nested message.
   */
  private volatile Object sunRise_;
  /**
   * <pre>
   *日出开始时间
   * </pre>
   *
   * <code>string sun_rise = 1;</code>
   *
   * @return The sunRise.
   */
  @Override
  public String getSunRise() {
    // Returns the String, or decodes and caches a ByteString copied in by buildPartial.
    Object ref = sunRise_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      sunRise_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *日出开始时间
   * </pre>
   *
   * <code>string sun_rise = 1;</code>
   *
   * @return The bytes for sunRise.
   */
  @Override
  public com.google.protobuf.ByteString
      getSunRiseBytes() {
    // Caches the UTF-8 bytes for writeTo and getSerializedSize.
    Object ref = sunRise_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      sunRise_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int SUN_SET_FIELD_NUMBER = 2;
  /**
   * Same scheme as field 1.
   */
  private volatile Object sunSet_;
  /**
   * <code>string sun_set = 2;</code>
   *
   * @return The sunSet.
   */
  @Override
  public String getSunSet() {
    Object ref = sunSet_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      sunSet_ = s;
      return s;
    }
  }
  /**
   * <code>string sun_set = 2;</code>
   *
   * @return The bytes for sunSet.
   */
  @Override
  public com.google.protobuf.ByteString
      getSunSetBytes() {
    Object ref = sunSet_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      sunSet_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * No required fields, so the memo settles on true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * A SunRise with both strings empty writes nothing, yet still counts as present in its parent,
   * because the parent writes a zero-length record for it.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The emptiness test also caches the UTF-8 form that writeString then writes.
    if (!getSunRiseBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, sunRise_);
    }
    if (!getSunSetBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, sunSet_);
    }
  }

  /**
   * Example: sun_rise "x" and sun_set "yz" give (1+1+1) + (1+1+2) = 7 bytes.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getSunRiseBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, sunRise_);
    }
    if (!getSunSetBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, sunSet_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares decoded text, so String and ByteString forms of the same text are equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof SunRise)) {
      return super.equals(obj);
    }
    SunRise other = (SunRise) obj;

    // The first getter call may decode and cache the String form of each side.
    if (!getSunRise()
        .equals(other.getSunRise())) return false;
    if (!getSunSet()
        .equals(other.getSunSet())) return false;
    return true;
  }

  /**
   * Mixes the descriptor and both strings by field number and caches the result.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SUN_RISE_FIELD_NUMBER;
    // String.hashCode depends only on content, so the cached String form hashes the same as any
    // other String with that text.
    hash = (53 * hash) + getSunRise().hashCode();
    hash = (37 * hash) + SUN_SET_FIELD_NUMBER;
    hash = (53 * hash) + getSunSet().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses a whole SunRise from memory. Parent messages call parser() directly for nested records.
   */
  public static SunRise parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SunRise parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SunRise parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SunRise parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SunRise parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SunRise parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Expects a length-prefixed record and returns null at end of stream.
   */
  public static SunRise parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SunRise parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SunRise parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SunRise parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * A fresh builder holds two empty strings.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SunRise prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Copies any other instance through mergeFrom, which copies only non-empty strings.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 日出日落
   * </pre>
   *
   * Protobuf type {@code EP.SunRise}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SunRiseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Weather.internal_static_EP_SunRise_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Weather.internal_static_EP_SunRise_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SunRise.class, Builder.class);
    }

    // Construct using com.zalvelio.protocbuf.entity.Weather.SunRise.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Both strings go back to empty after the superclass reset.
     */
    @Override
    public Builder clear() {
      super.clear();
      sunRise_ = "";

      sunSet_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Weather.internal_static_EP_SunRise_descriptor;
    }

    @Override
    public SunRise getDefaultInstanceForType() {
      return SunRise.getDefaultInstance();
    }

    /**
     * Never throws, since there are no required fields.
     */
    @Override
    public SunRise build() {
      SunRise result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies both field objects, in String or ByteString form, into a new message.
     */
    @Override
    public SunRise buildPartial() {
      SunRise result = new SunRise(this);
      result.sunRise_ = sunRise_;
      result.sunSet_ = sunSet_;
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
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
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
    /**
     * Typed fast path for SunRise. The parent builders' mergeSunRise methods end here.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof SunRise) {
        return mergeFrom((SunRise)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Each non-empty string of other overwrites the one here, and empty strings leave it
     * unchanged. This is what makes repeated sun_rise records merge instead of replace.
     */
    public Builder mergeFrom(SunRise other) {
      if (other == SunRise
              .getDefaultInstance()) return this;
      if (!other.getSunRise().isEmpty()) {
        sunRise_ = other.sunRise_;
        onChanged();
      }
      if (!other.getSunSet().isEmpty()) {
        sunSet_ = other.sunSet_;
        onChanged();
      }
      // Notifies a parent builder, such as a field builder in DailyWeatherNew.Builder, even when
      // nothing changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parse, merge any partial result in finally, then rethrow.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      SunRise parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SunRise) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty string. setSunRiseBytes may leave a ByteString here.
     */
    private Object sunRise_ = "";
    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @return The sunRise.
     */
    public String getSunRise() {
      // Decodes a stored ByteString once and caches the String.
      Object ref = sunRise_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        sunRise_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @return The bytes for sunRise.
     */
    public com.google.protobuf.ByteString
        getSunRiseBytes() {
      Object ref = sunRise_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        sunRise_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @param value The sunRise to set.
     * @return This builder for chaining.
     */
    public Builder setSunRise(
        String value) {
      // null is rejected; clearSunRise is the way to reset to the empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      sunRise_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearSunRise() {
      
      // The default instance's value is the empty string.
      sunRise_ = getDefaultInstance().getSunRise();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @param value The bytes for sunRise to set.
     * @return This builder for chaining.
     */
    public Builder setSunRiseBytes(
        com.google.protobuf.ByteString value) {
      // null is rejected before the UTF-8 check runs.
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
      
      sunRise_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts empty, with the same two-form scheme as sunRise_.
     */
    private Object sunSet_ = "";
    /**
     * <code>string sun_set = 2;</code>
     *
     * @return The sunSet.
     */
    public String getSunSet() {
      Object ref = sunSet_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        sunSet_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string sun_set = 2;</code>
     *
     * @return The bytes for sunSet.
     */
    public com.google.protobuf.ByteString
        getSunSetBytes() {
      Object ref = sunSet_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        sunSet_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string sun_set = 2;</code>
     *
     * @param value The sunSet to set.
     * @return This builder for chaining.
     */
    public Builder setSunSet(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sunSet_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sun_set = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearSunSet() {
      
      // Resets to the default instance's empty string.
      sunSet_ = getDefaultInstance().getSunSet();
      onChanged();
      return this;
    }
    /**
     * <code>string sun_set = 2;</code>
     *
     * @param value The bytes for sunSet to set.
     * @return This builder for chaining.
     */
    public Builder setSunSetBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check keeps getSunSet from failing to decode.
  checkByteStringIsUtf8(value);
      
      sunSet_ = value;
      onChanged();
      return this;
    }
    /**
     * Ignored, so the built SunRise never carries unknown fields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Merged unknown fields are dropped in the same way.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * The shared default SunRise. Parent messages return it from getSunRise when the field is
   * absent.
   */
  private static final SunRise DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SunRise();
  }

  public static SunRise getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Used by both parent parsing constructors to read nested sun_rise records.
   */
  private static final com.google.protobuf.Parser<SunRise>
      PARSER = new com.google.protobuf.AbstractParser<SunRise>() {
    @Override
    public SunRise parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new SunRise(input, extensionRegistry);
    }
  };

  /**
   * Public handle that DailyWeatherNew and WeatherPushNew pass to readMessage.
   */
  public static com.google.protobuf.Parser<SunRise> parser() {
    return PARSER;
  }

  /**
   * Returns the same PARSER for generic code.
   */
  @Override
  public com.google.protobuf.Parser<SunRise> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared default instance.
   */
  @Override
  public SunRise getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * Read-only view implemented by SunRise and its Builder. The parents' getSunRiseOrBuilder
   * methods return this type, so a builder's view can be read without building it.
   */
  public interface SunRiseOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @return The sunRise.
     */
    String getSunRise();
    /**
     * <pre>
     *日出开始时间
     * </pre>
     *
     * <code>string sun_rise = 1;</code>
     *
     * @return The bytes for sunRise.
     */
    com.google.protobuf.ByteString
        getSunRiseBytes();

    /**
     * <code>string sun_set = 2;</code>
     *
     * @return The sunSet.
     */
    String getSunSet();
    /**
     * <code>string sun_set = 2;</code>
     *
     * @return The bytes for sunSet.
     */
    com.google.protobuf.ByteString
        getSunSetBytes();
  }
}
