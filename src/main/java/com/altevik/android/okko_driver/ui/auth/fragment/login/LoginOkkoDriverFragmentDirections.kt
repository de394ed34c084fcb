/*
 * Builds the navigation requests that leave the login screen. The companion's factory methods wrap
 * their arguments in one of three NavDirections classes, and each class pairs a fixed action id
 * with a Bundle built from its fields. A caller hands the returned object to a navigation
 * controller, which reads actionId and arguments. The Bundle is rebuilt on every read of
 * arguments, and that read throws unless AuthFlow is Parcelable or Serializable. Equality and
 * hashing cover every constructor field, so two requests built from equal values compare equal.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import java.io.Serializable

/**
 * The private constructor stops the outer class from being instantiated, so it only groups the
 * factories and the direction classes.
 */
abstract class LoginOkkoDriverFragmentDirections private constructor() {
  companion object {
    public fun enterLogin(flow: AuthFlow): NavDirections = EnterLogin(flow)

    public fun enterPassword(
      flow: AuthFlow,
      login: String,
      phone: String,
    ): NavDirections = EnterPassword(flow, login, phone)

    public fun otp(
      flow: AuthFlow,
      login: String,
      password: String,
      phone: String,
      save: Boolean,
    ): NavDirections = Otp(flow, login, password, phone, save)
  }

  public class EnterLogin(
    private val flow: AuthFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.enter_login

    public override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        // The check tests the AuthFlow class rather than the instance, so every call takes the
        // same branch. Parcelable is tried first, so a type implementing both interfaces is stored
        // as Parcelable, and the cast that follows cannot fail once the check passes.
        if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          // This failure surfaces only when arguments is read, not when the direction is
          // constructed.
          throw UnsupportedOperationException(AuthFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int = flow.hashCode()

    public override fun equals(other: Any?): Boolean {
      // Kotlin classes are final by default, so after the identity shortcut the type check accepts
      // only another EnterLogin.
      if (this === other) return true
      if (other !is EnterLogin) return false
      if (flow != other.flow) return false
      return true
    }

    public override fun toString(): String = "EnterLogin(flow=$flow)"
  }

  public class EnterPassword(
    private val flow: AuthFlow,
    private val login: String,
    private val phone: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.enter_password

    public override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(AuthFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Receivers look values up by these exact string keys, so renaming a key here breaks the
        // lookup on the receiving side.
        result.putString("login", this.login)
        result.putString("phone", this.phone)
        return result
      }

    public override fun hashCode(): Int {
      var result = flow.hashCode()
      // Each step multiplies the running hash by 31 before adding the next field's hash. For
      // example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      result = 31 * result + (login.hashCode())
      result = 31 * result + (phone.hashCode())
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EnterPassword) return false
      if (flow != other.flow) return false
      if (login != other.login) return false
      if (phone != other.phone) return false
      return true
    }

    public override fun toString(): String =
        "EnterPassword(flow=$flow, login=$login, phone=$phone)"
  }

  public class Otp(
    private val flow: AuthFlow,
    private val login: String,
    private val password: String,
    private val phone: String,
    private val save: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.otp

    public override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(AuthFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Otp Bundle holds four strings-or-flags next to flow: login, password and phone as
        // Strings, and save as a Boolean.
        result.putString("login", this.login)
        result.putString("password", this.password)
        result.putString("phone", this.phone)
        result.putBoolean("save", this.save)
        return result
      }

    public override fun hashCode(): Int {
      var result = flow.hashCode()
      result = 31 * result + (login.hashCode())
      result = 31 * result + (password.hashCode())
      result = 31 * result + (phone.hashCode())
      // On the JVM a Boolean hashes to 1231 when true and 1237 when false, so save changes the
      // result even when the other fields match.
      result = 31 * result + (save.hashCode())
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Otp) return false
      if (flow != other.flow) return false
      if (login != other.login) return false
      if (password != other.password) return false
      if (phone != other.phone) return false
      // The save flag is part of equality, so two Otp requests that differ only in save are not
      // equal.
      if (save != other.save) return false
      return true
    }

    public override fun toString(): String =
        "Otp(flow=$flow, login=$login, password=$password, phone=$phone, save=$save)"
  }
}
