/*
 * Marker interface shared by ItemMessage and its Builder; it adds no accessors.
 */
package app.proto.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemMessageOrBuilder extends
        MessageLiteOrBuilder {
}
