package com.sellarex.corporativo;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartLoadsTheBundledWebApp() {
        // Registers a WebView provider package with the shadow before the activity is built, so
        // code that asks for the current WebView package gets a value.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // requireNonNull throws if no launcher intent is found for this package, and setup() moves
        // the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                Objects.requireNonNull(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.sellarex.corporativo"))).setup().get();
        // Only the last loaded URL is compared, so earlier loads during setup don't change the
        // result.
        assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
