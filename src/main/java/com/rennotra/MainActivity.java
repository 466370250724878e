/*
 * Starts the React component registered as rennotra through a MainActivityDelegate built for this
 * activity.
 */
package com.rennotra;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivity extends ReactActivity {
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new MainActivityDelegate(this, "rennotra");
  }
}
