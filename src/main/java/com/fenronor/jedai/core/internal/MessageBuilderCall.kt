/*
 * Adapts a MessageBuilder into a BaseCall, forwarding all constructor arguments unchanged.
 */
package com.fenronor.jedai.core.internal

class MessageBuilderCall(
    name: MessageBuilder,
    definedTypes: DataProvider,
    options: TypeDescriptor
) : BaseCall(name, definedTypes, options)
