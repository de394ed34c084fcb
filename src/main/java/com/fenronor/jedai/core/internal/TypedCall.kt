/*
 * CallBase subclass that passes its request, client and kind straight through.
 */
package com.fenronor.jedai.core.internal

class TypedCall(
    request: CallRequest,
    client: CallClient,
    kind: CallKind
) : CallBase(request, client, kind)
