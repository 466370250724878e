/*
 * Robolectric tests that launch MainActivity with real intents, then inspect the root view and the
 * launch properties it was given. They also check how a later intent is rebroadcast, and test two
 * AppUtils helpers. Any test that uses mController must call start() first, because start() is the
 * only place the controller is built.
 */
package com.rennotra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application mApp = RuntimeEnvironment.getApplication();
  private ActivityController<MainActivity> mController;

  private ReactRootView start(Intent intent) {
    // Fails early if no manifest intent filter accepts the intent, as with the deep link below.
    assertNotNull(mApp.getPackageManager().resolveActivity(intent, 0));
    // setup() runs create, start and resume, so the delegate has already set its root view as the
    // content view.
    mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
    return (ReactRootView) shadowOf(mController.get()).getContentView();
  }

  private Intent launcher() {
    return mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
  }

  @Test
  public void launchFromLauncher() {
    ReactRootView view = start(launcher());
    assertTrue(view instanceof RNGestureHandlerEnabledRootView);
    // A bare launch yields an empty bundle, not null.
    assertTrue(view.getAppProperties().isEmpty());
  }

  @Test
  public void launchFromDeepLink() {
    Bundle o = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://gazette-news.example/?machine=m&isStartedFromAnotherApp=1")))
        .getAppProperties();
    // The expected text pins pSetup to a fixed value, takes machine from the query, and sets
    // isHelperApp true from isStartedFromAnotherApp=1.
    assertEquals("group_samplegazette_1021_rn_3235 m  true",
        o.getString("pSetup") + " " + o.getString("machine") + " " + o.getString("token") + " " + o.getBoolean("isHelperApp"));
  }

  @Test
  public void launchWithExtras() {
    Bundle o = start(launcher().putExtra("machine", "m").putExtra("pSetup", "p")).getAppProperties();
    assertEquals("p false", o.getString("pSetup") + " " + o.getBoolean("isHelperApp"));
    // Without pSetup, none of the extras pass through.
    assertTrue(start(launcher().putExtra("machine", "m")).getAppProperties().isEmpty());
  }

  @Test
  public void newIntent() {
    start(launcher());
    mController.newIntent(new Intent().putExtra("goTo", "g"));
    // An intent carrying only goTo is not rebroadcast.
    assertTrue(shadowOf(mApp).getBroadcastIntents().isEmpty());
    mController.newIntent(new Intent().putExtra("machine", "m").putExtra("pSetup", "p"));
    Intent sent = shadowOf(mApp).getBroadcastIntents().get(0);
    assertEquals("com.rennotra.newsmemory.onnewintent m", sent.getAction() + " " + sent.getBundleExtra("data").getString("machine"));
    // The broadcast is limited to this app's own package.
    assertEquals(mApp.getPackageName(), sent.getPackage());
  }

  @Test
  public void isKindle() {
    // The default Robolectric device is not a Kindle, but a KFTT or Kindle Fire model, or Amazon
    // as manufacturer, is.
    assertFalse(AppUtils.isKindle());
    ShadowBuild.setModel("KFTT");
    assertTrue(AppUtils.isKindle());
    ShadowBuild.setModel("Kindle Fire");
    assertTrue(AppUtils.isKindle());
    ShadowBuild.setModel("x");
    ShadowBuild.setManufacturer("Amazon");
    assertTrue(AppUtils.isKindle());
  }

  @Test
  public void getProcessName() {
    assertEquals(mApp.getPackageName(), AppUtils.getProcessName(mApp));
  }
}
