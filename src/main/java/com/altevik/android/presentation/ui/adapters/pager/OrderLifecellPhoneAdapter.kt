/*
 * Shows a two-page pager of phone inputs. Page 0 holds the user's own number in a disabled
 * InputWidget, and page 1 holds an editable number with an edit button that focuses the field and
 * opens the keyboard. Both pages share one ValidationListener, and each text check calls
 * phoneChanged with a flag naming the page it came from. Widget references are stored in fields
 * when a page is instantiated, so setUserPhone, setClickEnabled, isValid and the error setters act
 * on whichever pages exist. A phone set before page 0 exists is held in userPhone and applied when
 * that page is built.
 */
package com.altevik.android.presentation.ui.adapters.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.PagerAdapter
import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.input.InputWidget
import com.altevik.android.presentation.util.ViewUtil

class OrderLifecellPhoneAdapter(
        private val context: Context,
        private val validationListener: ValidationListener
) : PagerAdapter() {
    /**
     * Pending user phone. It is non-null only while page 0 has not yet been built, and it is
     * cleared once written into iwUserPhone.
     */
    private var userPhone: String? = null
    private var iwUserPhone: InputWidget? = null
    private var iwOtherPhone: InputWidget? = null
    private var btnEditPhone: View? = null
    /**
     * Last requested click state, applied again to the page 1 views each time a page is
     * instantiated.
     */
    private var clickEnabled: Boolean = true

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        val title = if (position == 0) {
            R.string.title_my_phone
        } else {
            R.string.title_other_phone
        }
        return context.getString(title)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_lifecell_phone, container, false) as ViewGroup

        val validateListener = object : InputWidget.OnValidateListener {
            override fun onHandleValidation(etxtWidget: InputWidget, text: String): Boolean {
                // The listener captures position, so page 0 reports userPhone = true and page 1
                // reports false.
                return validationListener.phoneChanged(text, userPhone = position == 0)
            }

            override fun onValidate(etxtWidget: InputWidget) {
                validationListener.requestValidation()
            }
        }

        if (position == 0) {
            iwUserPhone = view.findViewById<InputWidget>(R.id.piw_order_lifecell_phone_number)?.apply {
                isEnabled = false
            }
            iwUserPhone?.setOnValidateListener(validateListener)
            // Applies a phone that arrived before this page existed. setUserPhone then clears the
            // pending value and requests validation.
            userPhone?.let {
                setUserPhone(it)
            }
        } else {
            iwOtherPhone = view.findViewById(R.id.piw_order_lifecell_phone_number)

            btnEditPhone = view.findViewById<View>(R.id.btn_order_lifecell_edit_phone)?.apply {
                with(ViewUtil) { this@apply.show() }
            }
            btnEditPhone?.setOnClickListener {
                iwOtherPhone?.editText?.requestFocus()
                iwOtherPhone?.editText?.let { editText ->
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
                }
            }
            iwOtherPhone?.setOnValidateListener(validateListener)
        }

        container.addView(view)
        // Applies the stored click state again, so a page rebuilt after setClickEnabled(false)
        // starts disabled.
        setClickEnabled(clickEnabled)
        return view
    }

    fun isValid(userPhone: Boolean): Boolean {
        return if (userPhone) {
            // A page that has not been instantiated counts as invalid.
            iwUserPhone?.isValid ?: false
        } else {
            iwOtherPhone?.isValid ?: false
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    fun setClickEnabled(enabled: Boolean) {
        this.clickEnabled = enabled
        iwOtherPhone?.isEnabled = enabled
        btnEditPhone?.isEnabled = enabled
    }

    fun setOtherPhoneError(error: String?) {
        iwOtherPhone?.setError(error)
    }

    /**
     * Stores the phone first. If page 0 already exists, the text is written at once and the
     * pending value is dropped; otherwise it waits for instantiateItem. Validation is requested in
     * both cases.
     */
    fun setUserPhone(userPhone: String?) {
        this.userPhone = userPhone
        iwUserPhone?.let {
            it.setText(userPhone)
            this.userPhone = null
        }
        validationListener.requestValidation()
    }

    fun setUserPhoneError(error: String?) {
        iwUserPhone?.setError(error)
    }

    companion object

    interface ValidationListener {
        fun requestValidation()
        fun phoneChanged(phone: String, userPhone: Boolean) : Boolean
    }

}
