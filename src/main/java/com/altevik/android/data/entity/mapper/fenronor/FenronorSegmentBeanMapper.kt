/*
 * The domain object is built through its constructor, while the bean is created empty and then
 * filled in.
 */
package com.altevik.android.data.entity.mapper.fenronor

import com.altevik.android.data.fenronor.models.FenronorSegmentBean
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain

/**
 * Maps one Fenronor segment key/value pair in both directions.
 */
class FenronorSegmentBeanMapper : BaseMapper<FenronorSegmentBean, FenronorSegmentDomain>() {

    override fun transformFrom(it: FenronorSegmentBean?): FenronorSegmentDomain? {
        return it?.let { segment ->
            FenronorSegmentDomain(
                segment.key,
                segment.value
            )
        }
    }

    override fun transformTo(it: FenronorSegmentDomain?): FenronorSegmentBean? {
        return it?.let { segment ->
            FenronorSegmentBean().apply {
                key = segment.key
                value = segment.value
            }
        }
    }
}
