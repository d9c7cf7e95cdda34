package com.sinopharmholding_fl.eleasing;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/** The app's start: Cordova loads res/xml/config.xml, which registers STPlugin. */
public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
