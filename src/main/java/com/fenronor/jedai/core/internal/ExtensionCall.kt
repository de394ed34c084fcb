/*
 * Adapts a GeneratedExtension into a BaseCall, forwarding all three constructor arguments
 * unchanged.
 */
package com.fenronor.jedai.core.internal

class ExtensionCall(
    types: GeneratedExtension,
    dataManager: DataProvider,
    typeRegistry: TypeDescriptor) :
    BaseCall(types, dataManager, typeRegistry)
