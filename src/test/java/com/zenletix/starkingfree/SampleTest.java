/*
 * Checks of the gesture editor sample. A vertical swipe moves the choice among parameters and
 * skips those the figure does not use, a horizontal move changes the chosen value, and each
 * two-finger spread or squeeze scales by 5 %. The last test shows that a selector trip in classic
 * leaves unchanged what the gesture list hands to sample.
 */
package com.zenletix.starkingfree;

import static com.zenletix.starkingfree.EditorTest.classicFromStarter;
import static com.zenletix.starkingfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The gesture editor sample: a vertical swipe picks the parameter, a horizontal drag changes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleTest {

	@Before
	public void setUp() throws Exception {
		resetSingleton();
	}

	static String label(sample e) {
		return ((TextView) e.findViewById(R.id.textView)).getText().toString();
	}

	@Test
	public void verticalSwipeMovesTheChoiceOverParametersTheFigureUses() {
		starter2 home = open(starter2.class, new Intent());
		click(home, "New");
		sample e = follow(follow(home, MainActivity.class), sample.class);
		touch(e.imageView, MotionEvent.ACTION_DOWN, 100, 100);
		// A 60 px move down shifts the choice one step, from Segment to Layers, and the label's
		// background changes with it.
		touch(e.imageView, MotionEvent.ACTION_MOVE, 100, 160);
		assertEquals("Layers:2", label(e));
		assertEquals(R.drawable.header2,
				shadowOf(e.findViewById(R.id.textView).getBackground()).getCreatedFromResId());
		for (int y = 220; y <= 400; y += 60) touch(e.imageView, MotionEvent.ACTION_MOVE, 100, y);
		// Radius1, Radius2, then radius 3 and 4 and alpha are passed over: two layers, no spiral
		assertEquals(7, e.count);
		assertEquals("SPC :5", label(e));
		// Moving back up 60 px goes from SPC straight to Radius2, count 4, skipping the same
		// unused parameters.
		touch(e.imageView, MotionEvent.ACTION_MOVE, 100, 340);
		assertEquals(4, e.count);
		double r2 = e.radii[2];
		// With Radius2 chosen, a 30 px move to the right adds 30 to radius 2.
		touch(e.imageView, MotionEvent.ACTION_MOVE, 130, 340);
		assertEquals(r2 + 30, e.radii[2], 1e-9);
		assertEquals("Radius2 :" + Math.round(r2 + 30) + ".0", label(e));
	}

	@Test
	public void eachSpreadOfTwoFingersBeyondFiftyPixelsScalesOnce() {
		samples_list list = open(samples_list.class, new Intent());
		click(list, "Sample 1");
		sample e = follow(list, sample.class);
		double r1 = e.radii[1];
		touch(e.imageView, MotionEvent.ACTION_DOWN, 100, 200);
		pinch(e.imageView, MotionEvent.ACTION_POINTER_DOWN, 100, 150);
		// The gap grows from 50 to 110, 120, 130 and 140 px, yet radius 1 grows by 5 % only once;
		// closing the gap back to 50 px shrinks it by 5 % once.
		for (int x = 210; x <= 240; x += 10) pinch(e.imageView, MotionEvent.ACTION_MOVE, 100, x);
		assertEquals(r1 * 1.05, e.radii[1], 1e-9);
		pinch(e.imageView, MotionEvent.ACTION_MOVE, 100, 150);
		assertEquals(r1 * 1.05 * 0.95, e.radii[1], 1e-9);
	}

	@Test
	public void sampleFromTheListAfterASelectorTripIsTheSample() {
		classic c = classicFromStarter();
		click(c, "Show");
		selector s = follow(c, selector.class);
		click(s, "Segment");
		c = follow(s, classic.class);
		click(c, "Menu");
		slider sl = follow(c, slider.class);
		click(sl, "Samples");
		samples_list list = follow(sl, samples_list.class);
		click(list, "Sample 1");
		sample e = follow(list, sample.class);
		assertEquals(9, e.segments);
		assertEquals(3, e.layers);
		assertEquals(3, e.maxLevel);
	}
}
