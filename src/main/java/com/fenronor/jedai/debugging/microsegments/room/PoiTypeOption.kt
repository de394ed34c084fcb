/*
 * Room table of option strings, each row identified by its string.
 */
package com.fenronor.jedai.debugging.microsegments.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PoiTypeOption(
    @PrimaryKey
    val index: String)
