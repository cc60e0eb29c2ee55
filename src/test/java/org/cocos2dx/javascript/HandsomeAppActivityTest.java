/*
 * Checks HandsomeAppActivity's static bridge methods under Robolectric. The start sets
 * Constant.gameAppActivity and runs both SDK inits, and name, version and package come from
 * Constant and the app. Clipboard, vibration and CallJs reach the Android services or the JS log,
 * which TestSupport.js reads from the Cocos2dxJS tag.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.js;
import static org.cocos2dx.javascript.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandsomeAppActivityTest {

    private HandsomeAppActivity activity;

    @Before
    public void start() throws Exception {
        activity = TestSupport.start();
    }

    @Test
    public void startSetsTheActivityAndRunsBothSdkInits() {
        assertSame(activity, Constant.gameAppActivity);
        // The init callback reached JS through the GMXSDK-guarded call, and the ad SDK's success
        // was logged under NORVANO.
        assertTrue(js().contains("if(GMXSDK)GMXSDK.initCallback(`success`)"));
        assertTrue(logs("NORVANO").contains("广告sdk初始化成功"));
    }

    @Test
    public void nameVersionAndPackageComeFromTheApp() {
        // These static methods are called with an empty string argument.
        assertEquals(Constant.SdkName, HandsomeAppActivity.getSdkName(""));
        assertEquals(Constant.NativeVersion, HandsomeAppActivity.nativeVersion(""));
        assertEquals("org.cocos2dx.javascript", HandsomeAppActivity.getPackName(""));
    }

    @Test
    public void setClipDataCopiesPlainText() {
        // setClipData answers with an empty string, so the text is checked on the clipboard
        // itself.
        assertEquals("", HandsomeAppActivity.setClipData("invite-42"));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN));
    }

    @Test
    public void vibratorVibrates() {
        HandsomeAppActivity.Vibrator();
        assertTrue(shadowOf(activity.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void callJsEvaluatesTheGuardedCall() {
        NORVANOTool.CallJs("videoCallback", "`2`");
        // CallJs wraps the name and argument in an if(GMXSDK) guard. Only the last entry is
        // checked, because the start logged others.
        assertEquals("if(GMXSDK)GMXSDK.videoCallback(`2`)", js().get(js().size() - 1));
    }
}
