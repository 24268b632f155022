/*
 * Checks of the jobs that classic, samplec and sample share, run in a loop over the three editors.
 * classic is reached through starter's New, and samplec and sample through Sample 1 of their
 * lists. Helpers read private fields by reflection, measure how far the figure reaches against the
 * fitting limit, and script a two-finger spread. Where classic and samplec also offer an
 * options-menu path, the loop checks it too; sample has none and is skipped with continue.
 */
package com.zenletix.starkingfree;

import static com.zenletix.starkingfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The jobs that classic, samplec and sample share, each editor opened from its real caller. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
	/**
	 * Display height in pixels under the test configuration; a reset design is expected to put
	 * radius 4 at 0.6 times it, 282 px.
	 */
	static final int HEIGHT = 470;

	@Before
	public void setUp() throws Exception {
		resetSingleton();
	}

	static classic classicFromStarter() {
		starter s = open(starter.class, new Intent());
		click(s, "New");
		return follow(s, classic.class);
	}

	static Activity[] editors() {
		sample_listc classicList = open(sample_listc.class, new Intent());
		click(classicList, "Sample 1");
		samplec c = follow(classicList, samplec.class);
		samples_list gestureList = open(samples_list.class, new Intent());
		click(gestureList, "Sample 1");
		return new Activity[] {classicFromStarter(), c, follow(gestureList, sample.class)};
	}

	/**
	 * Looks the name up only on the editor's own class, so private fields are readable, and a name
	 * the class lacks throws NoSuchFieldException.
	 */
	static Object field(Activity a, String name) throws Exception {
		Field f = a.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(a);
	}

	static int segments(Activity a) throws Exception {
		return (int) field(a, "segments");
	}

	static Double[] radii(Activity a) throws Exception {
		return (Double[]) field(a, "radii");
	}

	static View image(Activity a) {
		return a.findViewById(R.id.imageView);
	}

	/** The largest distance from the centre that the drawn layers reach, over the fitting limit. */
	static double reach(Activity a) throws Exception {
		int layers = (int) field(a, "layers");
		double spr = (Double) field(a, "spiralRotation"), most = 0;
		// Each layer contributes both its radius and that radius minus spiralRotation, as absolute
		// values, and the largest wins; for radii 47 and 94 with SPR -68 the most is 94 + 68 =
		// 162.
		for (int i = 1; i <= layers; i++)
			most = Math.max(most, Math.max(Math.abs(radii(a)[i]), Math.abs(radii(a)[i] - spr)));
		// The limit is centerX for sample and px for the others, so a result of exactly 1.0 means
		// the fitted figure just touches it.
		return most / (int) field(a, a instanceof sample ? "centerX" : "px");
	}

	/** Two fingers spreading: ten steps, each scaling the figure up by 5 %, then lifted. */
	static void spreadAndLift(Activity a) {
		View v = image(a);
		touch(v, MotionEvent.ACTION_DOWN, 100, 200);
		pinch(v, MotionEvent.ACTION_POINTER_DOWN, 100, 150);
		// the first finger moves 25 px a step, the gap between the fingers widens 60 px a step
		for (int k = 1; k <= 10; k++) pinch(v, MotionEvent.ACTION_MOVE, 100 + 25 * k, 150 + 85 * k);
		pinch(v, MotionEvent.ACTION_POINTER_UP, 350, 1000);
		touch(v, MotionEvent.ACTION_UP, 350, 200);
	}

	/** Builds the editor that {@code from} last started, keeping its controller. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> started(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(
				(Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
	}

	@Test
	public void horizontalDragChangesTheChosenParameterAndLabelShowsIt() throws Exception {
		for (Activity a : editors()) {
			int before = segments(a);
			// One 15 px step to the right is one increment of the default choice, Segment.
			dragRight(image(a), 100, 100, 15);
			assertEquals(before + 1, segments(a));
			TextView label = a.findViewById(R.id.textView);
			assertEquals(View.VISIBLE, label.getVisibility());
			assertEquals("Segment :" + (before + 1), label.getText().toString());
		}
	}

	@Test
	public void liftFitsAnOversizedFigureUnlessAutoFitIsOff() throws Exception {
		for (Activity a : editors()) {
			// classic is first switched to the Scale choice through selector, so that the spread
			// acts on the figure's size.
			if (a instanceof classic) {
				click(a, "Show");
				selector s = follow(a, selector.class);
				click(s, "Scale");
				a = follow(s, classic.class);
			}
			double r4 = radii(a)[4];
			spreadAndLift(a);
			// With auto-fit on, lifting the fingers rescales the figure until its reach equals the
			// limit exactly.
			assertEquals(1.0, reach(a), 1e-9);
			click(a, "Auto");
			// The Auto dialog's first radio button turns fitting off, and the Singleton keeps that
			// setting.
			answer(R.id.RadioButton);
			assertFalse(Singleton.getInstance().getAuto());
			spreadAndLift(a);
			assertTrue(reach(a) > 1.5);
			// Radius 4 must differ from its start, which shows the spread really scaled the figure
			// while fitting was off.
			assertTrue(radii(a)[4] != r4);
			if (a instanceof sample) continue;
			menu(a, R.id.Auto);
			// The same dialog, opened from the options menu, turns fitting back on with its second
			// radio button.
			answer(R.id.RadioButton2);
			spreadAndLift(a);
			assertEquals(1.0, reach(a), 1e-9);
		}
	}

	@Test
	public void undoRestoresTheValuesFromBeforeTheLastTouch() throws Exception {
		for (Activity a : editors()) {
			int before = segments(a);
			// before any touch, undo keeps the design as it was loaded
			if (!(a instanceof sample)) menu(a, R.id.undo);
			click(a, "Undo");
			assertEquals(before, segments(a));
			dragRight(image(a), 100, 100, 15);
			// The lift ends the touch, so Undo restores the values saved before that touch began.
			touch(image(a), MotionEvent.ACTION_UP, 115, 100);
			click(a, "Undo");
			assertEquals(before, segments(a));
			if (a instanceof sample) continue;
			// Two steps inside one touch that is still down, then undo from the menu: the saved
			// state comes from before both steps.
			dragRight(image(a), 100, 100, 15, 15);
			menu(a, R.id.undo);
			assertEquals(before, segments(a));
		}
	}

	/** Rotating the screen builds the editor anew: it keeps the design, before and after a drag. */
	@Test
	public void aRecreatedEditorKeepsItsDesign() throws Exception {
		// Each home starts its editor with its usual button; recreate then rebuilds the editor as
		// a rotation would.
		Activity[] homes = {open(starter.class, new Intent()), open(sample_listc.class, new Intent()),
				open(samples_list.class, new Intent())};
		for (Activity home : homes) {
			click(home, home instanceof starter ? "New" : "Sample 1");
			ActivityController<Activity> e = started(home);
			int before = segments(e.get());
			assertEquals(before, segments(e.recreate().get()));
			dragRight(image(e.get()), 100, 100, 15);
			// The drag survives a second recreate, so the editor keeps its current design, not
			// only the one it was started with.
			assertEquals(before + 1, segments(e.recreate().get()));
		}
	}

	@Test
	public void newAsksAndResetsTheDesignOnlyOnYes() throws Exception {
		for (Activity a : editors()) {
			dragRight(image(a), 100, 100, 15);
			int changed = segments(a);
			click(a, "New");
			// Declining the New prompt leaves the edited design in place; answer(0) then presses
			// Yes without ticking any radio button.
			decline();
			assertEquals(changed, segments(a));
			click(a, "New");
			answer(0);
			// A reset gives 3 segments and radius 4 at 0.6 × 470 = 282 px.
			assertEquals(3, segments(a));
			assertEquals(0.6 * HEIGHT, radii(a)[4], 1e-9);
			if (a instanceof sample) continue;
			dragRight(image(a), 100, 100, 15);
			menu(a, R.id.New);
			answer(0);
			assertEquals(3, segments(a));
		}
	}

	@Test
	public void widthDialogSetsTheLineWidth() throws Exception {
		for (Activity a : editors()) {
			click(a, "Width");
			answer(R.id.RadioButton3);
			// The third radio button sets 3 in the field, in the paint's stroke width and in the
			// Singleton together.
			assertEquals(3, field(a, "thickness"));
			assertEquals(3f, ((Paint) field(a, "paint")).getStrokeWidth(), 0);
			assertEquals(3, Singleton.getInstance().getThickness());
			if (a instanceof sample) continue;
			menu(a, R.id.Thickness);
			answer(R.id.RadioButton);
			assertEquals(1f, ((Paint) field(a, "paint")).getStrokeWidth(), 0);
		}
	}

	@Test
	public void selectShowsTheCheckBoxesUntilTheNextTouch() throws Exception {
		for (Activity a : editors()) {
			View box = a.findViewById(R.id.checkBox11);
			assertEquals(View.GONE, box.getVisibility());
			click(a, "Select");
			assertEquals(View.VISIBLE, box.getVisibility());
			touch(image(a), MotionEvent.ACTION_DOWN, 100, 100);
			assertEquals(View.GONE, box.getVisibility());
		}
	}

	@Test
	public void menuButtonSlidesToTheSliderScreen() {
		for (Activity a : editors()) {
			click(a, "Menu");
			follow(a, slider.class);
			assertEquals(R.anim.slide_in_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.slide_out_left, shadowOf(a).getPendingTransitionExitAnimationResourceId());
		}
	}

	@Test
	public void paidOnlyItemsAnswerWithTheirToast() {
		for (Activity a : editors()) {
			ShadowToast.reset();
			click(a, "Save");
			click(a, "Open");
			if (a instanceof sample) {
				click(a, "Share");
			} else {
				menu(a, R.id.open);
				menu(a, R.id.menu_bookmark);
				menu(a, R.id.share);
			}
			// Save and Open on every editor, plus Share on sample or the three menu items on the
			// others, each raise one toast: 3 or 5 in all.
			assertEquals(a instanceof sample ? 3 : 5, ShadowToast.shownToastCount());
			assertTrue(toast().contains(PAID_ONLY));
		}
	}
}
