/*
 * Draws an interactive star pattern of concentric rings of points joined by lines, and lets touch
 * gestures edit its parameters. onCreate takes the design either from a colon-separated intent
 * extra or from values held in Singleton, shrinks it to fit the screen, takes the first undo
 * snapshot and calls drawing(). onTouch maps vertical swipes to choosing one of nine parameter
 * pages, shown by mutually exclusive checkboxes, and maps horizontal drags and pinches to changing
 * the chosen value. It also snapshots the design on each finger-down for undo and writes the
 * design back to Singleton after every event. drawing() clears and redraws the bitmap shown in the
 * ImageView; when radio11 is checked together with an export flag, it also writes DXF,
 * colon-separated text or JPEG files under a folder on external storage.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Calendar;

/**
 * All design parameters live in fields shared by onCreate, onTouch, drawing() and the dialog
 * handlers. drawing() reads them fresh on each call, so any handler that changes them must call
 * drawing() afterwards for the picture to follow.
 */
public class sample extends Activity implements View.OnTouchListener {
	Bitmap background;
	/**
	 * maxLevel is the layer number (i + 1) at which drawing() switches from plain tips to the
	 * spiral shape. The prev and prev2 copies here and below hold the undo snapshots taken on each
	 * finger-down.
	 */
	int maxLevel,prevMaxLevel,prev2MaxLevel;
	int centerX,centerX1,centerX2;
	int centerY,centerY1,centerY2;
	/**
	 * Number of rings drawn; the Layer gesture keeps it within 2 to 4, and the fit-to-screen
	 * passes consider only radii whose index is at most this value.
	 */
	int layers,prevLayers,prev2Layers;
	/**
	 * Points per ring. The Segment gesture only lets it take 1 to 6, 8, 9, 10, 12, 15 or 18, all
	 * divisors of 360, so the integer step 360 / segments in drawing() is exact.
	 */
	int segments,prevSegments,prev2Segments;
	/**
	 * Indices 1 to 4 hold the ring radii in pixels; index 0 is not read.
	 */
	Double[] radii = new Double[5];
	Button btn;
	int degrees;
	/**
	 * Angle in degrees by which the two inner spiral points are turned either side of their outer
	 * point.
	 */
	Double alpha, prevAlpha, prev2Alpha;
	ImageView imageView;
	Bitmap canvasBitmap;
	Paint paint;
	Canvas canvas;
	CheckBox radio1;
	CheckBox radio2;
	CheckBox radio3;
	CheckBox radio4;
	CheckBox radio5;
	CheckBox radio6;
	CheckBox radio7;
	CheckBox radio8;
	CheckBox radio9;
	CheckBox radio10;
	CheckBox radio11;
	/**
	 * angle[layer][segment] holds each point's angle in degrees, filled by drawing() with 1-based
	 * indices; at most 4 layers and 18 segments fit inside the 5 by 20 size.
	 */
	double angle[][] = new double[5][20];
	/**
	 * Endpoints of the lines for one segment; drawing() overwrites them each iteration and writes
	 * the same values to the DXF file.
	 */
	double pointX1;
	double pointY1;
	double pointX2;
	double pointY2;
	double pointX3;
	double pointY3;
	double pointX4;
	double pointY4;
	double pointX5;
	double pointY5;
	int min;
	int hour;
	int day;
	int month;
	int year;
	String input;
	/**
	 * Distance subtracted from the outer radius to place the two inner spiral points; every resize
	 * scales it together with the radii, so the shape keeps its proportions.
	 */
	Double spiralRotation;
	Double prevSpiralRotation;
	Double prev2SpiralRotation;
	float cx1, cy1, cx2, cy2, cx3, cy3, cx4, cy4, cx5, cy5, cx6, cy6, cx7, cy7,
			cx8, cy8, cx9, cy9;
	/**
	 * Current parameter page, 1 to 9: Segment, Layers, Radius1 to Radius4, SPC (maxLevel), Alpha,
	 * SPR. Vertical swipes move it, and it decides which checkbox is checked.
	 */
	int count = 1;
	int screenWidth;
	int screenHeight;
	/**
	 * Running angle in degrees while drawing() fills angle[][]; it is reset to 0 at the start of
	 * each redraw.
	 */
	float angleOffset;
	/**
	 * drawing() clamps it into 1 to 3 before use.
	 */
	int thickness; // to change line width
	/**
	 * Snapshot of the radii before the latest gesture, restored by undo().
	 */
	Double prevRadius1;
	Double prevRadius2;
	Double prevRadius3;
	Double prevRadius4;
	Double prev2Radius1,prev2Radius2,prev2Radius3,prev2Radius4;
	float posX;
	float posY;
	/**
	 * pinchX1, pinchY1 and olddist come from the moment the second finger goes down. olddist moves
	 * to newdist after each zoom step, so every further step needs another 50 px change in finger
	 * spread.
	 */
	float pinchX1;
	float pinchY1;
	float pinchX2;
	float pinchY2;
	float olddist;
	float newdist;
	public RelativeLayout mContent;
	/**
	 * starFlag, dxfFlag and jpegFlag each gate one export in drawing(); an export runs only while
	 * radio11 is also checked.
	 */
	Boolean flag1 = false;
	Boolean flag2 = false;
	Boolean starFlag = false;
	Boolean jpegFlag = false;
	Boolean dxfFlag = false;
	Boolean flag6 = false;
	Boolean flag7 = false;
	Boolean flag8 = false;
	Boolean flag9 = false;
	/**
	 * When true, ACTION_UP shrinks the design to fit the screen before redrawing. onTouch reads it
	 * unboxed, so it has to hold a value by then; onCreate loads it from Singleton before any
	 * touch can arrive.
	 */
	Boolean auto;

	public sample() {

	}

	/**
	 * Reference point of the current drag. Each handled step moves it to the current point, so
	 * later steps measure from there rather than from the first touch.
	 */
	float downx = 0;
	float downy = 0;
	float upx = 0;
	float upy = 0;

