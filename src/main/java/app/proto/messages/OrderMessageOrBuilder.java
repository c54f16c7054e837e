/*
 * Marker interface shared by OrderMessage and its Builder; it adds no accessors.
 */
package app.proto.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderMessageOrBuilder extends
        MessageLiteOrBuilder {
}
