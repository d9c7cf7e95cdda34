/*
 * Drives the plugin under Robolectric the way JavaScript would. Each call starts a fresh
 * MainActivity, runs an action on the STPlugin instance Cordova created, and captures the result
 * sent back and any activity the plugin asked to start. Scan screens are then built from that
 * intent and expected to report an error as they start. The tests then call the screens' private
 * listeners directly to check what reaches JavaScript.
 */
package cordova.plugin.stplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.widget.TextView;

import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.id.*;
import com.sinopharmholding_fl.eleasing.MainActivity;

import org.apache.cordova.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class STPluginTest {
    /**
     * Holds the last result sent to the test's CallbackContext; JUnit makes a new instance per
     * test, so it starts null.
     */
    private PluginResult result;

    /** Calls the plugin that Cordova made, as JavaScript would. */
    private Intent call(String action, String message) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        CordovaWebView appView = getField(main, "appView");
        assertEquals(action.equals("coolMethod"), appView.getPluginManager().getPlugin("STPlugin")
                .execute(action, new JSONArray().put(message), new CallbackContext("", appView) {
                    @Override
                    public void sendPluginResult(PluginResult sent) {
                        result = sent;
                    }
                }));
        // Null when the action started nothing; each call has its own MainActivity, so an intent
        // from an earlier call can't be returned.
        return shadowOf(main).getNextStartedActivity();
    }

    private Activity open(String message) throws Exception {
        Intent intent = call("coolMethod", message);
        // setup() runs create through resume, including onPostCreate, so an error sent while
        // starting has already arrived when it returns.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void otherMessagesOpenLivenessOrNothing() throws Exception {
        assertEquals("com.sensetime.liveness.motion.MotionLivenessActivity",
                call("coolMethod", "liveness").getComponent().getClassName());
        assertNull(call("otherMethod", "scan_card_front"));
        assertNull(call("coolMethod", "scan_passport"));
        // None of these actions sends any result.
        assertNull(result);
    }

    @Test
    public void bankCardSendsNumber() throws Exception {
        OnBankCardScanListener listener = getField(open("scan_bank"), "mListener");
        listener.onSuccess("6222");
        assertEquals("6222", result.getStrMessage());
    }

    @Test
    public void idCardSidesTipsAndResult() throws Exception {
        // Comparing the whole Bundle string checks all three extras and that no other extras are
        // set.
        assertEquals("Bundle[{extra_key_require=192, extra_scan_mode=1, extra_scan_side=2}]",
                open("scan_card_back").getIntent().getExtras().toString());
        Activity activity = open("scan_card_front");
        assertEquals("Bundle[{extra_key_require=63, extra_scan_mode=1, extra_scan_side=1}]",
                activity.getIntent().getExtras().toString());

        OnIdCardScanListener listener = getField(activity, "mListener");
        IdCardInfo info = new IdCardInfo();
        setField(info, "side", 1);
        setField(info, "frontImage", Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8));
        // The info class has only getters, so its private fields are set by reflection.
        setField(info, "backImage", info.getFrontImage());
        setField(info, "birthdayYear", 1990);
        setField(info, "birthdayMonth", 5);
        setField(info, "birthdayDay", 3);
        TextView tips = getField(activity, "mTipsView");
        listener.onOneSideSuccess(info);
        // idleMainLooper runs only the tasks due now; the next tip is posted with a delay and
        // appears only after the delayed tasks run.
        ShadowLooper.idleMainLooper();
        assertEquals("Scanned", tips.getText());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals("Show the back of the card", tips.getText());

        listener.onSuccess("", info);
        JSONObject json = new JSONObject(result.getStrMessage());
        assertEquals("1990-5-3", json.get("birthday"));
        // backImg is empty even though backImage is set, and the birthday parts are not
        // zero-padded.
        assertEquals("", json.get("backImg"));
        assertNotEquals("", json.get("frontImg"));
    }
}