	// this method works when you come to the sample page
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Prevent screenshots of this window
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.sample);
		TextView text = (TextView) findViewById(R.id.textView);
		// The parameter label stays hidden until a gesture shows it.
		text.setVisibility(View.GONE);

		// The below code is for cecking if the file named as starking is there
		// in the external storage or not if it is
		// there then it would not create a new folder named starking else it
		// would create a new folder named starking

		File dir; // create file object
		dir = new File(Environment.getExternalStorageDirectory() + "/starking");
		if ((dir.exists() == false) || (dir.isDirectory() == false))
			dir.mkdirs();

		

		// the following code is for cheking if folder named as images is there
		// in folder starking or not. it would create a new folder named images
		// in starking if images already does not exist.

		File dir1; // create file object
		dir1 = new File(Environment.getExternalStorageDirectory()
				+ "/starking/images/");
		if ((dir1.exists() == false) || (dir1.isDirectory() == false))
			dir1.mkdirs();
		imageView = (ImageView) findViewById(R.id.imageView);
		segments = 1;// Segment should be always set to one
		layers = 2;// Layer should be always set to two

		// Resources.getSystem() gives the metrics of the whole display, so the centre is that of
		// the full screen, not of the ImageView; the canvas bitmap below is made the same full
		// size.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;

		centerX = screenWidth / 2;// x center coordinate of the canvas
		centerY = screenHeight / 2;// y center coordinate of the canvas
		// The local variables shadow the fields, so they are copied back here for drawing(), New
		// and the JPEG export.
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;

		/**
		 * Bundle is a class used to take values from one class to another
		 * class. The input string is taken from the intent extras. It is
		 * splitted with specific delimeter (:) to set values into each radius
		 * components.
		 */

		Bundle bundle = this.getIntent().getExtras();
		// Assigning inputs to String sample
		String sample = bundle.getString("sample");
		String separated[];
		// The extra has to be present even when the design comes from Singleton, because this
		// split runs before the branch. The fields are, in order: segments, layers, radius 1 to 4,
		// maxLevel, alpha and spiralRotation. drawing() writes a .star file in the same order; its
		// trailing colon yields no empty field, because split drops trailing empty strings.
		separated = sample.split(":");

		// Zero means parse the extra; any other value means reuse what Singleton holds.
		int i = Singleton.getInstance().getc();
		auto = Singleton.getInstance().getAuto();

		if (i == 0) {
			segments = (Integer.parseInt(separated[0]));// Assign value from split
													// to segments
			layers = (Integer.parseInt(separated[1]));// Assign value from split to
												// layers
			radii[1] = (Double.parseDouble(separated[2]));// /Assigning value from
													// split to radius 1
			radii[2] = (Double.parseDouble(separated[3]));// /Assigning value from
													// split to radius 2
			radii[3] = (Double.parseDouble(separated[4]));// /Assigning value from
													// split to radius 3
			radii[4] = (Double.parseDouble(separated[5]));// /Assigning value from
													// split to radius 4
			maxLevel = (Integer.parseInt(separated[6]));// Assigning value from split
													// to max_level
			alpha = (Double.parseDouble(separated[7]));// Assigning value from split
													// to alpha
			spiralRotation = (Double.parseDouble(separated[8]));// Assigning value
															// from split to
															// Spiral_Rotation
			// Hands the design on and marks it loaded, so a rebuilt sample
			// takes it from Singleton.
			Singleton.getInstance().setn(segments);
			Singleton.getInstance().sets(layers);
			Singleton.getInstance().setr1(radii[1]);
			Singleton.getInstance().setr2(radii[2]);
			Singleton.getInstance().setr3(radii[3]);
			Singleton.getInstance().setr4(radii[4]);
			Singleton.getInstance().setsp(maxLevel);
			Singleton.getInstance().setspr(spiralRotation);
			Singleton.getInstance().setalpha(alpha);
			Singleton.getInstance().setc(++i);
		} else {
			// Only this branch restores thickness. On the parse branch thickness stays 0, and
			// drawing() raises it to 1.
			radii[1] = Singleton.getInstance().getr1();
			radii[2] = Singleton.getInstance().getr2();
			radii[3] = Singleton.getInstance().getr3();
			radii[4] = Singleton.getInstance().getr4();

			segments = Singleton.getInstance().getn();
			layers = Singleton.getInstance().gets();
			maxLevel = Singleton.getInstance().getsp();
			spiralRotation = Singleton.getInstance().getspr();
			alpha = Singleton.getInstance().getalpha();
			thickness = Singleton.getInstance().getThickness();
		}

		// Shrinks the whole design until every radius in use, and every inner spiral radius
		// (radius minus spiralRotation), has a magnitude within half the screen width and height.
		// All four radii and spiralRotation are scaled by one ratio, so the shape keeps its
		// proportions. Example: centerX 540 and radius 3 of 720 with 3 layers give ratio 0.75, so
		// radius 3 becomes 540 and the others shrink by the same factor.
		for (int l = 1; l <= 4; l++) {
			if (Math.abs(radii[l]) > centerX && layers >= l) {
				Double ratio = centerX / radii[l];
				radii[1] = radii[1] * ratio;
				radii[2] = radii[2] * ratio;
				radii[3] = radii[3] * ratio;
				radii[4] = radii[4] * ratio;
				spiralRotation = spiralRotation * ratio;
			}

			if (Math.abs(radii[l]) > centerY && layers >= l) {
				Double ratio = centerY / radii[l];
				radii[1] = radii[1] * ratio;
				radii[2] = radii[2] * ratio;
				radii[3] = radii[3] * ratio;
				radii[4] = radii[4] * ratio;
				spiralRotation = spiralRotation * ratio;
			}

			if (Math.abs(radii[l] - spiralRotation) > centerX && layers >= l) {
				Double ratio = centerX / (radii[l] - spiralRotation);
				radii[1] = radii[1] * ratio;
				radii[2] = radii[2] * ratio;
				radii[3] = radii[3] * ratio;
				radii[4] = radii[4] * ratio;
				spiralRotation = spiralRotation * ratio;
			}

			if (Math.abs(radii[l] - spiralRotation) > centerY && layers >= l) {
				Double ratio = centerY / (radii[l] - spiralRotation);
				radii[1] = radii[1] * ratio;
				radii[2] = radii[2] * ratio;
				radii[3] = radii[3] * ratio;
				radii[4] = radii[4] * ratio;
				spiralRotation = spiralRotation * ratio;
			}
		}

		try {

			// background is used only when composing a JPEG export; canvasBitmap is the
			// full-screen ARGB surface that every line is drawn into.
			background = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.bk2);

			canvasBitmap = Bitmap.createBitmap(screenWidth, screenHeight,
					Bitmap.Config.ARGB_8888);

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// The ImageView displays canvasBitmap, so lines drawn through this canvas show up once the
		// view is invalidated.
		canvas = new Canvas(canvasBitmap);
		canvas.drawBitmap(canvasBitmap, 0, 0, null);

		paint = new Paint();
		// Anti-aliasing smooths the thin diagonal lines of the pattern.
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(2);
		paint.setStrokeWidth(2);
		imageView.setImageBitmap(canvasBitmap);
		// Touches on the picture go to onTouch, which drives all gesture editing.
		imageView.setOnTouchListener(this);
		radio1 = (CheckBox) findViewById(R.id.checkBox);
		radio2 = (CheckBox) findViewById(R.id.checkBox2);
		radio3 = (CheckBox) findViewById(R.id.checkBox3);
		radio4 = (CheckBox) findViewById(R.id.checkBox4);
		radio5 = (CheckBox) findViewById(R.id.checkBox5);
		radio6 = (CheckBox) findViewById(R.id.checkBox6);
		radio7 = (CheckBox) findViewById(R.id.checkBox7);
		radio8 = (CheckBox) findViewById(R.id.checkBox8);
		radio9 = (CheckBox) findViewById(R.id.checkBox9);
		radio10 = (CheckBox) findViewById(R.id.checkBox10);
		radio11 = (CheckBox) findViewById(R.id.checkBox11);
		// Segment is the preselected parameter, and all boxes start hidden; onTouch hides them
		// again on each finger-down.
		radio1.setChecked(true);
		radio1.setVisibility(View.GONE);
		radio2.setVisibility(View.GONE);
		radio3.setVisibility(View.GONE);
		radio4.setVisibility(View.GONE);
		radio5.setVisibility(View.GONE);
		radio6.setVisibility(View.GONE);
		radio7.setVisibility(View.GONE);
		radio8.setVisibility(View.GONE);
		radio9.setVisibility(View.GONE);
		radio10.setVisibility(View.GONE);
		radio11.setVisibility(View.GONE);
		// The design as loaded is the first undo snapshot.
		prevSegments = segments;
		prevLayers = layers;
		prevRadius1 = radii[1];
		prevRadius2 = radii[2];
		prevRadius3 = radii[3];
		prevRadius4 = radii[4];
		prevMaxLevel = maxLevel;
		prevAlpha = alpha;
		prevSpiralRotation = spiralRotation;
		// Draws the first picture from the fitted values.
		drawing();

	}

	/**
	 * Clears the drawing and shows all eleven checkboxes so that a parameter or the export box can
	 * be picked. The picture stays blank until the next drawing() call, which the next move or
	 * finger-up makes, and the next finger-down hides the boxes again.
	 */
	public void saveView(View tuv) throws IOException {
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		radio1.setVisibility(View.VISIBLE);
		radio2.setVisibility(View.VISIBLE);
		radio3.setVisibility(View.VISIBLE);
		radio4.setVisibility(View.VISIBLE);
		radio5.setVisibility(View.VISIBLE);
		radio6.setVisibility(View.VISIBLE);
		radio7.setVisibility(View.VISIBLE);
		radio8.setVisibility(View.VISIBLE);
		radio9.setVisibility(View.VISIBLE);
		radio10.setVisibility(View.VISIBLE);
		radio11.setVisibility(View.VISIBLE);

	}

	public void addListenerOnChkIos() {

	}

	/**
	 * Checks radio1 and unchecks the other ten. check2 to check11 follow the same pattern for
	 * their own box, keeping the eleven boxes mutually exclusive, so a drag in onTouch changes
	 * only one value.
	 */
	public void check1(View tuv) {

		radio1.setChecked(true);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the Layers page.
	 */
	public void check2(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(true);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the Radius1 page.
	 */
	public void check3(View tuv) {
		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(true);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the Radius2 page.
	 */
	public void check4(View tuv) {
		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(true);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the Radius3 page; onTouch reaches it by swiping only with 3 or more layers.
	 */
	public void check5(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(true);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the Radius4 page; onTouch reaches it by swiping only with 4 layers.
	 */
	public void check6(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(true);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the SPC page, which edits maxLevel.
	 */
	public void check7(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(true);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the Alpha page.
	 */
	public void check8(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(true);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * Selects the SPR page, which edits spiralRotation.
	 */
	public void check9(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(true);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	/**
	 * onTouch calls this when a second finger goes down, so later moves take the pinch-zoom
	 * branch.
	 */
	public void check10(View tuv) {
		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(true);
		radio11.setChecked(false);

	}

	/**
	 * radio11 is the export switch tested throughout drawing().
	 */
	public void check11(View tuv) {

		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(true);

	}

	/**
	 * Unchecks all eleven boxes. onTouch calls this when one finger of two lifts, so a later
	 * one-finger horizontal move changes nothing until a page is chosen again by swiping.
	 */
	public void check_reset(View tuv) {
		radio1.setChecked(false);
		radio2.setChecked(false);
		radio3.setChecked(false);
		radio4.setChecked(false);
		radio5.setChecked(false);
		radio6.setChecked(false);
		radio7.setChecked(false);
		radio8.setChecked(false);
		radio9.setChecked(false);
		radio10.setChecked(false);
		radio11.setChecked(false);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Masking with ACTION_MASK strips the pointer index, so second-finger down and up events
		// match their cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Shifts the undo history one step: the older snapshot goes to prev2, and the state
			// before this gesture becomes the snapshot that undo() restores.
			prev2Segments = prevSegments;
			prev2Layers = prevLayers;
			prev2Radius1=prevRadius1;
			prev2Radius2=prevRadius2;
			prev2Radius3=prevRadius3;
			prev2Radius4=prevRadius4;
			prev2MaxLevel = prevMaxLevel;
			prev2Alpha = prevAlpha;
			prev2SpiralRotation = prevSpiralRotation;
			
			prevSegments = segments;
			prevLayers = layers;
			prevRadius1 = radii[1];
			prevRadius2 = radii[2];
			prevRadius3 = radii[3];
			prevRadius4 = radii[4];
			prevMaxLevel = maxLevel;
			prevAlpha = alpha;
			prevSpiralRotation = spiralRotation;
			// Start point for both the page-swipe test and the value drags below.
			downx = event.getX();
			downy = event.getY();
			// Hides the boxes that saveView may have shown, so they do not cover the picture while
			// editing.
			radio1.setVisibility(View.GONE);
			radio2.setVisibility(View.GONE);
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);
			radio5.setVisibility(View.GONE);
			radio6.setVisibility(View.GONE);
			radio7.setVisibility(View.GONE);
			radio8.setVisibility(View.GONE);
			radio9.setVisibility(View.GONE);
			radio10.setVisibility(View.GONE);
			radio11.setVisibility(View.GONE);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Spread between the two fingers at the start of the pinch; later moves compare
			// against it.
			pinchX1 = event.getX(0) - event.getX(1);
			pinchY1 = event.getY(0) - event.getY(1);
			olddist = FloatMath.sqrt((pinchX1 * pinchX1) + (pinchY1 * pinchY1));
			check10(imageView);

			break;
		case MotionEvent.ACTION_UP:
			// With auto on, the same fit-to-screen pass as in onCreate runs when the finger lifts,
			// so drags or zooms that grow the design past the screen edge are pulled back.
			if(auto){
				for (int l = 1; l <= 4; l++) {
					if (Math.abs(radii[l]) > centerX && layers >= l) {
						Double ratio = centerX / radii[l];
						radii[1] = radii[1] * ratio;
						radii[2] = radii[2] * ratio;
						radii[3] = radii[3] * ratio;
						radii[4] = radii[4] * ratio;
						spiralRotation = spiralRotation * ratio;
					}

					if (Math.abs(radii[l]) > centerY && layers >= l) {
						Double ratio = centerY / radii[l];
						radii[1] = radii[1] * ratio;
						radii[2] = radii[2] * ratio;
						radii[3] = radii[3] * ratio;
						radii[4] = radii[4] * ratio;
						spiralRotation = spiralRotation * ratio;
					}

					if (Math.abs(radii[l] - spiralRotation) > centerX
							&& layers >= l) {
						Double ratio = centerX / (radii[l] - spiralRotation);
						radii[1] = radii[1] * ratio;
						radii[2] = radii[2] * ratio;
						radii[3] = radii[3] * ratio;
						radii[4] = radii[4] * ratio;
						spiralRotation = spiralRotation * ratio;
					}

					if (Math.abs(radii[l] - spiralRotation) > centerY
							&& layers >= l) {
						Double ratio = centerY / (radii[l] - spiralRotation);
						radii[1] = radii[1] * ratio;
						radii[2] = radii[2] * ratio;
						radii[3] = radii[3] * ratio;
						radii[4] = radii[4] * ratio;
						spiralRotation = spiralRotation * ratio;
					}
				}
			}
			// Redraws with the fitted values.
			drawing();
			break;
		case MotionEvent.ACTION_MOVE:
			upx = event.getX();
			upy = event.getY();
			// A move counts as a page swipe when the vertical travel exceeds the horizontal travel
			// by more than 40 px; otherwise it goes to the value editing below. Example: dy 60 and
			// dx 10 give 50, a swipe; dy 45 and dx 10 give 35, an edit.
			if (Math.abs(upy - downy) - Math.abs(upx - downx) > 40) {

				TextView text = (TextView) findViewById(R.id.textView);

				// Moving down the screen (y grows) advances the page, and moving up goes back.
				// Pages that do not apply are skipped: with 2 layers, page 4 goes straight to 7
				// and back to 4. When maxLevel is 5, page 8 falls back to 7, so swiping down
				// cannot reach Alpha or SPR.
				if (upy > downy && count < 9) {
					count++;
					if (count == 5 && layers < 3)
						count = 7;
					if (count == 6 && layers < 4)
						count = 7;
					if (count == 8 && maxLevel == 5)
						count = 7;
				}

				else {
					if (count > 1)
						count--;
					if (count == 5 && layers < 3)
						count = 4;
					if (count == 6 && layers < 4)
						count = 4;

				}
				// Each page checks its box, shows the label with its own background and prints the
				// current value, rounded for doubles.
				if (count == 1) {

					check1(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header1));
					text.setText("Segment:" + Integer.toString(segments));
				}
				if (count == 2) {

					check2(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header2));
					text.setText("Layers:" + Integer.toString(layers));
				}
				if (count == 3) {

					check3(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header3));
					text.setText("Radius1:"
							+ Double.toString(Math.round(radii[1])));
				}
				if (count == 4) {

					check4(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header4));
					text.setText("Radius2 :"
							+ Double.toString(Math.round(radii[2])));
				}
				if (count == 5) {

					check5(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header5));
					text.setText("Radius3 :"
							+ Double.toString(Math.round(radii[3])));
				}
				if (count == 6) {

					check6(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header6));
					text.setText("Radius4 :"
							+ Double.toString(Math.round(radii[4])));
				}

				if (count == 7) {

					check7(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header7));
					text.setText("SPC :"
							+ Integer
									.toString(maxLevel));
				}
				if (count == 8) {

					check8(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header8));
					text.setText("Alpha :"
							+ Double.toString(Math.round(alpha)));
				}

				if (count == 9) {

					check9(imageView);
					text.setVisibility(View.VISIBLE);
					text.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.header9));
					text.setText("SPR :"+ Double.toString(Math.round(spiralRotation)));
				}

				// Resetting the reference point makes each further 40 px swipe move one more page.
				downx = upx;
				downy = upy;
			}

			// Below code works on the currently selected checkbox.
			else {
				// A horizontal drag of more than 10 px right or left steps segments once and
				// resets the reference point. Going up, 6 goes to 8, 10 to 12, 12 to 15 and 15 to
				// 18, and 18 stays 18. Going down reverses these jumps and stops at 1.
				if (radio1.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if ((upx - downx) > 10) {

						segments++;
						if (segments == 7)
							segments = 8;
						if (segments == 11)
							segments = 12;
						else if (segments == 13 || segments == 14)
							segments = 15;
						else if (segments == 16)
							segments = 18;
						else if (segments == 19)
							segments = 18;

						downx = upx;
						downy = upy;

					} else if ((upx - downx) < -10) {

						segments--;
						if (segments == 7)
							segments = 6;
						if (segments == 11)
							segments = 10;
						else if (segments == 13 || segments == 14)
							segments = 12;
						else if (segments == 17)
							segments = 15;
						else if (segments == 0)
							segments = 1;
						downx = upx;
						downy = upy;

					}
					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Segment :" + Integer.toString(segments));
					
				}

				// ******************* radio2 is Layer ************************//

				if (radio2.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

					// Keeps layers within 2 to 4: 5 is pulled back to 4, and 1 up to 2.
					if ((upx - downx) > 10) {

						layers++;
						if (layers == 5)
							layers = 4;

						downx = upx;
						downy = upy;
					}

					else if ((upx - downx) < -10) {

						layers--;
						if (layers == 1)
							layers = 2;

						downx = upx;
						downy = upy;
					}

					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Layer :" + Integer.toString(layers));
				
				}

				// ---------------radio3 is Radius 1----------------------- //

				if (radio3.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

					// Past 10 px the radius changes by the drag distance in pixels; for example, a
					// 25 px drag right adds 25. The second test then sees a zero distance, because
					// the reference point has just moved.
					if ((upx - downx) > 10) {

						radii[1] = radii[1] + (upx - downx);

						downx = upx;
						downy = upy;

					}

					if ((upx - downx) < -10) {
						radii[1] = radii[1] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Radius1 :"
							+ Double.toString(Math.round(radii[1])));
				
				}

				// ---------------radio4 is Radius 2----------------------- //

				if (radio4.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

					if ((upx - downx) > 10) {

						// Same drag rule as Radius1, applied to radius 2.
						radii[2] = radii[2] + (upx - downx);
						downx = upx;
						downy = upy;

					}

					if ((upx - downx) < -10) {
						radii[2] = radii[2] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Radius2 :"
							+ Double.toString(Math.round(radii[2])));

				
				}

				// ---------------radio5 is Radius 3----------------------- //

				if (radio5.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

					if ((upx - downx) > 10) {

						// Same drag rule, applied to radius 3.
						radii[3] = radii[3] + (upx - downx);
						downx = upx;
						downy = upy;

					}

					if ((upx - downx) < -10) {
						radii[3] = radii[3] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Radius3 :"
							+ Double.toString(Math.round(radii[3])));

				

				}

				// ---------------radio6 is Radius 4----------------------- //
				if (radio6.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if ((upx - downx) > 10) {
						// Same drag rule, applied to radius 4.
						radii[4] = radii[4] + (upx - downx);
						downx = upx;
						downy = upy;
					}
					if ((upx - downx) < -10) {

						radii[4] = radii[4] + (upx - downx);
						downx = upx;
						downy = upy;
					}
					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Radius4 :"
							+ Double.toString(Math.round(radii[4])));

				

				}

				// ---------------radio7 is SPC----------------------- //

				if (radio7.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					// A longer 20 px threshold steps maxLevel once, and it is kept within 2 to 5
					// when it starts inside that range.
					if ((upx - downx) > 20) {
						if (maxLevel < 5)
							maxLevel++;

						downx = upx;
						downy = upy;
					}
					if ((upx - downx) < -20) {
						if (maxLevel > 2)
							maxLevel--;
						downx = upx;
						downy = upy;

					}

					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("SPC :" + Integer.toString(maxLevel));

				}

				// ---------------radio8 is Alpha----------------------- //
				if (radio8.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if ((upx - downx) > 10) {
						// Alpha changes by half the drag distance, so a 30 px drag turns it by 15
						// degrees.
						alpha = alpha + (upx - downx) / 2;
						downx = upx;
						downy = upy;
					}
					if ((upx - downx) < -10) {

						alpha = alpha + (upx - downx) / 2;
						downx = upx;
						downy = upy;
					}
					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("Alpha :" + Double.toString(Math.round(alpha)));

				

				}
				// ---------------radio9 is SPR----------------------- //
				if (radio9.isChecked()) {

					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if ((upx - downx) > 10) {
						// spiralRotation changes by the full drag distance in pixels.
						spiralRotation = spiralRotation + (upx - downx);
						downx = upx;
						downy = upy;
					}
					if ((upx - downx) < -10) {

						spiralRotation = spiralRotation + (upx - downx);
						downx = upx;
						downy = upy;
					}
					TextView text = (TextView) findViewById(R.id.textView);
					text.setVisibility(View.VISIBLE);
					text.setText("SPR :"
							+ Double.toString(Math.round(spiralRotation)));

				}
				// Each time the finger spread has changed by more than 50 px since the last step,
				// all four radii and spiralRotation scale by 1.05 for a spread or 0.95 for a
				// pinch, and olddist moves to the new spread. Example: olddist 200 and newdist 260
				// give one 5 % enlargement, and the next step then needs a spread above 310 or
				// below 210.
				if (radio10.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					pinchX2 = event.getX(0) - event.getX(1);
					pinchY2 = event.getY(0) - event.getY(1);
					newdist = FloatMath
							.sqrt((pinchX2 * pinchX2) + (pinchY2 * pinchY2));

					if (((newdist - olddist)) > 50) {
						radii[1] = radii[1] * 1.05;
						radii[2] = radii[2] * 1.05;
						radii[3] = radii[3] * 1.05;
						radii[4] = radii[4] * 1.05;
						spiralRotation = spiralRotation * 1.05;
						check10(imageView);
						olddist = newdist;

						pinchX2 = pinchX1;
						pinchY2 = pinchY1;
					} else if (((newdist - olddist)) < -50) {
						radii[1] = radii[1] * 0.95;
						radii[2] = radii[2] * 0.95;
						radii[3] = radii[3] * 0.95;
						radii[4] = radii[4] * 0.95;
						spiralRotation = spiralRotation * 0.95;
						check10(imageView);
						olddist = newdist;
						pinchX2 = pinchX1;
						pinchY2 = pinchY1;
					}
				}

			}
			// Every move redraws, so the picture follows the drag live.
			drawing();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			((TextView) findViewById(R.id.textView)).setVisibility(View.GONE);
			check_reset(imageView);
			break;
		}
		// Every event stores the current design in Singleton, so onCreate can restore the latest
		// values; thickness and auto are stored by their own dialogs instead.
		Singleton.getInstance().setn(segments);
		Singleton.getInstance().sets(layers);
		Singleton.getInstance().setr1(radii[1]);
		Singleton.getInstance().setr2(radii[2]);
		Singleton.getInstance().setr3(radii[3]);
		Singleton.getInstance().setr4(radii[4]);
		Singleton.getInstance().setsp(maxLevel);
		Singleton.getInstance().setspr(spiralRotation);
		Singleton.getInstance().setalpha(alpha);
		// Returning true consumes ACTION_DOWN, which Android requires to keep delivering the move
		// and up events of the same gesture.
		return true;
		
	}

	/**
	 * Rebuilds the whole picture from the current fields. It clamps thickness, clears the bitmap,
	 * computes every point angle and draws the bands between consecutive rings. Then it finishes
	 * any flagged exports: the DXF file, the .star text and the JPEG.
	 */
	public void drawing() {
		// Example: 7 becomes 3 and 0 becomes 1.
		if (Math.abs(thickness) > 3)
			thickness = 3;
		if (Math.abs(thickness) < 1)
			thickness = 1;
		paint.setStrokeWidth(thickness);

		// Clearing with PorterDuff CLEAR makes the bitmap fully transparent, so nothing from the
		// earlier picture remains.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		hour = c.get(Calendar.HOUR);
		min = c.get(Calendar.MINUTE);

		// file object for dxf- it would be used to return the file object
		File dxfFile = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "/starking/DXF/" + input + ".dxf");
		
		// here above file object is created for starking to be saved in the
		// sd card and below exception is used to know if that file is created
		// or not
		try {
			if (radio11.isChecked() && dxfFlag)
				dxfFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

		OutputStream dxfOutputStream = null;// output stream for dxf format
		// Opens the DXF stream and writes the section header as DXF text: group code 0 with
		// SECTION, then group code 2 naming the ENTITIES section, each code and value on its own
		// line.
		if (radio11.isChecked() && dxfFlag) {
			try {
				dxfOutputStream = new FileOutputStream(dxfFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (dxfOutputStream != null) {
				try {

					dxfOutputStream.write("0".getBytes());
					dxfOutputStream.write("\n".getBytes());
					dxfOutputStream.write("SECTION".getBytes());
					dxfOutputStream.write("\n".getBytes());
					dxfOutputStream.write("2".getBytes());
					dxfOutputStream.write("\n".getBytes());
					dxfOutputStream.write("ENTITIES".getBytes());
					dxfOutputStream.write("\n".getBytes());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// This is the first loop where we are including angle offset and angle
		// calculation
		angleOffset = 0;
		// Every layer gets segments evenly spaced angles, and each new layer starts half a segment
		// further round than the last. Example with 3 segments: layer 1 gets 0, 120 and 240. The
		// offset reaches 360 and gains 60, so layer 2 gets 420, 540 and 660, which are 60, 180 and
		// 300 degrees.
		for (int i = 1; i <= layers; i++) {
			for (int j = 1; j <= segments; j++) {
				angle[i][j] = angleOffset;
				// The integer division is exact for every segment count the gesture allows, since
				// each divides 360.
				angleOffset = angleOffset + (360 / segments);
			}
			angleOffset = angleOffset + 180f / segments;
		}

		// Joins each layer i to layer i + 1, so a design with n layers has n - 1 bands.
		for (int i = 1; i < layers; i++) {
			for (int j = 1; j <= segments; j++) {

				// A band whose outer layer is not maxLevel draws two lines per segment: from
				// points j and j + 1 on layer i to point j on layer i + 1. Since the outer layer
				// is at most 4, a maxLevel of 5 draws every band this way.
				if ((i + 1) != maxLevel) {

					pointX1 = radii[i]
							* (Math.cos(Math.toRadians(angle[i][j]))) + centerX;
					pointY1 = radii[i]
							* (Math.sin(Math.toRadians(angle[i][j]))) + centerY;

					// The last segment wraps round to point 1 to close the ring.
					if (j != segments) {
						pointX2 = radii[i]
								* (Math.cos(Math.toRadians(angle[i][(j + 1)])))
								+ centerX;
						pointY2 = radii[i]
								* (Math.sin(Math.toRadians(angle[i][(j + 1)])))
								+ centerY;

					} else {
						pointX2 = radii[i]
								* (Math.cos(Math.toRadians(angle[i][(1)])))
								+ centerX;
						pointY2 = radii[i]
								* (Math.sin(Math.toRadians(angle[i][(1)])))
								+ centerY;

					}
					pointX3 = radii[i + 1]
							* (Math.cos(Math.toRadians(angle[i + 1][j])))
							+ centerX;
					pointY3 = radii[i + 1]
							* (Math.sin(Math.toRadians(angle[i + 1][j])))
							+ centerY;
					// Coordinates are truncated to whole pixels for the canvas, while the DXF file
					// gets the unrounded doubles.
					canvas.drawLine((int) pointX1, (int) pointY1, (int) pointX3,
							(int) pointY3, paint);
					canvas.drawLine((int) pointX2, (int) pointY2, (int) pointX3,
							(int) pointY3, paint);

					// The below are the instructions to draw the DXF file.
					if (radio11.isChecked() && dxfFlag) {
						try {
							dxfOutputStream.write("0".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("LINE".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("8".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("Polygon".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("10".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX1)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("20".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY1)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("11".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("21".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());

							dxfOutputStream.write("0".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("LINE".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("8".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("Polygon".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("10".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX2)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("20".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY2)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("11".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("21".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());

						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				} else {

					// In the band whose outer layer equals maxLevel, the two inner points join
					// points 3 and 4 instead of a single tip. Points 3 and 4 sit spiralRotation
					// closer to the centre and alpha degrees either side of the outer angle, and
					// both join the outer point 5. With spiralRotation 0 and alpha 0 all three
					// coincide, and the band collapses to the plain tip.
					pointX1 = radii[i]
							* (Math.cos(Math.toRadians(angle[i][j]))) + centerX;
					pointY1 = radii[i]
							* (Math.sin(Math.toRadians(angle[i][j]))) + centerY;
					if (j != segments) {
						pointX2 = radii[i]
								* (Math.cos(Math.toRadians(angle[i][(j + 1)])))
								+ centerX;
						pointY2 = radii[i]
								* (Math.sin(Math.toRadians(angle[i][(j + 1)])))
								+ centerY;

					} else {
						pointX2 = radii[i]
								* (Math.cos(Math.toRadians(angle[i][(1)])))
								+ centerX;
						pointY2 = radii[i]
								* (Math.sin(Math.toRadians(angle[i][(1)])))
								+ centerY;

					}

					pointX3 = (radii[i + 1] - spiralRotation)
							* (Math.cos(Math.toRadians(angle[i + 1][j]
									- alpha))) + centerX;
					pointY3 = (radii[i + 1] - spiralRotation)
							* (Math.sin(Math.toRadians(angle[i + 1][j]
									- alpha))) + centerY;
					pointX4 = (radii[i + 1] - spiralRotation)
							* (Math.cos(Math.toRadians(angle[i + 1][j]
									+ alpha))) + centerX;
					pointY4 = (radii[i + 1] - spiralRotation)
							* (Math.sin(Math.toRadians(angle[i + 1][j]
									+ alpha))) + centerY;
					pointX5 = radii[i + 1]
							* (Math.cos(Math.toRadians(angle[i + 1][j])))
							+ centerX;
					pointY5 = radii[i + 1]
							* (Math.sin(Math.toRadians(angle[i + 1][j])))
							+ centerY;

					/*
					 * This is the method used to make the canvas look like a
					 * white and also to include the white color
					 */
					paint.setStyle(Paint.Style.STROKE);
					canvas.drawColor(android.R.color.white);

					paint.setColor(Color.BLACK);

					// The four lines run 1 to 3, 2 to 4, 3 to 5 and 4 to 5; the DXF block below
					// writes them in the same order.
					canvas.drawLine((int) pointX1, (int) pointY1, (int) pointX3,
							(int) pointY3, paint);
					canvas.drawLine((int) pointX2, (int) pointY2, (int) pointX4,
							(int) pointY4, paint);
					canvas.drawLine((int) pointX3, (int) pointY3, (int) pointX5,
							(int) pointY5, paint);
					canvas.drawLine((int) pointX4, (int) pointY4, (int) pointX5,
							(int) pointY5, paint);

					/*
					 * The below are the instructions to draw the DXF file when
					 * its checkbox is set to true and the flag is also set to
					 * true. It is known as dxfFlag
					 */
					if (radio11.isChecked() && dxfFlag) {
						try {
							dxfOutputStream.write("0".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("LINE".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("8".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("Polygon".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("10".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX1)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("20".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY1)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("11".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("21".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());

							dxfOutputStream.write("0".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("LINE".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("8".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("Polygon".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("10".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX2)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("20".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY2)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("11".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX4)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("21".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY4)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());

							dxfOutputStream.write("0".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("LINE".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("8".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("Polygon".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("10".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("20".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY3)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("11".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX5)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("21".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY5)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());

							dxfOutputStream.write("0".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("LINE".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("8".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("Polygon".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("10".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX4)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("20".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY4)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("11".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointX5)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write("21".getBytes());
							dxfOutputStream.write("\n".getBytes());
							dxfOutputStream.write(Double.toString(pointY5)
									.getBytes());
							dxfOutputStream.write("\n".getBytes());

						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				}

				// Invalidating makes the ImageView repaint from canvasBitmap with the lines drawn
				// so far.
				imageView.invalidate();
			}

		}

		// Ends the section and the file with 0/ENDSEC and 0/EOF, then closes the stream. The
		// stream stays open across the whole loop above, so every entity lands in one file.
		if (radio11.isChecked() && dxfFlag) {
			try {
				dxfOutputStream.write("0".getBytes());
				dxfOutputStream.write("\n".getBytes());
				dxfOutputStream.write("ENDSEC".getBytes());
				dxfOutputStream.write("\n".getBytes());
				dxfOutputStream.write("0".getBytes());
				dxfOutputStream.write("\n".getBytes());
				dxfOutputStream.write("EOF".getBytes());
				dxfOutputStream.write("\n".getBytes());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				dxfOutputStream.close();
				Toast.makeText(this, "Your DXF file Successfully Saved",
						Toast.LENGTH_SHORT).show();
			} catch (IOException e) {

				e.printStackTrace();
			}

		}

		// Writes the design as colon-separated text, in the order onCreate splits the sample extra
		// into.
		if (radio11.isChecked() && starFlag) {
			String s = Integer.toString(segments) + ":"
					+ Integer.toString(layers) + ":"
					+ Double.toString(radii[1]) + ":"
					+ Double.toString(radii[2]) + ":"
					+ Double.toString(radii[3]) + ":"
					+ Double.toString(radii[4]) + ":"
					+ Integer.toString(maxLevel) + ":"
					+ Double.toString(alpha) + ":"
					+ Double.toString(spiralRotation) + ":";
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
			hour = c.get(Calendar.HOUR);
			min = c.get(Calendar.MINUTE);

			// below is the method for creating a file object for saving the
			// file with extension as the star
			File myFile = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "/starking/" + input + ".star");

			try {
				myFile.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
			String[] s1 = { "1", "1", "0", "0" };

			OutputStream test = null;
			try {
				test = new FileOutputStream(myFile);
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			}

			// The text is written only when the stream opened.
			if (test != null) {
				try {

					test.write(s.getBytes());

				} catch (IOException e) {

					e.printStackTrace();
				}
			}

			try {
				test.close();
				Toast.makeText(this, "Your  Project Successfully Saved",
						Toast.LENGTH_SHORT).show();
			} catch (IOException e) {

				e.printStackTrace();
			}

			System.out.println("file created: " + myFile);
		}

		// Combines background and drawing into one full-screen bitmap and saves it as a
		// quality-100 JPEG in the images folder. radio11 is then unchecked, so no export repeats
		// on the next redraw.
		if (radio11.isChecked() && jpegFlag) {

			// Combine the background and the drawing into one image
			imageView.setDrawingCacheEnabled(true);
			Bitmap.Config conf = Bitmap.Config.ARGB_8888;
			Bitmap combinebitmap = Bitmap.createBitmap(screenWidth,
					screenHeight, conf);
			Canvas comboImage = new Canvas(combinebitmap);
			// The background goes first, so the pattern sits on top and its transparent parts show
			// the background; the pattern is shifted 30 px down.
			comboImage.drawBitmap(background, 0, 0, null);
			comboImage.drawBitmap(canvasBitmap, 0, 30, null);
			FileOutputStream fos;
			try {
				fos = new FileOutputStream(
						Environment.getExternalStorageDirectory().getPath()
								+ "/starking/images/" + input + ".jpg");
				if (fos != null) {
					combinebitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.close();
				}
			} catch (Exception e) {
				Toast.makeText(this, "Failed to save Image", Toast.LENGTH_SHORT)
						.show();
			}

			Toast.makeText(this, "Your Jpeg file Successfully Saved",
					Toast.LENGTH_SHORT).show();
			radio11.setChecked(false);
		}

	}

	/**
	 * Starts the slider activity; overridePendingTransition is called right after startActivity so
	 * the slide animation applies to that switch.
	 */
	public void newclick(View view) {

		Intent intent = new Intent(getApplicationContext(), slider.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

	}

	/**
	 * Appends data to a text file on the sdcard path; append mode makes each call add to the end.
	 * An IOException only shows an Error toast.
	 */
	public void writeToFile(String data) {
		Calendar c = Calendar.getInstance();
		c.get(Calendar.DAY_OF_MONTH);
		c.get(Calendar.HOUR);
		c.get(Calendar.MINUTE);

		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					new FileOutputStream("/sdcard/b.txt", true));

			outputStreamWriter.write(data);
			outputStreamWriter.close();
		}

		catch (IOException e) {
			Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Only shows a message; nothing is shared.
	 */
	public void share(View v) {
		Toast.makeText(
				this,
				"You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only shows a message; nothing is written.
	 */
	public void save(View v) {
		Toast.makeText(
				this,
				"You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only shows a message; nothing is opened.
	 */
	public void open(View v) {
		Toast.makeText(
				this,
				"You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Asks for confirmation, and on Yes replaces the design with a preset sized from the screen
	 * height. The old design is not copied to the undo snapshot, so undo returns to the state
	 * before the last touch, not the state before this reset.
	 */
	public void New(View v) {

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.prompts3, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						segments = 3;
						layers = 2;
						// Example: a screen height of 1920 px gives radii 192, 384, 576 and 1152.
						// With 2 layers and maxLevel 5, only the plain band is drawn.
						radii[1] = screenHeight * 0.100;
						radii[2] = screenHeight * 0.200;
						radii[3] = screenHeight * 0.300;
						radii[4] = screenHeight * 0.600;
						maxLevel = 5;
						spiralRotation = 68.20;
						alpha = 48.10;
						drawing();
					}
				})

				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Opens a dialog whose three radio buttons are preselected from the current thickness. OK
	 * stores the choice in the field and in Singleton, so onCreate restores it later, then redraws
	 * with the new stroke width; if no button is checked, thickness keeps its value.
	 */
	public void thick(View v) {

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.prompts2, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);

		final RadioButton rad1 = (RadioButton) promptsView
				.findViewById(R.id.RadioButton);
		final RadioButton rad2 = (RadioButton) promptsView
				.findViewById(R.id.RadioButton2);
		final RadioButton rad3 = (RadioButton) promptsView
				.findViewById(R.id.RadioButton3);
		if (thickness == 1)
			rad1.setChecked(true);
		if (thickness == 2)
			rad2.setChecked(true);
		if (thickness == 3)
			rad3.setChecked(true);
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						if (rad1.isChecked())
							thickness = 1;

						if (rad2.isChecked())
							thickness = 2;

						if (rad3.isChecked())
							thickness = 3;
						;
						Singleton.getInstance().setThickness(thickness);
						drawing();

					}
				})

				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Restores the snapshot taken at the start of the last gesture. A second undo without touching
	 * restores the same values again, since only finger-down updates the snapshot. Singleton keeps
	 * the pre-undo values until the next touch event writes the restored ones.
	 */
	public void undo(View v) {

		segments = prevSegments;
		layers = prevLayers;
		radii[1] = prevRadius1;
		radii[2] = prevRadius2;
		radii[3] = prevRadius3;
		radii[4] = prevRadius4;

		maxLevel = prevMaxLevel;
		alpha = prevAlpha;
		spiralRotation = prevSpiralRotation;
		drawing();
	}
	
	
	/**
	 * Dialog for whether finger-up fits the design to the screen: the first button turns it off
	 * and the second turns it on. The choice goes to Singleton so onCreate picks it up again, then
	 * the picture is redrawn. The dialog does not preselect the current setting, and with neither
	 * button checked auto keeps its value.
	 */
	public void auto(View v) {

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.prompt4, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);

		final RadioButton rad1 = (RadioButton) promptsView
				.findViewById(R.id.RadioButton);
		final RadioButton rad2 = (RadioButton) promptsView
				.findViewById(R.id.RadioButton2);
		
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						if (rad1.isChecked())
							auto = false;

						if (rad2.isChecked())
							auto = true;
						
							
						Singleton.getInstance().setAuto(auto);
						
						drawing();

					}
				})

				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		android.app.AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}



}
