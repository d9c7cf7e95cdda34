/*
 * Routes a JavaScript call to one of three scanning screens: execute keeps the latest callback in
 * a static field, then coolMethod picks an activity from the first argument and starts it with
 * startActivity, so no result reaches the callback from this code.
 */
package cordova.plugin.stplugin;

import android.app.Activity;
import android.content.Intent;

import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.sample.common.bankcard.BankCardActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Starts the liveness, ID card and bank card scanning activities on request from JavaScript.
 */
public class STPlugin extends CordovaPlugin {
    private   static final int REQUEST_CODE_SCAN = 0x0002;
    /**
     * Static, so each call to execute overwrites the one shared value, whichever plugin instance
     * receives it.
     */
    public  static CallbackContext callbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        this.callbackContext = callbackContext;
        // Any other action returns false, which Cordova reports to JavaScript as an invalid
        // action.
        if (action.equals("coolMethod")) {
            // args.getString(0) throws JSONException when the argument array is empty.
            this.coolMethod(args.getString(0), callbackContext);
            return true;
        }
        return false;
    }

    private void coolMethod(String message, CallbackContext callbackContext) {
        final Activity activity = cordova.getActivity();
        // An unmatched message starts nothing and sends no callback.
        if ("liveness".equals(message)) {
            activity.startActivity(new Intent(activity, MotionLivenessActivity.class));
        }else if ("scan_card_front".equals(message)){
            Intent intent = new Intent(activity, IdCardActivity.class);
            intent.putExtra("extra_scan_mode", 1);
            intent.putExtra("extra_scan_side", 1);
            intent.putExtra("extra_key_require", 63);
            activity.startActivity(intent);
        }else if ("scan_card_back".equals(message)){
            // Same as the front scan except side 2 and require value 192.
            Intent intent = new Intent(activity, IdCardActivity.class);
            intent.putExtra("extra_scan_mode", 1);
            intent.putExtra("extra_scan_side", 2);
            intent.putExtra("extra_key_require", 192);
            activity.startActivity(intent);
        }else if ("scan_bank".equals(message)){
            Intent intent = new Intent(activity, BankCardActivity.class);
            activity.startActivity(intent);
        }
    }



}
