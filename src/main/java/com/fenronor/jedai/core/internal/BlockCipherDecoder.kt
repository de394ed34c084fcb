/*
 * Turns a DecodeSource item into a DecodeResult carrying two SystemTime readings and the item's
 * detail fields.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.core.common.SystemTime

internal class BlockCipherDecoder(private var systemTime: SystemTime) :
    Mapper<DecodeSource, DecodeResult> {
    private fun map(item: DecodeSource.Item): DecodeResult {
        val start=systemTime.currentTimeMillis()
        // Read just after start; only this value gets the timezone offset added below.
        val end=systemTime.currentTimeMillis()
        return DecodeResult(
            start,
            0L,
            // Second timestamp shifted by the timezone offset
            end + systemTime.getCurrentTimezoneOffset(),
            0L,
            item.details().name(),
            item.details().type(),
            item.details().subType(),
            item.details().value(),
            "",
            ""
        )

    }

    /**
     * Any DecodeSource other than an Item makes this cast throw ClassCastException.
     */
    override fun mapFrom(from: DecodeSource): DecodeResult =
        map(from as DecodeSource.Item)
}
