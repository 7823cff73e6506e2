package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.Utilities.AppConstants;
import com.zentetor.Utilities.Preferences;
import com.zentetor.activities.HomeActvity;
import com.zentetor.activities.LauncherActivity;
import com.zentetor.activities.MainActivity;
import com.zentetor.beans.RegistrationResultBean;
import com.zentetor.httpConnection.httpRequest.RegistrationRequest;
import com.zentetor.httpConnection.requestParam.RegistrationRequestParam;
import com.zentetor.interfaces.RegistrationCompleteInterface;
import com.zentetor.localdata.RoomDatabaseClass;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the server stand-in (stubs/server/start.sh), moving from
 * screen to screen the way the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();
    public static final String DEMO_USER = "demo";
    public static final String DEMO_PASSWORD = "demo123";

    /** Robolectric's media player plays only what it has media info for, as a device needs a decoder. */
    @Before
    public void setUpDevice() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** The app keeps its local database open; each test closes it, so the next starts with its own. */
    @After
    public void closeLocalDatabase() {
        RoomDatabaseClass.getInstance(context()).close();
        RoomDatabaseClass.destroyInstance();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, giving the network and background threads time. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Starts the launcher and follows it to the dashboard. */
    public static HomeActvity startApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return follow(launcher, HomeActvity.class);
    }

    /** Stores the seeded account as the signed-in user; the launcher's user check then opens its session. */
    public static void storeDemoUser() {
        Preferences.saveUser(context(), "1", DEMO_USER, DEMO_PASSWORD, "teacher", "basic");
    }

    /** Registers a new premium account through the app's registration request and stores it as the user. */
    public static void storePremiumUser() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String name = "member" + System.nanoTime();
        HashMap<String, String> fields = new HashMap<>();
        fields.put(AppConstants.EMAIL, name + "@example.com");
        fields.put(AppConstants.UNAME, name);
        fields.put(AppConstants.PASSWORDD, "secret");
        AtomicReference<RegistrationResultBean> result = new AtomicReference<>();
        RegistrationRequest.callRegistrationApi(activity, new RegistrationCompleteInterface() {
            @Override
            public void onRegistrationSucess(RegistrationResultBean bean) {
                result.set(bean);
            }

            @Override
            public void onRegistrationFailed(String errorMessage) {
                fail(errorMessage);
            }
        }, RegistrationRequestParam.getParam(fields, "{\"orderId\":\"" + name + "\"}", "zentetor_premium_monthly", activity));
        waitFor(() -> result.get() != null);
        Preferences.saveUser(context(), result.get().getUserId(), name, "secret", "teacher", "premium");
    }

    /** Taps the dashboard tile at position and follows it to the list screen it opens. */
    public static <T extends Activity> T openContent(HomeActvity home, int position, Class<T> expected) {
        itemView(home.findViewById(R.id.home_recyclerview), position).findViewById(R.id.iv_content).performClick();
        return follow(home, expected);
    }

    /** Builds the activity that the given one started last, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Pauses and resumes a screen, as when the user comes back to it. */
    public static void comeBackTo(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the device over; the screens handle the change themselves, as the manifest says. */
    public static void rotate(Activity activity) {
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
        CONTROLLERS.get(activity).configurationChange();
    }

    /** Leaves a screen for good, as the back key does. */
    public static void leave(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().destroy();
    }

    /** Waits until the list has items and is laid out, then returns the view of the item at position. */
    public static View itemView(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " not laid out", holder);
        return holder.itemView;
    }
}
