/*
 * Protocol Buffers lite message with twelve scalar fields, numbered 1 to 12, and a repeated
 * ItemMessage at field 13. writeTo and getSerializedSize walk the fields in the same order with
 * the same unset tests, skipping empty strings and zero numbers, so the cached size matches the
 * bytes written. dynamicMethod serves the GeneratedMessageLite base for parsing, merging, builders
 * and the parser, and the stream branch reads each item with ItemMessage's parser. parseFrom is
 * the byte-array entry point and starts from the immutable default instance built at class load.
 */
package app.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class OrderMessage extends
        GeneratedMessageLite<OrderMessage, OrderMessage.Builder> implements
        OrderMessageOrBuilder {
    /**
     * Every string starts empty and the list starts as the shared empty list, so no string or list
     * is null when writeTo or the size code reads it.
     */
    private OrderMessage() {
        description_ = "";
        code_ = "";
        status_ = "";
        type_ = "";
        reference_ = "";
        label_ = "";
        phone_ = "";
        address_ = "";
        // emptyProtobufList is not modifiable, so the stream branch copies it before the first
        // add.
        items_ = emptyProtobufList();
    }

    /**
     * Changed only by OR-ing in another message's bits during a merge.
     */
    private int bitField0;

    private String description_;

    public String getDescription() {
        return description_;
    }

    private String code_;

    public String getCode() {
        return code_;
    }

    /**
     * createdAt_, updatedAt_ and expiresAt_ are int64 fields 3, 5 and 6; a value of 0 counts as
     * unset when writing, sizing and merging.
     */
    private long createdAt_;

    public long getCreatedAt() {
        return createdAt_;
    }

    private String status_;

    public String getStatus() {
        return status_;
    }

    private long updatedAt_;

    public long getUpdatedAt() {
        return updatedAt_;
    }

    private long expiresAt_;

    public long getExpiresAt() {
        return expiresAt_;
    }

    private String type_;

    private String reference_;

    private String label_;

    private String phone_;

    private String address_;

    /**
     * int32 field 12; zero counts as unset.
     */
    private int count_;

    /**
     * Each element is written as its own field-13 entry, and MAKE_IMMUTABLE freezes this list.
     */
    private Internal.ProtobufList<ItemMessage> items_;

    /**
     * Fields are written in number order. Each scalar is skipped when empty or zero, while every
     * list element is written, even an item that is itself empty (key plus a zero length).
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!description_.isEmpty()) output.writeString(1, description_);
        if (!code_.isEmpty()) output.writeString(2, code_);
        if (createdAt_ != 0L) output.writeInt64(3, createdAt_);
        if (!status_.isEmpty()) output.writeString(4, status_);
        if (updatedAt_ != 0L) output.writeInt64(5, updatedAt_);
        if (expiresAt_ != 0L) output.writeInt64(6, expiresAt_);
        if (!type_.isEmpty()) output.writeString(7, type_);
        if (!reference_.isEmpty()) output.writeString(8, reference_);
        if (!label_.isEmpty()) output.writeString(9, label_);
        if (!phone_.isEmpty()) output.writeString(10, phone_);
        if (!address_.isEmpty()) output.writeString(11, address_);
        if (count_ != 0) output.writeInt32(12, count_);
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(13, items_.get(i));
        }
    }

    /**
     * Returns the cached value unless it is -1. Example: code "AB" and count 5 give 1 + 1 + 2 = 4
     * bytes for field 2 plus 1 + 1 = 2 for field 12, so 6 in total; each item adds its key byte, a
     * length varint and its own size.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (!description_.isEmpty()) size += CodedOutputStream.computeStringSize(1, description_);
        if (!code_.isEmpty()) size += CodedOutputStream.computeStringSize(2, code_);
        if (createdAt_ != 0L) size += CodedOutputStream.computeInt64Size(3, createdAt_);
        if (!status_.isEmpty()) size += CodedOutputStream.computeStringSize(4, status_);
        if (updatedAt_ != 0L) size += CodedOutputStream.computeInt64Size(5, updatedAt_);
        if (expiresAt_ != 0L) size += CodedOutputStream.computeInt64Size(6, expiresAt_);
        if (!type_.isEmpty()) size += CodedOutputStream.computeStringSize(7, type_);
        if (!reference_.isEmpty()) size += CodedOutputStream.computeStringSize(8, reference_);
        if (!label_.isEmpty()) size += CodedOutputStream.computeStringSize(9, label_);
        if (!phone_.isEmpty()) size += CodedOutputStream.computeStringSize(10, phone_);
        if (!address_.isEmpty()) size += CodedOutputStream.computeStringSize(11, address_);
        if (count_ != 0) size += CodedOutputStream.computeInt32Size(12, count_);
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The stream merge branch has no return of its own; it falls through to GET_DEFAULT_INSTANCE
     * and returns the default instance.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderMessage();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the strings and numbers are already
                // immutable values.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each field's presence flags use the same empty-or-zero test as writeTo, so the
                // visitor sees a field as unset exactly when it would not be serialized.
                Visitor visitor = (Visitor) arg0;
                OrderMessage other = (OrderMessage) arg1;
                description_ = visitor.visitString(
                        !description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                code_ = visitor.visitString(
                        !code_.isEmpty(), code_,
                        !other.code_.isEmpty(), other.code_);
                createdAt_ = visitor.visitLong(
                        createdAt_ != 0, createdAt_,
                        other.createdAt_ != 0, other.createdAt_);
                status_ = visitor.visitString(
                        !status_.isEmpty(), status_,
                        !other.status_.isEmpty(), other.status_);
                updatedAt_ = visitor.visitLong(
                        updatedAt_ != 0, updatedAt_,
                        other.updatedAt_ != 0, other.updatedAt_);
                expiresAt_ = visitor.visitLong(
                        expiresAt_ != 0, expiresAt_,
                        other.expiresAt_ != 0, other.expiresAt_);
                type_ = visitor.visitString(
                        !type_.isEmpty(), type_,
                        !other.type_.isEmpty(), other.type_);
                reference_ = visitor.visitString(
                        !reference_.isEmpty(), reference_,
                        !other.reference_.isEmpty(), other.reference_);
                label_ = visitor.visitString(
                        !label_.isEmpty(), label_,
                        !other.label_.isEmpty(), other.label_);
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                address_ = visitor.visitString(
                        !address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                count_ = visitor.visitInt(
                        count_ != 0, count_,
                        other.count_ != 0, other.count_);
                // visitList receives both lists whole; the repeated field gets no presence flags.
                items_ = visitor.visitList(items_, other.items_);
                // The bits are combined only for a merge, which is detected by identity with the
                // merge visitor's singleton.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input or a field that cannot be skipped
                while (!done) {
                    try {
                        // readTag gives the field number << 3 | wire type, or 0 at the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown fields are skipped without being kept, so they do not
                            // reappear when this message is written again. skipField returning
                            // false, as on an end-group tag, ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                description_ = s;
                                break;
                            }
                            // Tag 18 is 2 << 3 | 2.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                code_ = s;
                                break;
                            }
                            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), a varint int64.
                            case 24: {

                                createdAt_ = input.readInt64();
                                break;
                            }
                            // Tag 34 is 4 << 3 | 2.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                status_ = s;
                                break;
                            }
                            // Tag 40 is 5 << 3, the varint for field 5.
                            case 40: {

                                updatedAt_ = input.readInt64();
                                break;
                            }
                            // Tag 48 is 6 << 3.
                            case 48: {

                                expiresAt_ = input.readInt64();
                                break;
                            }
                            // Tags 58, 66, 74, 82 and 90 are fields 7 to 11, each n << 3 | 2; when
                            // a scalar tag repeats, the later value overwrites the earlier one.
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                type_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                reference_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                label_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                address_ = s;
                                break;
                            }
                            // Tag 96 is 12 << 3 | 0, a varint.
                            case 96: {

                                count_ = input.readInt32();
                                break;
                            }
                            // Tag 106 is 13 << 3 | 2. Example: with three item entries on the
                            // wire, the list is copied once at the first entry, then all three are
                            // appended in stream order.
                            case 106: {
                                // Repeated items: copy the list before adding if it is immutable
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                // readMessage reads a length prefix and parses that many bytes
                                // with ItemMessage's parser into a new element.
                                items_.add(input.readMessage(ItemMessage.getParser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before the unchecked rethrow.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached by fall-through after a stream merge as well as by a direct request.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked under the class lock with a volatile field, so racing threads
                // build one parser.
                if (parser == null) {      // double-checked locking
                    synchronized (OrderMessage.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OrderMessage>(
                                    defaultInstance);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return defaultInstance;
    }


    private static final OrderMessage defaultInstance;

    static {
        // Created once at class load and frozen; parseFrom, Builder and the parser all start from
        // it.
        defaultInstance = new OrderMessage();
        defaultInstance.makeImmutable();
    }

    private static volatile Parser<OrderMessage> parser;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderMessage, Builder> implements
            OrderMessageOrBuilder {
        /**
         * Private; the NEW_BUILDER branch creates builders, each backed by the default instance.
         */
        private Builder() {
            super(defaultInstance);
        }
    }

    /**
     * Delegates to the base class, which parses into a fresh instance derived from the default
     * one; it is declared to throw InvalidProtocolBufferException for malformed data.
     */
    public static OrderMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                defaultInstance, data);
    }
}
