/*
 * Robolectric tests that drive AppActivity through its lifecycle and check what SDKCtrl passes on,
 * using the log lines that the TGSDK and JS-bridge stubs write. Each test steps a fresh activity
 * controller and fires calls or ad callbacks. It then compares, in order, the messages logged
 * under the tag TGSDK or evalString.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import android.app.AlertDialog;
import android.content.Intent;
import com.soulgame.sgsdk.tgsdklib.TGSDK;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKCtrlTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity. get()
     * returns that activity before create runs, which lets the expected strings include its
     * toString.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
    private final AppActivity activity = controller.get();

    /**
     * Collects the text of each entry logged under the tag, in the order written, so the
     * assertions check order as well as content.
     */
    private static List<String> logged(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void launchInitialisesTheAdSdk()
    {
        controller.create();
        assertEquals("org.cocos2dx.javascript", activity.getPackageName());
        // Every later test skips these three init entries. The listener text is read back from the
        // static field that the stub's setADListener fills.
        assertEquals(List.of("initialize[" + activity + ", " + Constants.YomobAppID + ", null]",
                "preloadAd[" + activity + "]", "setADListener[" + TGSDK.listener + "]"), logged("TGSDK"));
    }

    @Test
    public void lifecycleReachesTheAdSdk()
    {
        Intent data = new Intent();
        // setup runs create, start and resume, so the onStart and onResume entries come before the
        // two direct calls.
        controller.setup();
        activity.onActivityResult(1, 2, data);
        activity.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
        controller.pause().stop().destroy();
        String args = "[" + activity;
        // subList(3, 10) drops the three init entries and keeps exactly the seven forwarded calls.
        // deepToString in the stub prints the arrays as [p] and [0].
        assertEquals(List.of("onStart" + args + "]", "onResume" + args + "]", "onActivityResult" + args + ", 1, 2, " + data + "]",
                "onRequestPermissionsResult" + args + ", 3, [p], [0]]", "onPause" + args + "]", "onStop" + args + "]",
                "onDestroy" + args + "]"), logged("TGSDK").subList(3, 10));
    }

    @Test
    public void shownAndFailedAdsAndShowAdReachJs()
    {
        controller.setup();
        TGSDK.listener.onShowSuccess("t", "c");
        TGSDK.listener.onShowFailed("t", "c", "e");
        TGSDK.listener.onADClick("t", "c");
        TGSDK.listener.onADClose("t", "c", true);
        // Runs the work queued on the main looper, which is where the Cocos2dxActivity stub posts
        // runOnGLThread tasks. Anything the callbacks posted there is therefore logged before the
        // check.
        idleMainLooper();
        SDKCtrl.showAD();
        String emit = "cc.game.emit('rewardCallBack', ";
        // Four callbacks plus showAD must produce exactly these three emits in this order, so not
        // every event reaches JS.
        assertEquals(List.of(emit + "1)", emit + "-1)", emit + "1)"), logged("evalString"));
        assertEquals(Constants.UmengChannel, SDKCtrl.getChannel());
    }

    @Test
    public void exitAsksAndCancelKeepsTheGame()
    {
        controller.setup();
        SDKCtrl.exit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Cocos Game", shadowOf(dialog).getTitle());
        assertEquals("确定退出游戏?", shadowOf(dialog).getMessage());
        // After the negative (cancel) button is clicked, the dialog must close and the activity
        // must not be finishing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
