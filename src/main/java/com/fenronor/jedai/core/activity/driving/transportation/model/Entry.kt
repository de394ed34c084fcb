/*
 * Turns nullable, integral or boolean readings into one float-valued record by chaining
 * constructors.
 */
package com.fenronor.jedai.core.activity.driving.transportation.model

data class Entry(val missing: Int, val fvalue: Float, val qvalue: Int) {
  /**
   * A value of -1F means absent, and a null becomes -1F, so missing is -1; these constructors set
   * qvalue to -1.
   */
  constructor(fvalue: Float): this(if (fvalue == -1F) -1 else 0, fvalue, -1)
  constructor(value: Float?): this(value?:-1f)
  constructor(value: Double?): this(value?.toFloat())
  constructor(value: Long): this(value.toFloat())
  constructor(value: Int): this(value.toFloat())
  constructor(value: Boolean?): this(if (value == null) -1F else if (value) 1F else 0F)
}
