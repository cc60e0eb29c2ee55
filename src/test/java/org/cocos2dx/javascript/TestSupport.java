package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: the app's start, what was logged, and the manifest's ad unit ids. */
public class TestSupport {

    /** Puts the JS bridge back to its state before any init or login, as in a new process. */
    static void resetBridge() throws Exception {
        for (Field field : NORVANOTool.class.getDeclaredFields()) {
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? false : "");
        }
    }

    /** Starts the app as Android does. */
    public static HandsomeAppActivity start() throws Exception {
        resetBridge();
        return Robolectric.buildActivity(HandsomeAppActivity.class).setup().get();
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The code that the JS engine was given to evaluate. */
    public static List<String> js() {
        return logs("Cocos2dxJS");
    }

    public static void removeMetaData(String name) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove(name);
    }
}
