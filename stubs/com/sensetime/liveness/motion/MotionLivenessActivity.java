/*
 * Finishes as soon as it is created.
 */
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the liveness SDK's own screen: it refuses the SDK's licence and closes. */
public class MotionLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
