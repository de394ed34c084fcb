package com.fenronor.jedai.extension;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class EventHelper
{
  /**
   * The parameter goes on ev, but applicationEvent is what gets posted; callers pass the same
   * object as both.
   */
  public static void postEvent(ApplicationEvent ev, String aevName, String aevValue, ApplicationEvent applicationEvent)
  {
    ev.addParameter(aevName, aevValue);
    ev.markAsInternal();
    JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(applicationEvent);
  }
}
