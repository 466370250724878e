// Stand-in for React Native's ReactRootView: a FrameLayout that keeps the app's launch options.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private Bundle mAppProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  /**
   * Only stores the bundle, whereas React Native's version also takes an instance manager and
   * module name and starts the JavaScript app.
   */
  public void startReactApplication(Bundle initialProperties) {
    mAppProperties = initialProperties;
  }

  public Bundle getAppProperties() {
    return mAppProperties;
  }
}
