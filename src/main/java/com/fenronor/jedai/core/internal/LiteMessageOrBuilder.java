/*
 * Narrows the protobuf lite message-or-builder contract, redeclaring its default-instance lookup
 * and its initialization check.
 */
package com.fenronor.jedai.core.internal;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
