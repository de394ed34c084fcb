/*
 * Text view that switches its icon, text and text color between a connected state offering to
 * disconnect and a disconnected state offering to connect. The constructor applies the
 * disconnected state, since the flag starts as false.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

/**
 * Class to display icons and titles for social connection screen
 */

public class SocialConnectionState
    extends AppCompatTextView {

  private boolean isConnected;

  public SocialConnectionState(Context context, AttributeSet attrs) {
    super(context, attrs);
    setConnected(isConnected);
  }

  public void setConnected(boolean isConnected) {
    this.isConnected = isConnected;
    if (isConnected) {
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_untie_the_social_network, 0, 0, 0);
      setText(R.string.title_disconnect);
      setTextColor(ContextCompat.getColor(getContext(), R.color.battleship_grey));
    } else {
      setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tie_the_social_network, 0, 0, 0);
      setText(R.string.title_connect);
      setTextColor(ContextCompat.getColor(getContext(), R.color.red_pink));
    }
  }
}
