/*
 * Shared base for the Robolectric tests. It starts the server stub once before each test class and
 * offers polling helpers that wait for asynchronous HTTP work to surface as a toast, a dialog or a
 * filled list.
 */
package com.app.dingdong.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import com.app.dingdong.stub.DDServerStub;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class DDTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        DDServerStub.start();
    }

    /**
     * Checks the condition every 20 ms and idles the main looper between checks, so posted
     * callbacks, toasts and adapter changes get processed. After 30 seconds it fails, with the
     * latest toast text in the failure message.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; latest toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void waitForToast(final String text) throws InterruptedException {
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Compares exactly against the most recent toast only; an earlier matching toast
                // followed by another does not count.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static <T extends Dialog> T waitForDialog(final Class<T> type) throws InterruptedException {
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Requires the latest dialog to be of the type and still showing, so a dismissed
                // dialog does not end the wait.
                return type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return type.cast(ShadowDialog.getLatestDialog());
    }

    protected static ListView waitForList(final ListView list) throws InterruptedException {
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The list screens set their adapter from a request callback or an earlier tap, so
                // this waits until that data is in place.
                return list.getAdapter() != null;
            }
        });
        return list;
    }
}
