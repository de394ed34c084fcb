/*
 * Parcelable record passed between auth screens, holding the flow, phone, SMS code, optional
 * balance and source. Only these five values go through the parcel, in one order shared by
 * writeToParcel and the parcel constructor. A rebuilt instance therefore has user uninitialised
 * and pinCode set to "empty".
 */
package com.altevik.android.presentation.ui.module.new_auth.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.altevik.android.domain.model.auth_new.User
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow

@Keep
data class OtpFlow(
        val flow: AuthFlow,
        val phone: String,
        val smsCode: String,
        val balance: Int?,
        val source: String
) : Parcelable {

    // Not written to the parcel
    lateinit var user: User

    // Not written to the parcel
    var pinCode: String = "empty"

    /**
     * Reads the values in write order. For balance, a flag of 0 means null and any other flag
     * means the next int is the balance. An unknown flow name or a null string throws.
     */
    constructor(parcel: Parcel) : this(
            AuthFlow.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flow.name)
        dest.writeString(phone)
        dest.writeString(smsCode)
        // A balance of 50 is written as 1 then 50; null writes only 0.
        if (balance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(balance)
        }
        dest.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpFlow> {
        override fun createFromParcel(parcel: Parcel): OtpFlow {
            return OtpFlow(parcel)
        }

        override fun newArray(size: Int): Array<OtpFlow?> {
            return arrayOfNulls(size)
        }
    }
}
