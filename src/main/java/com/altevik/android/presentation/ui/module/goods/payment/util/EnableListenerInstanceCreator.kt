/*
 * As a Gson InstanceCreator, this lets deserialization produce an EnableListener, which is an
 * interface Gson cannot construct on its own.
 */
package com.altevik.android.presentation.ui.module.goods.payment.util

import com.google.gson.InstanceCreator
import com.altevik.android.domain.model_kt.goods.EnableListener
import java.lang.reflect.Type

/**
 * Supplies Gson with a no-op [EnableListener].
 */
class EnableListenerInstanceCreator :
    InstanceCreator<EnableListener> {
    /**
     * The type argument is ignored, and every call returns a new anonymous object.
     */
    override fun createInstance(type: Type): EnableListener {
        return object : EnableListener {
            override fun enablePlusButton(enable: Boolean) {}
        }
    }
}
