// Stand-in for React Native's ReactActivityDelegate.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class ReactActivityDelegate {
  private final Activity mActivity;

  /**
   * The component name is ignored here, whereas React Native's delegate keeps it and starts that
   * component in the root view.
   */
  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
  }

  protected abstract ReactRootView createRootView();

  protected Bundle getLaunchOptions() {
    return null;
  }

  protected void onCreate(Bundle savedInstanceState) {
    ReactRootView rootView = createRootView();
    rootView.startReactApplication(getLaunchOptions());
    mActivity.setContentView(rootView);
  }

  /**
   * Always false in this stub, whereas React Native's delegate hands the intent to a running React
   * instance and then returns true.
   */
  public boolean onNewIntent(Intent intent) {
    return false;
  }
}
