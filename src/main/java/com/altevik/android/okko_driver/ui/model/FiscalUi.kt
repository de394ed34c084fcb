/*
 * Holds a fiscal receipt's identifiers, amount, timestamp, payment and site details, item and
 * transaction lists, and display texts, and copies them through an Android Parcel. Nullable Long
 * and Int fields and both lists are each preceded by an int flag, 0 for null and 1 for present.
 * Lists then add a size followed by each element's own record. createFromParcel consumes values in
 * exactly the order writeToParcel produced them, so the two must change together. address is the
 * only var, so it is parceled with whatever value it holds at write time.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class FiscalUi(
    val invoiceId: String? = null,
    val timestamp: Long? = null,
    val receiptNumber: String? = null,
    val totalAmount: Int? = null,
    val fiscalNumber: String? = null,
    val pos: String? = null,
    val siteId: String? = null,
    val receiptNumberRef: String? = null,
    val aquier: String? = null,
    val serviceId: String? = null,
    val serviceName: String? = null,
    val mop: String? = null,
    val fishkaTransId: String? = null,
    val items: List<ItemCrossSaleUi>? = null,
    val transactionDetails: List<TransactionDetailUi>? = null,
    val zreport: String? = null,
    var address: String? = null,
    val okkoOnlineText: String? = null,
    val verifiedText: String? = null,
    val paymentText: String? = null,
    val infoText: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(invoiceId)
            // writeLong has no null form, so the flag lets a missing timestamp come back as null
            // rather than 0; a null writes only the single 0.
            if (timestamp == null) writeInt(0) else run { writeInt(1); writeLong(timestamp) }
            writeString(receiptNumber)
            if (totalAmount == null) writeInt(0) else run { writeInt(1); writeInt(totalAmount) }
            writeString(fiscalNumber)
            writeString(pos)
            writeString(siteId)
            writeString(receiptNumberRef)
            writeString(aquier)
            writeString(serviceId)
            writeString(serviceName)
            writeString(mop)
            writeString(fishkaTransId)
            if (items == null) writeInt(0) else {
                writeInt(1)
                writeInt(items.size)
                // Element records sit back to back, and the transactionDetails flag follows
                // immediately after the last item.
                items.forEach { it.writeToParcel(dest, flags) }
            }
            if (transactionDetails == null) writeInt(0) else {
                writeInt(1)
                writeInt(transactionDetails.size)
                transactionDetails.forEach { it.writeToParcel(dest, flags) }
            }
            writeString(zreport)
            writeString(address)
            writeString(okkoOnlineText)
            writeString(verifiedText)
            writeString(paymentText)
            writeString(infoText)
        }
    }

    companion object CREATOR : Parcelable.Creator<FiscalUi> {
        override fun createFromParcel(parcel: Parcel): FiscalUi {
            return with(parcel) {
                FiscalUi(
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else ArrayList<ItemCrossSaleUi>().apply {
                        // The size is read once here, then that many item records are read, so two
                        // items mean flag 1, size 2, then both records.
                        repeat(readInt()){
                            add(
                                ItemCrossSaleUi.createFromParcel(this@with)
                            )
                        }
                    },
                    if (readInt() == 0) null else ArrayList<TransactionDetailUi>().apply {
                        repeat(readInt()){
                            add(
                                TransactionDetailUi.createFromParcel(this@with)
                            )
                        }
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<FiscalUi?> {
            return arrayOfNulls(size)
        }
    }
}
