/*
 * Stand-in for the support library's FragmentActivity (com.android.support:support-v4 24.2.1; no
 * registry here serves it): the type that multipicker 1.1.31's PickerManager.getContext() returns for
 * a support Fragment, which the verifier loads. The app hands the picker its activity only.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
