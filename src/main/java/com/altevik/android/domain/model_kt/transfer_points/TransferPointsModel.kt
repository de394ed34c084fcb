/*
 * Holds a serializable transfer-points entry: optional image URL, text and two optional buttons,
 * plus a partner. Equality and hashing compare all five properties, so instances with equal
 * contents match as set members or map keys.
 */
package com.altevik.android.domain.model_kt.transfer_points

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import java.io.Serializable

class TransferPointsModel(
    val imageUrl: String?,
    val text: String?,
    var pointsPartner: PointsPartner,
    val buttonMain: TransferPointsButtonModel?,
    val buttonOther: TransferPointsButtonModel?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferPointsModel) return false

        return imageUrl == other.imageUrl &&
                text == other.text &&
                pointsPartner == other.pointsPartner &&
                buttonMain == other.buttonMain &&
                buttonOther == other.buttonOther
    }

    override fun hashCode(): Int {
        // A null property contributes 0, and each step multiplies the running result by 31 before
        // adding the next property's hash.
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + pointsPartner.hashCode()
        result = 31 * result + (buttonMain?.hashCode() ?: 0)
        result = 31 * result + (buttonOther?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferPointsModel(imageUrl=$imageUrl, text=$text, pointsPartner=$pointsPartner, " +
                "buttonMain=$buttonMain, buttonOther=$buttonOther)"
    }
}
