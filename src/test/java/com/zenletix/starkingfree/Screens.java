package com.zenletix.starkingfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a user would: buttons by their word, touches, menus, dialogs. */
final class Screens {
	static final String PAID_ONLY = "enabled only in paid version";

	/** The test sandbox keeps statics between tests, so each test starts with a new Singleton. */
	static void resetSingleton() throws Exception {
		Field f = Singleton.class.getDeclaredField("mInstance");
		f.setAccessible(true);
		f.set(null, null);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the screen that {@code from} last started, after checking it is {@code screen}. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return open(screen, next);
	}

	/** Clicks the one view whose text or description is {@code word}. */
	static void click(Activity a, String word) {
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, word,
				View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		found.removeIf(v -> !word.contentEquals(v instanceof android.widget.TextView
				? ((android.widget.TextView) v).getText() : v.getContentDescription()));
		assertEquals(word, 1, found.size());
		found.get(0).performClick();
		idle();
	}

	static void menu(Activity a, int item) {
		a.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
		idle();
	}

	/** Ticks the radio button {@code choice} in the open dialog and presses its first button. */
	static void answer(int choice) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (choice != 0) d.findViewById(choice).performClick();
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void decline() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View v, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** One finger down at (x, y), moved right by each of the steps in turn, still down. */
	static void dragRight(View v, float x, float y, float... steps) {
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		for (float step : steps) {
			x += step;
			touch(v, MotionEvent.ACTION_MOVE, x, y);
		}
	}

	/** A two-finger event with the fingers at x0 and x1 on one line. */
	static void pinch(View v, int action, float x0, float x1) {
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(),
				new MotionEvent.PointerCoords()};
		p[1].id = 1;
		c[0].x = x0;
		c[1].x = x1;
		c[0].y = c[1].y = 200;
		MotionEvent e = MotionEvent.obtain(0, 0, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** True when a pixel around (x, y) has been drawn on. */
	static boolean inked(Bitmap b, double x, double y) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				if (b.getPixel((int) x + dx, (int) y + dy) != 0) return true;
		return false;
	}
}
