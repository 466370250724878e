// Stand-in for React Native's ReactActivity.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Extends plain Activity, whereas React Native's ReactActivity extends AppCompatActivity.
 */
public abstract class ReactActivity extends Activity {
  private ReactActivityDelegate mDelegate;

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate = createReactActivityDelegate();
    mDelegate.onCreate(savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Drops the delegate's result and never calls Activity.onNewIntent, while React Native's
    // ReactActivity falls back to super when the delegate returns false.
    mDelegate.onNewIntent(intent);
  }
}
