/*
 * Navigation checks from the launcher onward: the splash screen, prestarter, both homes, the
 * slider, the two sample lists and the help pages. launch() is the shared entry point. It must
 * advance the main looper by five seconds before the splash finishes and hands over to prestarter.
 */
package com.zenletix.starkingfree;

import static com.zenletix.starkingfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** From the launcher through the home, list and help screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowTest {
	/**
	 * Expected opening of each list entry's sample string, segments then layers, for Sample 1 to 4
	 * in order. The classic list and the gesture list are held to the same pairs.
	 */
	static final String[] SAMPLES = {"9:3:", "9:4:", "5:4:", "10:4:"};

	@Before
	public void setUp() throws Exception {
		resetSingleton();
	}

	static prestarter launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Takes the launcher activity from the package manager rather than naming it, so the check
		// follows the manifest.
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = open(Class.forName(start.getComponent().getClassName())
				.asSubclass(Activity.class), start);
		assertTrue(splash instanceof pre);
		// The splash starts nothing at once; only after five seconds on the main looper does it
		// finish and start prestarter.
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(splash.isFinishing());
		return follow(splash, prestarter.class);
	}

	@Test
	public void launcherSplashLeadsToPrestarter() throws Exception {
		assertNotNull(launch());
	}

	@Test
	public void prestarterOpensBothHomes() throws Exception {
		prestarter p = launch();
		click(p, "Classic");
		follow(p, starter.class);
		click(p, "Gesture");
		follow(p, starter2.class);
	}

	@Test
	public void starterOpensClassicEditorSamplesAndHelp() throws Exception {
		prestarter p = launch();
		click(p, "Classic");
		starter s = follow(p, starter.class);
		// AdView's text reads Ad only after loadAd has run, so this shows that starter requests
		// its banner.
		assertEquals("Ad", ((TextView) s.findViewById(R.id.adView)).getText().toString());
		click(s, "New");
		classic c = follow(s, classic.class);
		// A classic started by New has count 1 and the 3-segment starting design.
		assertEquals(1, c.count, 0);
		assertEquals(3, c.segments);
		click(s, "Open");
		assertTrue(toast().contains(PAID_ONLY));
		click(s, "Samples");
		follow(s, sample_listc.class);
		click(s, "Help");
		follow(s, helpc.class);
	}

	@Test
	public void starter2NewOpensGestureEditorWithDefaultDesign() throws Exception {
		prestarter p = launch();
		click(p, "Gesture");
		starter2 s = follow(p, starter2.class);
		assertEquals("Ad", ((TextView) s.findViewById(R.id.adView)).getText().toString());
		click(s, "New");
		MainActivity m = follow(s, MainActivity.class);
		assertTrue(m.isFinishing());
		sample e = follow(m, sample.class);
		// classic's mode 0 design at this screen's height of 470, then fitted to its width
		assertEquals("3:2:47.0:94.0:141.0:150.4:5:48.0:-68.0:", e.getIntent().getStringExtra("sample"));
		assertEquals(3, e.segments);
		assertEquals(2, e.layers);
		// Fitting puts the largest reach, radius 2 minus spiralRotation (94 + 68 = 162 before
		// scaling), exactly at centerX.
		assertEquals(e.centerX, e.radii[2] - e.spiralRotation, 1e-9);
		// Point 1 of the inner layer lies at centerX + radii[1] on the centre line, so it must be
		// inked.
		assertTrue(inked(e.canvasBitmap, e.centerX + e.radii[1], e.centerY));
		click(s, "Open");
		assertTrue(toast().contains(PAID_ONLY));
		click(s, "Samples");
		follow(s, samples_list.class);
		click(s, "Help");
		follow(s, help.class);
	}

	@Test
	public void sliderOpensNewDesignSamplesAndHelp() throws Exception {
		// classic is opened directly with a radio extra of 1, not through starter.
		classic c = open(classic.class, new Intent().putExtra("radio", 1));
		click(c, "Menu");
		slider s = follow(c, slider.class);
		assertEquals(R.anim.slide_in_left, shadowOf(c).getPendingTransitionEnterAnimationResourceId());
		click(s, "New");
		follow(s, MainActivity.class);
		click(s, "Samples");
		follow(s, samples_list.class);
		click(s, "Help");
		follow(s, help.class);
	}

	@Test
	public void eachSampleOpensInItsEditorAndIsDrawn() {
		sample_listc classicList = open(sample_listc.class, new Intent());
		samples_list gestureList = open(samples_list.class, new Intent());
		for (int k = 1; k <= 4; k++) {
			click(classicList, "Sample " + k);
			samplec c = follow(classicList, samplec.class);
			// startsWith checks the string handed over, and the equality below checks how the
			// editor parsed it.
			assertTrue(c.getIntent().getStringExtra("sample").startsWith(SAMPLES[k - 1]));
			assertEquals(c.segments + ":" + c.layers + ":", SAMPLES[k - 1]);
			assertTrue(inked(c.bitmap, c.px + c.radii[1], c.py));
			click(gestureList, "Sample " + k);
			sample g = follow(gestureList, sample.class);
			assertEquals(g.segments + ":" + g.layers + ":", SAMPLES[k - 1]);
			assertTrue(inked(g.canvasBitmap, g.centerX + g.radii[1], g.centerY));
		}
	}

	@Test
	public void helpNextShowsHelp2ThenHelp3ThenHides() {
		for (Activity h : new Activity[] {open(help.class, new Intent()), open(helpc.class, new Intent())}) {
			ImageView image = h.findViewById(R.id.imageView);
			// help and helpc both start on help1, step through help2 to help3, and hide the Next
			// button there.
			assertEquals(R.drawable.help1, shadowOf(image.getDrawable()).getCreatedFromResId());
			click(h, "Next");
			assertEquals(R.drawable.help2, shadowOf(image.getDrawable()).getCreatedFromResId());
			click(h, "Next");
			assertEquals(R.drawable.help3, shadowOf(image.getDrawable()).getCreatedFromResId());
			assertEquals(View.GONE, h.findViewById(R.id.button).getVisibility());
		}
	}

	@Test
	public void helpOpensEachSubhelpPage() {
		help h = open(help.class, new Intent());
		Class<?>[] pages = {subhelp1.class, subhelp2.class, subhelp3.class, subhelp4.class};
		for (int k = 1; k <= 4; k++) {
			click(h, "Page " + k);
			Activity page = follow(h, pages[k - 1].asSubclass(Activity.class));
			// Each subhelp page's content is expected to be a single TextView reading Help page k.
			View text = ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals("Help page " + k, ((TextView) text).getText().toString());
		}
	}
}
