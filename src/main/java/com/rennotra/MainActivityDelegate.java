/*
 * Turns the launching intent into the props the React root component starts with, and rebroadcasts
 * props from later intents. The intent may be a matching deep link or carry plain extras. onCreate
 * and onNewIntent both pass it through getBundleFromIntent and then manageIntent, which replaces
 * mInitialProps. getLaunchOptions hands that bundle to React, and the root view has gesture
 * handling enabled.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
  private Activity mActivity;
  /**
   * Never null once onCreate or onNewIntent has run, since manageIntent always assigns a fresh
   * bundle. That bundle is empty when its source lacked machine or pSetup.
   */
  private Bundle mInitialProps = null;

  public MainActivityDelegate(Activity activity, String mainComponentName) {
    super(activity, mainComponentName);
    mActivity = activity;
  }

  @Override
  protected ReactRootView createRootView() {
   return new RNGestureHandlerEnabledRootView(mActivity);
  }

  @Override
  public boolean onNewIntent(Intent intent) {
        manageIntent(getBundleFromIntent(intent));
        // An empty bundle means the intent lacked machine or pSetup, so nothing is broadcast. The
        // broadcast only goes to this app's own package.
        if (!mInitialProps.isEmpty()) {
            final Intent i = new Intent();
            i.setAction("com.rennotra.newsmemory.onnewintent");
            i.setPackage(mActivity.getPackageName());
            i.putExtra("data", mInitialProps);
            mActivity.sendBroadcast(i);
        }


		return super.onNewIntent(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate, which loads the React app and reads getLaunchOptions.
    manageIntent(getBundleFromIntent(mActivity.getIntent()));

    super.onCreate(savedInstanceState);
  }

  // Builds the launch bundle from a deep link, or falls back to the intent extras
  private Bundle getBundleFromIntent(Intent i) {
    if (i != null) {
      Bundle result = new Bundle();
      Uri uri = i.getData();
      if (uri != null && "gazette-news.example".equals(uri.getHost())) {
        result.putString("pSetup", "group_samplegazette_1021_rn_3235"); //default config name for bootstrap
        result.putString("machine", "https://gazette-news-app.example"); //default machine for bootstrap
        // Query parameters are copied after the defaults, so a link that carries its own pSetup or
        // machine overrides them.
        for (String name : uri.getQueryParameterNames()) {
          result.putString(name, uri.getQueryParameter(name));
        }
        return result;
      }
      return i.getExtras();
    } else {
      return null;
    }
  }


  private void manageIntent(Bundle bundle) {
    if (bundle != null) {
      mInitialProps = new Bundle();

      if (bundle.containsKey("machine") && bundle.containsKey("pSetup")) {
        mInitialProps.putString("language", bundle.getString("language", ""));
        mInitialProps.putString("pSetup", bundle.getString("pSetup", ""));
        mInitialProps.putString("machine", bundle.getString("machine", ""));
        // True only when isStartedFromAnotherApp is exactly "1"; a missing value counts as "0".
        mInitialProps.putBoolean("isHelperApp", "1".equals(bundle.getString("isStartedFromAnotherApp", "0")));
        mInitialProps.putString("selDate", bundle.getString("selDate", ""));
        mInitialProps.putString("date", bundle.getString("date", ""));
        mInitialProps.putString("issue", bundle.getString("issue", ""));
        mInitialProps.putString("goTo", bundle.getString("goTo", ""));
        mInitialProps.putString("artid", bundle.getString("artid", ""));
        mInitialProps.putString("token", bundle.getString("token", ""));
      }
    } else {
      mInitialProps = new Bundle();
    }
  }

  @Override
  protected Bundle getLaunchOptions() {
    return mInitialProps;
  }
}
