/*
 * Stand-in for the support library's Fragment (com.android.support:support-v4 24.2.1; no registry
 * here serves it): the type that multipicker 1.1.31's CameraImagePicker constructors name, so that
 * javac can choose among them. The app hands the picker its activity only, never one of these.
 */
package android.support.v4.app;

public class Fragment {
}
