/*
 * Starts the Cordova app by loading launchUrl, which CordovaActivity reads from its configuration
 * during super.onCreate, so that call must come first.
 */
package com.sinopharmholding_fl.eleasing;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/** The app's start; res/xml/config.xml registers STPlugin with Cordova. */
public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
