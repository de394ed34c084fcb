/*
 * Groups static one-line wrappers over framework calls for content info, remote views,
 * window-insets corners and view translation, each forwarding its arguments to one platform method
 * or constructor. Those framework types are missing on older platform releases, so callers must
 * check the SDK level before reaching these methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.RemoteViews;

import java.util.Map;

public abstract class ViewCompatHelper
{
    public static void setFlags(ContentInfo.Builder builder, int flags){
        builder.setFlags(flags);
    }


    public static void setLinkUri(ContentInfo.Builder builder,Uri uri){
        builder.setLinkUri(uri);
    }

    public static RemoteViews newRemoteViews(Map map){
        return new RemoteViews(map);
    }
    public static void setExtras(ContentInfo.Builder builder,Bundle extras){
        builder.setExtras(extras);
    }
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value){
        // "android:text" is the platform key for a view's text value; getTextValue reads the
        // response with the same key, so the two must stay in step.
        builder.setValue("android:text",value);
    }


    public static RoundedCorner getTopRightCorner(WindowInsets insets){
        // Position 1 is the top-right corner and 0 the top-left in RoundedCorner's constants; the
        // result is null when the display reports no corner there.
        return insets.getRoundedCorner(1);
    }
    public static RoundedCorner getTopLeftCorner(WindowInsets insets){
        return insets.getRoundedCorner(0);
    }
    public static void noOp(){
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse response){
        return response.getValue("android:text");
    }
    public static ViewTranslationCallback asViewTranslationCallback(Object callback){
        // Unchecked cast: an object that is not a callback throws ClassCastException here rather
        // than later.
        return (ViewTranslationCallback) callback;
    }
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId){
        return new ViewTranslationRequest.Builder(id,virtualChildId);
    }
}
