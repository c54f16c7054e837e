/*
 * Protocol Buffers lite message with one string at field 1, written as a length-delimited UTF-8
 * value. writeTo and getSerializedSize test the same condition, so the computed size matches the
 * bytes written. Parsing, merging, builder creation and parser lookup all enter through
 * dynamicMethod, which the GeneratedMessageLite base calls with a MethodToInvoke. A shared
 * immutable default instance, built in the static block, backs the builder and the lazily created
 * parser.
 */
package app.proto.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ItemMessage extends
        GeneratedMessageLite<ItemMessage, ItemMessage.Builder> implements
        ItemMessageOrBuilder {
    /**
     * Starts empty so value_ is non-null before isEmpty is first called on it.
     */
    private ItemMessage() {
        value_ = "";
    }

    private String value_;

    /**
     * An empty string counts as unset and writes nothing, so a default message serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!value_.isEmpty()) {
            output.writeString(1, value_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. For value
     * "abc" the size is 1 key byte (tag 10) + 1 length byte + 3 bytes = 5; an empty value gives 0.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Most branches return directly; MERGE_FROM_STREAM falls through into GET_DEFAULT_INSTANCE and
     * leaves the switch, so both return the shared default instance.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemMessage();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor judges presence on each side by a non-empty string, and its result
                // replaces value_ on this instance.
                Visitor visitor = (Visitor) arg0;
                ItemMessage other = (ItemMessage) arg1;
                value_ = visitor.visitString(
                        !value_.isEmpty(), value_,
                        !other.value_.isEmpty(), other.value_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input or a field that cannot be skipped
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Unknown tags are skipped and not kept; skipField returns false on an
                            // end-group tag, which also stops reading.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited string.
                            case 10: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, which is caught below.
                                String s = input.readStringRequireUtf8();

                                value_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both kinds of failure are rethrown unchecked, with this partly filled
                        // message attached through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A stream merge also ends here and leaves the switch, so it returns the default
            // instance rather than this.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // parser is volatile, and the second null check under the class lock means racing
                // threads build at most one parser.
                if (parser == null) {      // double-checked locking
                    synchronized (ItemMessage.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ItemMessage>(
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


    private static final ItemMessage defaultInstance;

    static {
        // Made immutable once at class load; builders start from it and the parser is built on it.
        defaultInstance = new ItemMessage();
        defaultInstance.makeImmutable();
    }

    private static volatile Parser<ItemMessage> parser;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch above; OrderMessage uses
     * it to read each item.
     */
    public static Parser<ItemMessage> getParser() {
        return defaultInstance.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ItemMessage, Builder> implements
            ItemMessageOrBuilder {
        /**
         * Private, so builders come from the NEW_BUILDER branch, each backed by the immutable
         * default instance.
         */
        private Builder() {
            super(defaultInstance);
        }
    }
}
