/*
 * Robolectric checks of the classic editor and its twin samplec. They cover what lands on the
 * bitmap, how horizontal drags change segments and radii, the drag-step dialog, and the Show trip
 * through selector and back. setUp clears the Singleton before each test, and every editor is
 * reached through its real caller, so state moves only through intents and the Singleton.
 */
package com.zenletix.starkingfree;

import static com.zenletix.starkingfree.EditorTest.classicFromStarter;
import static com.zenletix.starkingfree.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** classic and its twin samplec: drawing, drag rules, the step dialog, and the selector trip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicTest {

	@Before
	public void setUp() throws Exception {
		resetSingleton();
	}

	/**
	 * Joins the design fields in the colon order of a sample string, without the trailing colon,
	 * so that two editors can be compared as strings; the samplec check adds that colon back.
	 */
	static String design(classic c) {
		return c.segments + ":" + c.layers + ":" + c.radii[1] + ":" + c.radii[2] + ":" + c.radii[3]
				+ ":" + c.radii[4] + ":" + c.maxLevel + ":" + c.alpha + ":" + c.spiralRotation;
	}

	@Test
	public void drawsTheFigureOnItsLines() {
		classic c = classicFromStarter();
		// the first spike runs from inner point 1 (0 degrees) to outer point 1 (60 degrees)
		double x1 = c.px + c.radii[1], y1 = c.py;
		double x2 = c.px + c.radii[2] * Math.cos(Math.PI / 3), y2 = c.py + c.radii[2] * Math.sin(Math.PI / 3);
		assertTrue(inked(c.bitmap, (x1 + x2) / 2, (y1 + y2) / 2));
		// A corner pixel and the centre stay blank, which shows that only the figure's lines are
		// inked, not the whole bitmap.
		assertFalse(inked(c.bitmap, 5, 5));
		assertFalse(inked(c.bitmap, c.px, c.py));
	}

	@Test
	public void segmentDragSkipsCountsThatDoNotDivide360() {
		classic c = classicFromStarter();
		// Four 15 px steps from 3 segments reach 8 rather than 7: 4, 5 and 6 each divide 360, 7
		// does not and is skipped, so one step back from 8 lands on 6.
		dragRight(c.imageView, 100, 100, 15, 15, 15, 15);
		assertEquals(8, c.segments);
		assertEquals("Segment :8", ((TextView) c.findViewById(R.id.textView)).getText().toString());
		dragRight(c.imageView, 100, 100, -15);
		assertEquals(6, c.segments);
	}

	@Test
	public void stepDialogSetsTheRadiusDragStep() {
		classic c = classicFromStarter();
		click(c, "Show");
		selector s = follow(c, selector.class);
		click(s, "Radius1");
		c = follow(s, classic.class);
		double r1 = c.radii[1];
		// With Radius1 chosen, a 15 px step first adds 10. After the incunit dialog's first radio
		// button, the same step adds only 1 more (r1 + 11), so that choice sets the step to 1.
		dragRight(c.imageView, 100, 100, 15);
		assertEquals(r1 + 10, c.radii[1], 1e-9);
		menu(c, R.id.incunit);
		answer(R.id.RadioButton);
		dragRight(c.imageView, 100, 100, 15);
		assertEquals(r1 + 11, c.radii[1], 1e-9);
		assertEquals("Radius1 :" + Math.round(r1 + 11) + ".0",
				((TextView) c.findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void showOpensSelectorAndAPickReopensClassicWithTheSameDesign() {
		classic c = classicFromStarter();
		String before = design(c);
		click(c, "Show");
		assertTrue(c.isFinishing());
		selector s = follow(c, selector.class);
		assertTrue(((RadioButton) s.findViewById(R.id.RadioButton)).isChecked());
		// two layers and no spiral layer: radius 3 and 4, alpha and SPR can't be chosen
		for (int off : new int[] {R.id.RadioButton5, R.id.RadioButton6, R.id.RadioButton8, R.id.RadioButton9})
			assertFalse(s.findViewById(off).isEnabled());
		click(s, "Radius2");
		assertTrue(s.isFinishing());
		classic again = follow(s, classic.class);
		assertEquals(before, design(again));
		// The reopened editor keeps the pick from selector, so the same drag now moves Radius2 by
		// the default step of 10.
		dragRight(again.imageView, 100, 100, 15);
		assertEquals(c.radii[2] + 10, again.radii[2], 1e-9);
	}

	@Test
	public void samplecShowHandsItsDesignToClassic() {
		sample_listc list = open(sample_listc.class, new Intent());
		click(list, "Sample 1");
		samplec sc = follow(list, samplec.class);
		click(sc, "Show");
		assertTrue(sc.isFinishing());
		selector s = follow(sc, selector.class);
		click(s, "Segment");
		classic c = follow(s, classic.class);
		assertEquals(sc.getIntent().getStringExtra("sample"), design(c) + ":");
	}

	@Test
	public void samplecCheckBoxChoosesWhatADragChanges() {
		sample_listc list = open(sample_listc.class, new Intent());
		click(list, "Sample 1");
		samplec sc = follow(list, samplec.class);
		double r2 = sc.radii[2];
		click(sc, "Select");
		click(sc, "Radius2");
		dragRight(sc.imageView, 100, 100, 30);
		assertEquals(r2 + 30, sc.radii[2], 1e-9);
		assertEquals(9, sc.segments);
		touch(sc.imageView, MotionEvent.ACTION_UP, 130, 100);
		assertEquals(View.GONE, sc.findViewById(R.id.textView).getVisibility());
	}
}
