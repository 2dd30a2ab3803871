/*
 * Robolectric tests of the tip list screen as the launcher intent starts it. They cover the five
 * rows and their images, and which step screen each tap opens. With no network, a tap or a back
 * press shows a no-connection dialog instead of starting anything. That dialog's button finishes
 * the activity and exits the process with status 0. Started screens are read from Robolectric's
 * queue of started intents.
 */
package com.DalreVel.OnesignaITips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListTipsActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** Starts the app from its launcher intent, as Android does. */
	private ListTipsActivity start(boolean online) {
		// Only the offline case changes the network; the online case keeps Robolectric's default
		// active network.
		if (!online) {
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest makes a different activity the launcher.
		assertEquals(ListTipsActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ListTipsActivity.class, launch).setup().get();
	}

	/**
	 * Takes the next intent off the started-activity queue; null means nothing was started since
	 * the last call.
	 */
	private String nextStarted() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Checks that the latest dialog is showing with the no-connection title, message and exit
	 * text. Returns it so a caller can press its button.
	 */
	private Dialog assertDialogShown() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View content = dialog.findViewById(android.R.id.content);
		assertEquals("No internet connection", text(content, R.id.titleTv));
		assertEquals(app.getString(R.string.no_connection_message), text(content, R.id.messageTV));
		assertEquals("Exit app", text(content, R.id.btn_yes));
		return dialog;
	}

	@Test
	public void launcherListsFiveTipsAndRowFourReusesTheFirstImage() {
		ListTipsActivity activity = start(true);
		String[] titles = app.getResources().getStringArray(R.array.text_previews);
		// getChildCount counts only rows laid out, so 5 also needs every row to fit on the screen.
		assertEquals(5, activity.mRecyclerView.getChildCount());
		ImageView[] images = new ImageView[5];
		for (int i = 0; i < 5; i++) {
			View row = activity.mRecyclerView.getChildAt(i);
			assertEquals(titles[i], text(row, R.id.txt_preview));
			images[i] = row.findViewById(R.id.img_preview);
		}
		// Identity, not equal pixels: the row at index 3 must reuse the first row's drawable
		// object, while the row at index 1 gets its own.
		assertSame(images[0].getDrawable(), images[3].getDrawable());
		assertNotSame(images[0].getDrawable(), images[1].getDrawable());
	}

	@Test
	public void tapOnlineOpensThatTipsScreen() {
		ListTipsActivity activity = start(true);
		Class<?>[] steps = {step1.class, step2.class, step3.class, step4.class, step5.class};
		// Each click's intent is checked before the next click, so row i must map to steps[i]; for
		// example index 2 opens step3.
		for (int i = 0; i < 5; i++) {
			activity.mRecyclerView.getChildAt(i).performClick();
			assertEquals(steps[i].getName(), nextStarted());
		}
	}

	@Test
	public void tapOfflineShowsTheDialogAndOpensNothing() {
		start(false).mRecyclerView.getChildAt(2).performClick();
		assertDialogShown();
		assertNull(nextStarted());
	}

	@Test
	public void backOpensHomeOnlineAndTheDialogOffline() {
		// The online activity goes to HomeActivity. The network is then switched off before the
		// second activity starts, so its back press shows the dialog.
		start(true).onBackPressed();
		assertEquals(HomeActivity.class.getName(), nextStarted());
		start(false).onBackPressed();
		assertDialogShown();
		assertNull(nextStarted());
	}

	@Test
	@SuppressWarnings("removal")
	public void dialogButtonClosesTheScreenAndEndsTheApp() {
		ListTipsActivity activity = start(false);
		activity.onBackPressed();
		// Turns System.exit into an exception, so that this JVM lives on.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// The status goes into the message so the catch can check it was 0.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertDialogShown().findViewById(R.id.btn_yes).performClick();
			// Reached only if the click returned without calling System.exit.
			throw new AssertionError("the app did not exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			// Removed in finally so later tests in this JVM run without the exit block.
			System.setSecurityManager(null);
		}
		// The exception stopped the click handler at System.exit, so the activity must have been
		// finished before the exit call.
		assertTrue(activity.isFinishing());
	}
}
