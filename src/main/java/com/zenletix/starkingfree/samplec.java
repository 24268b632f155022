/*
 * Draws a line pattern of concentric rings and spokes around the screen centre from a small set of
 * parameters: segment count, layer count, four ring radii, maxLevel, alpha and spiralRotation. The
 * user changes one parameter at a time by dragging horizontally on the image. Parameters come in
 * through onCreate, either parsed from the intent's "sample" string or read from Singleton
 * getters. onTouch then edits them, and every change ends in drawing(), which rebuilds the angle
 * table and repaints the shared bitmap. At each ACTION_DOWN the current values are copied into the
 * prev fields so undo can restore them, and after every touch event all values are passed back to
 * the Singleton setters. When radio11 is checked and the saveProject, saveImage or saveDxf flag is
 * set, drawing() also writes the pattern out as a colon-separated project file, a JPEG image or a
 * DXF line drawing.
 */
package com.zenletix.starkingfree;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Implements View.OnTouchListener so that the activity itself receives the touches on imageView;
 * onCreate registers it as that view's listener.
 */
public class samplec extends Activity implements View.OnTouchListener {
	/**
	 * Background image, decoded in onCreate and used only as the lower layer of the JPEG written
	 * by drawing().
	 */
	Bitmap background;
	/**
	 * Display-sized ARGB surface that canvas draws into and imageView shows; every pattern line
	 * ends up here.
	 */
	Bitmap bitmap;
	Canvas canvas;
	CheckBox radio10;
	ImageView imageView;
	/**
	 * Shared stroke paint; drawing() resets its width from thickness on every call.
	 */
	Paint paint;
	/**
	 * When true, ACTION_UP rescales the pattern to fit the screen before redrawing; set from
	 * Singleton.getAuto() or the Auto dialog.
	 */
	Boolean auto;
	public RelativeLayout mContent;
	/**
	 * px and py are the screen centre used as the origin of every polar-to-screen conversion;
	 * screenWidth and screenHeight are the full display size, used for default radii and the JPEG
	 * size.
	 */
	int day, year, month, hour, min, px, py, screenWidth, screenHeight;
	/**
	 * prevRadius1 to prevRadius4 together with prevAlpha and prevSpiralRotation hold the undo
	 * snapshot taken at load and at each ACTION_DOWN; the prev2 fields receive the snapshot before
	 * that one.
	 */
	Double alpha, spiralRotation, prevRadius1, prevRadius2, prevRadius3, prevRadius4,
			prev2Radius1, prev2Radius2, prev2Radius3, prev2Radius4, prevAlpha, prevSpiralRotation;
	/**
	 * prevSegments, prevLayers and prevMaxLevel are part of the undo snapshot; thickness is the stroke
	 * width, which drawing() clamps to 1 to 3.
	 */
	int prevLayers, prevSegments, prevMaxLevel, thickness, prev2Layers, prev2Segments,
			prev2MaxLevel;
	Double prev2Alpha, prev2SpiralRotation;
	/**
	 * Screen coordinates of the points computed for one spoke in drawing(); pointX1/pointY1 and
	 * pointX2/pointY2 lie on the inner ring, and pointX3 to pointY5 lie on or inside the outer
	 * ring.
	 */
	double pointX1, pointY1, pointX2, pointY2, pointX3, pointY3, pointX4, pointY4, pointX5, pointY5;
	/**
	 * Hidden check boxes used as a one-of-eleven selector: the single checked box decides which
	 * parameter ACTION_MOVE edits, and radio11 arms the save branches in drawing().
	 */
	CheckBox radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8,
			radio9, radio11;
	float cx1, cy1, cx2, cy2, cx3, cy3, cx4, cy4, cx5, cy5, cx6, cy6, cx7, cy7,
			cx8, cy8, cx9, cy9;
	/**
	 * Running angle in degrees while drawing() fills the angle table; it is reset to 0 on each
	 * call.
	 */
	float angleCursor;
	int degrees;
	/**
	 * Number of spokes per ring; dragging keeps it in 1 to 18 and skips some values, and it must
	 * stay below 20 because it indexes angle's second dimension.
	 */
	int segments;
	/**
	 * Number of rings drawn; dragging keeps it in 2 to 4, which also keeps radii and angle indices
	 * within 1 to 4.
	 */
	int layers;
	/**
	 * Index of the outer ring whose spokes get the split star-point shape in drawing(); dragging
	 * keeps it in 2 to 5, and 5 disables that shape because layers never exceeds 4.
	 */
	int maxLevel;
	/**
	 * Ring radii in pixels, indexed 1 to 4; index 0 is never used.
	 */
	Double[] radii = new Double[5];
	/**
	 * angle[ring][segment] in degrees, filled from index 1 by drawing(); the bounds allow ring 1
	 * to 4 and segment 1 to 19.
	 */
	double[][] angle = new double[5][20];
	Button btn;
	/**
	 * Selects which parameter ACTION_MOVE edits, 1 to 10, taken from the intent's "radio" extra
	 * and passed back to the next screen by show().
	 */
	double count = 1;
	/**
	 * saveProject, saveImage and saveDxf gate the .star, JPEG and DXF writers in drawing(), and
	 * each is only acted on while radio11 is checked.
	 */
	Boolean c1 = false, c2 = false, saveProject = false, saveImage = false, saveDxf = false,
			c6 = false, c7 = false, c8 = false, c9 = false;
	/**
	 * Latest pointer position during a gesture, compared against downx/downy to measure the drag.
	 */
	float upx, upy;
	/**
	 * Base file name used for the .dxf, .star and .jpg outputs.
	 */
	String input;
	float newdist, olddist, x1, y1, x, y, x2, y2;
	int py1, py2, px1, px2;
	int undo = 0;
	/**
	 * Drag anchor: set at ACTION_DOWN and moved up to the pointer each time a step is applied, so
	 * that each step of at least 10 or 20 pixels is counted once.
	 */
	float downx = 0, downy = 0;

	/**
	 * Returning true makes the menu visible; its items are handled in onOptionsItemSelected, which
	 * repeats the logic of the on-screen button handlers.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.layout.menu, menu);
		return true;

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// FLAG_SECURE makes the system treat the window as secure, which keeps its contents out of
		// screenshots and off non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.classic);

		// The parameter label stays hidden until a drag starts; ACTION_MOVE shows it and
		// ACTION_DOWN and ACTION_UP hide it again.
		TextView text = (TextView) findViewById(R.id.textView);
		
		

		text.setVisibility(View.GONE);

		// Creates the three output folders that drawing() writes into: .star files go in the top
		// folder, DXF files in DXF/ and JPEGs in images/; mkdirs also creates any missing parent
		// folders.
		File starkingDir = new File(Environment.getExternalStorageDirectory()
				+ "/starking");
		if (!starkingDir.exists() || !starkingDir.isDirectory()) {
			starkingDir.mkdirs();
		}
		File imagesDir = new File(Environment.getExternalStorageDirectory()
				+ "/starking/images/");
		if (!imagesDir.exists() || !imagesDir.isDirectory()) {
			imagesDir.mkdirs();
		}
		File dxfDir = new File(Environment.getExternalStorageDirectory()
				+ "/starking/DXF/");
		if (!dxfDir.exists() || !dxfDir.isDirectory()) {
			dxfDir.mkdirs();
		}

		imageView = (ImageView) this.findViewById(R.id.imageView);
		// Uses the system display metrics, so the sizes cover the whole display; for example, 1080
		// by 1920 gives a centre of px 540, py 960.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		px = width / 2;
		py = height / 2;
		screenWidth = width;
		screenHeight = height;
		/* Load received values from intent into screen after sample is opened */
		Bundle b = getIntent().getExtras();
		// Bundle.getInt returns 0 when "radio" is missing; then no count block in ACTION_MOVE
		// matches, and radio1, checked below, keeps segments as the edited parameter.
		count = b.getInt("radio");
		// The "sample" string holds nine colon-separated fields in the same order that drawing()
		// writes to a .star file.
		String value = b.getString("sample");
		String[] separated = value.split(":");
		// A getc() value of 0 means parse the sample string; any other value means reuse the
		// values already held by Singleton, as a first load and show() arrange by passing 1 to
		// setc.
		int mode = Singleton.getInstance().getc();
		auto = Singleton.getInstance().getAuto();
		if (mode == 0) {

			// Field order: segments, layers, radius 1 to 4, maxLevel, alpha, spiralRotation; for
			// example "3:2:100.0:200.0:300.0:600.0:5:48.1:68.2" gives 3 spokes, 2 rings and radii
			// 100 to 600. A non-numeric field throws NumberFormatException, and fewer than nine
			// fields throws ArrayIndexOutOfBoundsException.
			segments = Integer.parseInt(separated[0]);
			layers = Integer.parseInt(separated[1]);
			radii[1] = Double.parseDouble(separated[2]);
			radii[2] = Double.parseDouble(separated[3]);
			radii[3] = Double.parseDouble(separated[4]);
			radii[4] = Double.parseDouble(separated[5]);
			maxLevel = Integer.parseInt(separated[6]);
			alpha = Double.parseDouble(separated[7]);
			spiralRotation = Double.parseDouble(separated[8]);
			// Passes the parsed values on to the Singleton setters; thickness is not part of the
			// string, so on this path it stays 0 until drawing() clamps it to 1.
			Singleton.getInstance().setn(segments);
			Singleton.getInstance().sets(layers);
			Singleton.getInstance().setr1(radii[1]);
			Singleton.getInstance().setr2(radii[2]);
			Singleton.getInstance().setr3(radii[3]);
			Singleton.getInstance().setr4(radii[4]);
			Singleton.getInstance().setsp(maxLevel);
			Singleton.getInstance().setspr(spiralRotation);
			Singleton.getInstance().setalpha(alpha);
			Singleton.getInstance().setc(++mode);
		}
		else{
			// This path reads every parameter back from the Singleton getters, thickness included.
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

		cx1 = (float) (radii[1] * cos(toRadians(0.0)) + px);
		cy1 = (float) (radii[1] * sin(toRadians(0.0)) + py);
		cx2 = (float) (radii[2] * cos(toRadians(40.0)) + px);
		cy2 = (float) (radii[2] * sin(toRadians(40.0)) + py);
		cx3 = (float) (radii[3] * cos(toRadians(80.0)) + px);
		cy3 = (float) (radii[3] * sin(toRadians(80.0)) + py);

		// Background bit map


		 try {
		  // The background and the drawing surface are created together; a failure is only
		  // printed, and the code after it carries on.
		  background = BitmapFactory.decodeResource(getResources(),
		  R.drawable.bk2); bitmap = Bitmap.createBitmap(width, height,
		  Bitmap.Config.ARGB_8888);
			
			
			
			} catch (Exception e) {
			e.printStackTrace();
			}
		 
			
			// Everything drawn through canvas lands in bitmap, and imageView shows that bitmap, so
			// drawing() only has to invalidate the view.
			canvas = new Canvas(bitmap);
			canvas.drawBitmap(bitmap, 0, 0, null);
			paint = new Paint();

			// Anti-aliased black strokes; the width of 1 here is replaced by thickness on the
			// first drawing() call.
			paint.setStrokeMiter(3f);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.BLACK);
			paint.setStrokeWidth(1);
			imageView.setImageBitmap(bitmap);
			imageView.setOnTouchListener(this);

			/* Initial checking of check boxes */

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
			// radio1 starts as the checked box, so segments is the parameter a drag edits by
			// default; all boxes stay hidden and work only as selection state.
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

			/*
			 * Scale the sample down if it does not fit on the screen
			 */
			for (int i = 1; i <= 4; i++) {

				// Fit-to-screen pass over each ring in use (layers >= i): if a radius exceeds
				// half the width, every radius and spiralRotation are multiplied by px / radius,
				// which makes that radius exactly px. For example, px 540 and radius 1080 give a
				// factor of 0.5, so all radii halve. A negative radius gives a negative factor,
				// which makes that radius positive and flips the sign of the others.
				if (Math.abs(radii[i]) > px && layers >= i) {

					Double out;
					out = px / radii[i];
					radii[1] = radii[1] * out;
					radii[2] = radii[2] * out;
					radii[3] = radii[3] * out;
					radii[4] = radii[4] * out;
					spiralRotation = spiralRotation * out;
				}

				// Same fit against half the height, so the pattern also fits in the vertical
				// direction.
				if (Math.abs(radii[i]) > py && layers >= i) {
					Double out;
					out = py / radii[i];
					radii[1] = radii[1] * out;
					radii[2] = radii[2] * out;
					radii[3] = radii[3] * out;
					radii[4] = radii[4] * out;
					spiralRotation = spiralRotation * out;
				}

				// Star points are drawn at radius minus spiralRotation, so that inner radius is
				// fitted too; for example, radius 300 with spiralRotation -400 gives 700 > 540,
				// and the factor 540/700 scales everything down.
				if (Math.abs(radii[i] - spiralRotation) > px && layers >= i) {
					Double out;
					out = px / (radii[i] - spiralRotation);
					radii[1] = radii[1] * out;
					radii[2] = radii[2] * out;
					radii[3] = radii[3] * out;
					radii[4] = radii[4] * out;
					spiralRotation = spiralRotation * out;
				}

				if (Math.abs(radii[i] - spiralRotation) > py && layers >= i) {
					Double out;
					out = py / (radii[i] - spiralRotation);
					radii[1] = radii[1] * out;
					radii[2] = radii[2] * out;
					radii[3] = radii[3] * out;
					radii[4] = radii[4] * out;
					spiralRotation = spiralRotation * out;
				}

			}
			// The fitted pattern is the first undo snapshot.
			prevSegments = segments;
			prevLayers = layers;
			prevRadius1 = radii[1];
			prevRadius2 = radii[2];
			prevRadius3 = radii[3];
			prevRadius4 = radii[4];
			prevMaxLevel = maxLevel;
			prevAlpha = alpha;
			prevSpiralRotation = spiralRotation;
			// First paint of the pattern, using the fitted parameters.
			drawing();

		}

	
	/**
	 * Mirrors the on-screen buttons; every branch falls through to the superclass call, whose
	 * result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Toast t;
		switch (item.getItemId()) {

		case R.id.New:
			
			
			LayoutInflater liw = LayoutInflater.from(samplec.this);
			View promptsView = liw.inflate(R.layout.prompts3, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					samplec.this);
			alertDialogBuilder.setView(promptsView);
			final EditText userInput = (EditText) promptsView
					.findViewById(R.id.editTextDialogUserInput);
			alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {

									// Default pattern: radii are fixed fractions of screen height,
									// for example screenHeight 1920 gives 192, 384, 576 and 1152. With
									// maxLevel 5 and 2 layers, drawing() draws only plain V
									// spokes. Unlike New(View), this path does not call the
									// Singleton setters; onTouch passes the values on at the next
									// touch.
									segments = 3;
									layers = 2;
									radii[1] = screenHeight * 0.1;
									radii[2] = screenHeight * 0.2;
									radii[3] = screenHeight * 0.3;
									radii[4] = screenHeight * 0.6;

									maxLevel = 5;
									spiralRotation = 68.2;
									alpha = 48.1;

									drawing();
									
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			
			break;
		case R.id.open:
			
			// Shows a notice only; no file is opened.
			t =Toast.makeText (this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT);
			t.show();
			break;
		case R.id.undo:

			// Restores the snapshot taken at load or the last ACTION_DOWN; restoring twice gives the same
			// state, because only one level is read back.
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
			break;
		case R.id.menu_bookmark:
			
			t =Toast.makeText (this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT);
			t.show();
			break;
		case R.id.Thickness:

			LayoutInflater li1w = LayoutInflater.from(samplec.this);
			View promptsView1 = li1w.inflate(R.layout.prompts2, null);
			AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(
					samplec.this);
			alertDialogBuilder1.setView(promptsView1);

			final RadioButton rad1 = (RadioButton) promptsView1
					.findViewById(R.id.RadioButton);
			final RadioButton rad2 = (RadioButton) promptsView1
					.findViewById(R.id.RadioButton2);
			final RadioButton rad3 = (RadioButton) promptsView1
					.findViewById(R.id.RadioButton3);
			{
				// Preselects the button that matches the current width, so the dialog opens
				// showing the current choice.
				if (thickness == 1)
					rad1.setChecked(true);
			}
			{
				if (thickness == 2)
					rad2.setChecked(true);
			}
			{
				if (thickness == 3)
					rad3.setChecked(true);
			}
			alertDialogBuilder1
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {

									// Later checks win if several buttons are checked; if none is
									// checked, thickness keeps its old value.
									if (rad1.isChecked())
										thickness = 1;
									if (rad2.isChecked())
										thickness = 2;
									if (rad3.isChecked())
										thickness = 3;
									// Passes the new width on and redraws at once, because
									// drawing() is where the width is applied to paint.
									Singleton.getInstance().setThickness(
											thickness);
									drawing();
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alertDialog1 = alertDialogBuilder1.create();
			alertDialog1.show();
			break;

		case R.id.Auto:

			LayoutInflater li2w = LayoutInflater.from(samplec.this);
			View promptsView2 = li2w.inflate(R.layout.prompt4, null);
			AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(
					samplec.this);
			alertDialogBuilder2.setView(promptsView2);

			final RadioButton rad11 = (RadioButton) promptsView2
					.findViewById(R.id.RadioButton);
			final RadioButton rad22 = (RadioButton) promptsView2
					.findViewById(R.id.RadioButton2);

			alertDialogBuilder2
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {

									// rad11 turns the fit-after-gesture pass off and rad22 turns
									// it on; with neither checked, auto is unchanged.
									if (rad11.isChecked())
										auto = false;
									if (rad22.isChecked())
										auto = true;
									Singleton.getInstance().setAuto(auto);
									drawing();
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alertDialog2 = alertDialogBuilder2.create();
			alertDialog2.show();
			break;
		case R.id.share:
			t =Toast.makeText (this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT);
			t.show();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	/**
	 * Wipes the drawing and reveals the parameter check boxes so one can be picked; the surface
	 * stays blank until the next drawing() call.
	 */
	public void saveView(View view) throws java.io.IOException {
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
	 * Makes radio1 (segments) the only checked box; the check1 to check11 handlers all follow this
	 * exclusive pattern, so that ACTION_MOVE always finds at most one selected parameter.
	 */
	public void check1(View view) {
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
	 * Selects layers.
	 */
	public void check2(View view) {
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
	 * Selects radius 1.
	 */
	public void check3(View view) {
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
	 * Selects radius 2.
	 */
	public void check4(View view) {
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
	 * Selects radius 3.
	 */
	public void check5(View view) {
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
	 * Selects radius 4.
	 */
	public void check6(View view) {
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
	 * Selects maxLevel.
	 */
	public void check7(View view) {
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
	 * Selects alpha.
	 */
	public void check8(View view) {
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
	 * Selects spiralRotation.
	 */
	public void check9(View view) {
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
	 * Selects uniform scaling of all radii and spiralRotation; ACTION_POINTER_DOWN also chooses
	 * this for two-finger gestures.
	 */
	public void check10(View view) {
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
	 * Selects radio11, which no drag branch edits; it only arms the save branches in drawing().
	 */
	public void check11(View view) {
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
	 * Clears every box, so following moves redraw without changing any parameter.
	 */
	public void check_reset(View view) {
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

	
	/**
	 * Returning true at the end claims the gesture, which is what makes the later MOVE and UP
	 * events arrive here after ACTION_DOWN.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {


		// ACTION_MASK strips the pointer-index bits, so secondary pointer down and up events match
		// their plain constants.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
		{
			TextView text = (TextView) findViewById(R.id.textView);
			ImageButton icon = (ImageButton) findViewById(R.id.imageButton8);
			icon.setVisibility(View.GONE);
			text.setVisibility(View.GONE);
			// Rotates the undo history: the previous snapshot moves into the prev2 fields before
			// the current values are copied into the prev fields.
			prev2Segments = prevSegments;
			prev2Layers = prevLayers;
			prev2Radius1 = prevRadius1;
			prev2Radius2 = prevRadius2;
			prev2Radius3 = prevRadius3;
			prev2Radius4 = prevRadius4;
			prev2MaxLevel = prevMaxLevel;
			prev2Alpha = prevAlpha;
			prev2SpiralRotation = prevSpiralRotation;

			// This snapshot is what undo() and the menu undo restore, so an undo returns to the
			// state before the most recent gesture.
			prevSegments = segments;
			prevLayers = layers;
			prevRadius1 = radii[1];
			prevRadius2 = radii[2];
			prevRadius3 = radii[3];
			prevRadius4 = radii[4];

			prevMaxLevel = maxLevel;
			prevAlpha = alpha;
			prevSpiralRotation = spiralRotation;
			// Starts the drag anchor at the touch point.
			downx = event.getX();
			downy = event.getY();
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
		}
			break;

		case MotionEvent.ACTION_POINTER_UP:
			((TextView) findViewById(R.id.textView)).setVisibility(View.GONE);
			check_reset(imageView);
			break;

		case MotionEvent.ACTION_UP:
		{
			TextView text = (TextView) findViewById(R.id.textView);
			
			text.setVisibility(View.GONE);
			ImageButton icon = (ImageButton) findViewById(R.id.imageButton8);
			icon.setVisibility(View.VISIBLE);
			upx = event.getX();
			upy = event.getY();

			
			// Runs the same fit-to-screen pass as onCreate once the finger lifts, so radii
			// stretched by dragging are pulled back inside the display.
			if (auto) {
				for (int i = 1; i <= 4; i++) {

					if (Math.abs(radii[i]) > px && layers >= i) {

						Double out;
						out = px / radii[i];
						radii[1] = radii[1] * out;
						radii[2] = radii[2] * out;
						radii[3] = radii[3] * out;
						radii[4] = radii[4] * out;
						spiralRotation = spiralRotation * out;
					}

					if (Math.abs(radii[i]) > py && layers >= i) {
						Double out;
						out = py / radii[i];
						radii[1] = radii[1] * out;
						radii[2] = radii[2] * out;
						radii[3] = radii[3] * out;
						radii[4] = radii[4] * out;
						spiralRotation = spiralRotation * out;
					}

					if (Math.abs(radii[i] - spiralRotation) > px
							&& layers >= i) {
						Double out;
						out = px / (radii[i] - spiralRotation);
						radii[1] = radii[1] * out;
						radii[2] = radii[2] * out;
						radii[3] = radii[3] * out;
						radii[4] = radii[4] * out;
						spiralRotation = spiralRotation * out;
					}

					if (Math.abs(radii[i] - spiralRotation) > py
							&& layers >= i) {
						Double out;
						out = py / (radii[i] - spiralRotation);
						radii[1] = radii[1] * out;
						radii[2] = radii[2] * out;
						radii[3] = radii[3] * out;
						radii[4] = radii[4] * out;
						spiralRotation = spiralRotation * out;
					}

				}
			}

			// Redraws whether or not the fit ran, so the final state of the gesture is shown.
			drawing();
		}
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			// Distance between the first two pointers; event.getX(1) requires a second pointer,
			// which ACTION_POINTER_DOWN guarantees.
			x1 = event.getX(0) - event.getX(1);
			y1 = event.getY(0) - event.getY(1);
			olddist = FloatMath.sqrt(x1 * x1 + y1 * y1);
			// A second finger switches to uniform scaling.
			check10(imageView);
			break;

		case MotionEvent.ACTION_MOVE:
			// getX() with no index reads the first pointer, so only that finger drives the drag.
			upx = event.getX();
			upy = event.getY();
			TextView text = (TextView) findViewById(R.id.textView);
			// The count block runs on every move and reselects its own box, so for a count of 1 to
			// 9 it overrides the check10 and check_reset calls made by the pointer events.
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
				text.setText("SPC :" + Integer.toString(maxLevel));
			}
			if (count == 8) {
				check8(imageView);
				text.setVisibility(View.VISIBLE);
				text.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.header8));
				text.setText("Alpha :" + Double.toString(Math.round(alpha)));
			}

			if (count == 9) {
				check9(imageView);
				text.setVisibility(View.VISIBLE);
				text.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.header9));
				text.setText("SPR :"
						+ Double.toString(Math.round(spiralRotation)));
			}

			if (count == 10) {
				check10(imageView);
			}

			// Each block tests its own box, so only the one selected parameter changes per event;
			// the canvas is cleared first because drawing() repaints everything.
			if (radio1.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					// A step applies only once the pointer is more than 10 pixels right of the
					// anchor, so small movements do not change segments.
					if (upx - downx > 10) {
						segments++;
						// Upward steps skip 7, 11, 13, 14, 16 and 17 and stop at 18. For example,
						// 12 goes to 13, then to 15; 15 goes to 16, then to 18; 18 goes to 19,
						// then back to 18. The reachable counts are 1 to 6, 8, 9, 10, 12, 15 and
						// 18.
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

						// Moving the anchor up to the pointer makes the next step need another 10
						// pixels of movement.
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						segments--;
						// Downward steps mirror the skips: 8 goes to 6, 12 to 10, 15 to 12 and 18
						// to 15, and 1 stays at 1, so segments never reaches 0.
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

					TextView seg = (TextView) findViewById(R.id.textView);

					seg.setVisibility(View.VISIBLE);

					seg.setText("Segment :" + Integer.toString(segments));

				}

			}
			if (radio2.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						// Layers stay within 2 to 4: 4 plus one falls back to 4, and 2 minus one
						// comes back to 2.
						layers++;
						if (layers == 5)
							layers = 4;

						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						layers--;
						if (layers == 1)
							layers = 2;

						downx = upx;
						downy = upy;
					}

					TextView layer = (TextView) findViewById(R.id.textView);
					layer.setVisibility(View.VISIBLE);

					layer.setText("Layer :" + Integer.toString(layers));

				}

			}
			if (radio3.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						// The radius changes by the full horizontal movement, for example anchor
						// 100 and pointer 125 add 25; there is no lower bound, so a radius can
						// pass through zero into negative values.
						radii[1] = radii[1] + (upx - downx);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[1] = radii[1] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView r1 = (TextView) findViewById(R.id.textView);
					r1.setVisibility(View.VISIBLE);

					r1.setText("Radius1 :"
							+ Double.toString(Math.round(radii[1])));

				}
			}

			if (radio4.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						radii[2] = radii[2] + (upx - downx);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[2] = radii[2] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView r2 = (TextView) findViewById(R.id.textView);
					r2.setVisibility(View.VISIBLE);

					r2.setText("Radius2 :"
							+ Double.toString(Math.round(radii[2])));

				}

			}

			if (radio5.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						radii[3] = radii[3] + (upx - downx);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[3] = radii[3] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView r3 = (TextView) findViewById(R.id.textView);
					r3.setVisibility(View.VISIBLE);

					r3.setText("Radius3 :"
							+ Double.toString(Math.round(radii[3])));

				}

			}

			if (radio6.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						radii[4] = radii[4] + (upx - downx);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[4] = radii[4] + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView r4 = (TextView) findViewById(R.id.textView);
					r4.setVisibility(View.VISIBLE);

					r4.setText("Radius4 :"
							+ Double.toString(Math.round(radii[4])));

				}

			}

			if (radio7.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					// maxLevel uses a 20-pixel step and stays within 2 to 5; the anchor moves even
					// when the limit blocks the change.
					if (upx - downx > 20) {
						if (maxLevel < 5)
							maxLevel++;
						downx = upx;
						downy = upy;
					} else if (upx - downx < -20) {
						if (maxLevel > 2)
							maxLevel--;
						downx = upx;
						downy = upy;
					}

					TextView mx = (TextView) findViewById(R.id.textView);
					mx.setVisibility(View.VISIBLE);

					mx.setText("SPC :" + Integer.toString(maxLevel));

				}

			}

			if (radio8.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						// Alpha moves by half the drag, for example 30 pixels of movement add 15
						// degrees.
						alpha = alpha + (upx - downx) / 2;
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						alpha = alpha + (upx - downx) / 2;
						downx = upx;
						downy = upy;
					}

					TextView alp = (TextView) findViewById(R.id.textView);
					alp.setVisibility(View.VISIBLE);

					alp.setText("Alpha :" + Double.toString(Math.round(alpha)));

				}

			}

			if (radio9.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 10) {
						// spiralRotation moves by the full drag in pixels, which shifts the star
						// points toward or away from the centre.
						spiralRotation = spiralRotation + (upx - downx);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						spiralRotation = spiralRotation + (upx - downx);
						downx = upx;
						downy = upy;
					}

					TextView spr = (TextView) findViewById(R.id.textView);
					spr.setVisibility(View.VISIBLE);

					spr.setText("SPR :"
							+ Double.toString(Math.round(spiralRotation)));

				}

			}

			if (radio10.isChecked() == true) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				{

					if (upx - downx > 20) {
						// Each 20-pixel step scales every radius and spiralRotation by 5 percent;
						// shrinking is not an exact inverse, since 200 grows to 210 and then
						// shrinks back to 199.5.
						radii[1] = radii[1] * 1.05;
						radii[2] = radii[2] * 1.05;
						radii[3] = radii[3] * 1.05;
						radii[4] = radii[4] * 1.05;
						spiralRotation = spiralRotation * 1.05;
						downx = upx;
						downy = upy;
					} else if (upx - downx < -20) {
						radii[1] = radii[1] * 0.95;
						radii[2] = radii[2] * 0.95;
						radii[3] = radii[3] * 0.95;
						radii[4] = radii[4] * 0.95;

						spiralRotation = spiralRotation * 0.95;
						downx = upx;
						downy = upy;
					}

				}

			}

			// Redraws on every move so the pattern follows the finger.
			drawing();

			break;

		}

		// Runs after every touch event of any kind, passing the current parameters to Singleton,
		// including the defaults set by the menu New dialog.
		Singleton.getInstance().setn(segments);
		Singleton.getInstance().sets(layers);
		Singleton.getInstance().setr1(radii[1]);
		Singleton.getInstance().setr2(radii[2]);
		Singleton.getInstance().setr3(radii[3]);
		Singleton.getInstance().setr4(radii[4]);
		Singleton.getInstance().setsp(maxLevel);
		Singleton.getInstance().setspr(spiralRotation);
		Singleton.getInstance().setalpha(alpha);

		return true;
	}

	/*
	 * Draws the pattern on screen and, when requested, writes it to a DXF
	 * file, a .star project file or a JPEG image
	 */

	public void drawing() {

		// Values above 3 become 3 and 0 becomes 1, so the stroke width stays within 1 to 3 pixels.
		if (Math.abs(thickness) > 3) {
			thickness = 3;
		}
		if (Math.abs(thickness) < 1) {
			thickness = 1;
		}
		paint.setStrokeWidth(thickness);
		// Erases the previous pattern to transparent before anything is drawn.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Calendar now = Calendar.getInstance();
		year = now.get(Calendar.YEAR);
		month = now.get(Calendar.MONTH);
		day = now.get(Calendar.DAY_OF_MONTH);
		hour = now.get(Calendar.HOUR);
		min = now.get(Calendar.MINUTE);
		// The DXF output path is built from input; the file is only touched when radio11 and saveDxf
		// are both set.
		File root = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "/starking/DXF/" + input + ".dxf");
		try {
			if (radio11.isChecked() && saveDxf) {
				root.createNewFile();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		OutputStream outb1 = null;
		// FileOutputStream replaces any existing content. The header is written as DXF group-code
		// and value pairs on alternating lines: code 0 starts SECTION, and code 2 names it
		// ENTITIES.
		if (radio11.isChecked() && saveDxf) {
			try {
				outb1 = new FileOutputStream(root);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			try {
				if (outb1 != null) {
					outb1.write("0".getBytes());
					outb1.write('\n');
					outb1.write("SECTION".getBytes());
					outb1.write('\n');
					outb1.write("2".getBytes());
					outb1.write('\n');
					outb1.write("ENTITIES".getBytes());
					outb1.write('\n');
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Angle table: each ring holds segments angles spaced 360/segments apart, and each next
		// ring starts half a step later. For example, 3 segments and 2 layers give 0, 120, 240 and
		// then 420, 540, 660, which are 60, 180 and 300 degrees on the circle.
		angleCursor = 0;
		for (int i = 1; i <= layers; i++) {
			for (int j = 1; j <= segments; j++) {
				angle[i][j] = angleCursor;
				// Integer division: with 7 segments the step is 51, so one ring covers 0 to 306
				// and the gap back to 0 is 54; the extra half-step is not rounded, 25.7.
				angleCursor = angleCursor + (360 / segments);
			}
			angleCursor = angleCursor + (180f / segments);
		}

		// Walks each pair of adjacent rings, i and i + 1, so with 2 layers only the pair (1, 2)
		// is drawn.
		for (int i = 1; i < layers; i++)

		{
			for (int j = 1; j <= segments; j++) {
				// Spokes whose outer ring equals maxLevel get the split star-point shape; all
				// other spokes get a plain V.
				if (i + 1 != maxLevel) {

					// Polar to screen coordinates about px, py; because canvas y grows downward,
					// increasing angles turn clockwise on screen.
					pointX1 = (radii[i] * (cos(toRadians(angle[i][j]))) + px);
					pointY1 = (radii[i] * (sin(toRadians(angle[i][j]))) + py);

					// The last spoke wraps back to angle index 1, so the ring closes.
					if (j != segments) {
						pointX2 = (radii[i] * (cos(toRadians(angle[i][j + 1]))) + px);
						pointY2 = (radii[i] * (sin(toRadians(angle[i][j + 1]))) + py);
					} else {
						pointX2 = (radii[i] * (cos(toRadians(angle[i][1]))) + px);
						pointY2 = (radii[i] * (sin(toRadians(angle[i][1]))) + py);
					}
					// Outer tip of the spoke: the same segment index on the next ring, which sits
					// half a step further round.
					pointX3 = (radii[i + 1]
							* (cos(toRadians(angle[i + 1][j]))) + px);
					pointY3 = (radii[i + 1]
							* (sin(toRadians(angle[i + 1][j]))) + py);
					// Two lines from adjacent inner points to the outer tip form a V; coordinates
					// are truncated to whole pixels for the screen only.
					canvas.drawLine((int) pointX1, (int) pointY1, (int) pointX3, (int) pointY3,
							paint);
					canvas.drawLine((int) pointX2, (int) pointY2, (int) pointX3, (int) pointY3,
							paint);

					// Writes the same two lines as DXF LINE entities on a layer named "Polygon":
					// codes 10/20 give the start x/y and 11/21 the end x/y, with unrounded double
					// values in screen coordinates.
					if (radio11.isChecked() && saveDxf) {
						try {
							outb1.write("0".getBytes());
							outb1.write('\n');
							outb1.write("LINE".getBytes());
							outb1.write('\n');
							outb1.write("8".getBytes());
							outb1.write('\n');
							outb1.write("Polygon".getBytes());
							outb1.write('\n');
							outb1.write("10".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointX1).getBytes());
							outb1.write('\n');
							outb1.write("20".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointY1).getBytes());
							outb1.write('\n');
							outb1.write("11".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointX3).getBytes());
							outb1.write('\n');
							outb1.write("21".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointY3).getBytes());
							outb1.write('\n');

							outb1.write("0".getBytes());
							outb1.write('\n');
							outb1.write("LINE".getBytes());
							outb1.write('\n');
							outb1.write("8".getBytes());
							outb1.write('\n');
							outb1.write("Polygon".getBytes());
							outb1.write('\n');
							outb1.write("10".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointX2).getBytes());
							outb1.write('\n');
							outb1.write("20".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointY2).getBytes());
							outb1.write('\n');
							outb1.write("11".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointX3).getBytes());
							outb1.write('\n');
							outb1.write("21".getBytes());
							outb1.write('\n');
							outb1.write(Double.toString(pointY3).getBytes());
							outb1.write('\n');

						} catch (IOException e) {
							e.printStackTrace();
						}

					}

				} else {

					// Star branch: the inner points are computed exactly as in the plain branch.
					pointX1 = ((radii[i]) * cos(toRadians((angle[i][j]))) + px);
					pointY1 = ((radii[i]) * sin(toRadians((angle[i][j]))) + py);
					if (j != segments) {
						pointX2 = ((radii[i]) * cos(toRadians((angle[i][j + 1]))) + px);
						pointY2 = ((radii[i]) * sin(toRadians((angle[i][j + 1]))) + py);
					} else {
						pointX2 = ((radii[i]) * cos(toRadians((angle[i][1]))) + px);
						pointY2 = ((radii[i]) * sin(toRadians((angle[i][1]))) + py);
					}
					// Two shoulder points at radius minus spiralRotation, turned by -alpha and
					// +alpha from the spoke angle; for example, radius 400, spiralRotation 100 and
					// alpha 10 place them 300 pixels out at 10 degrees either side.
					pointX3 = ((radii[i + 1] - spiralRotation)
							* cos(toRadians((angle[i + 1][j]
									- alpha))) + px);
					pointY3 = ((radii[i + 1] - spiralRotation)
							* sin(toRadians((angle[i + 1][j]
									- alpha))) + py);
					pointX4 = ((radii[i + 1] - spiralRotation)
							* cos(toRadians((angle[i + 1][j]
									+ alpha))) + px);
					pointY4 = ((radii[i + 1] - spiralRotation)
							* sin(toRadians((angle[i + 1][j]
									+ alpha))) + py);

					// The tip at the full outer radius, where both shoulders meet.
					pointX5 = (radii[i + 1]
							* (cos(toRadians(angle[i + 1][j]))) + px);
					pointY5 = (radii[i + 1]
							* (sin(toRadians(angle[i + 1][j]))) + py);

					paint.setStyle(Paint.Style.STROKE);
					canvas.drawColor(android.R.color.white);
					// Each inner point runs to its shoulder, and each shoulder runs to the tip,
					// giving four lines per spoke.
					paint.setColor(Color.BLACK);
					canvas.drawLine((int) pointX1, (int) pointY1, (int) pointX3, (int) pointY3,
							paint);
					canvas.drawLine((int) pointX2, (int) pointY2, (int) pointX4, (int) pointY4,
							paint);
					canvas.drawLine((int) pointX3, (int) pointY3, (int) pointX5, (int) pointY5,
							paint);
					canvas.drawLine((int) pointX4, (int) pointY4, (int) pointX5, (int) pointY5,
							paint);

					// The four lines go into the DXF in the same order and with the same group
					// codes as in the plain branch.
					if (radio11.isChecked() && saveDxf) {

						try {
							outb1.write("0".getBytes());

							outb1.write('\n');
							outb1.write("LINE".getBytes());

							outb1.write('\n');
							outb1.write("8".getBytes());

							outb1.write('\n');
							outb1.write("Polygon".getBytes());

							outb1.write('\n');
							outb1.write("10".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX1).getBytes());

							outb1.write('\n');
							outb1.write("20".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY1).getBytes());

							outb1.write('\n');
							outb1.write("11".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX3).getBytes());

							outb1.write('\n');
							outb1.write("21".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY3).getBytes());

							outb1.write('\n');

							outb1.write("0".getBytes());

							outb1.write('\n');
							outb1.write("LINE".getBytes());

							outb1.write('\n');
							outb1.write("8".getBytes());

							outb1.write('\n');
							outb1.write("Polygon".getBytes());

							outb1.write('\n');
							outb1.write("10".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX2).getBytes());

							outb1.write('\n');
							outb1.write("20".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY2).getBytes());

							outb1.write('\n');
							outb1.write("11".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX4).getBytes());

							outb1.write('\n');
							outb1.write("21".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY4).getBytes());

							outb1.write('\n');

							outb1.write("0".getBytes());

							outb1.write('\n');
							outb1.write("LINE".getBytes());

							outb1.write('\n');
							outb1.write("8".getBytes());

							outb1.write('\n');
							outb1.write("Polygon".getBytes());

							outb1.write('\n');
							outb1.write("10".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX3).getBytes());

							outb1.write('\n');
							outb1.write("20".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY3).getBytes());

							outb1.write('\n');
							outb1.write("11".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX5).getBytes());

							outb1.write('\n');
							outb1.write("21".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY5).getBytes());

							outb1.write('\n');

							outb1.write("0".getBytes());

							outb1.write('\n');
							outb1.write("LINE".getBytes());

							outb1.write('\n');
							outb1.write("8".getBytes());

							outb1.write('\n');
							outb1.write("Polygon".getBytes());

							outb1.write('\n');
							outb1.write("10".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX4).getBytes());

							outb1.write('\n');
							outb1.write("20".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY4).getBytes());

							outb1.write('\n');
							outb1.write("11".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointX5).getBytes());

							outb1.write('\n');
							outb1.write("21".getBytes());

							outb1.write('\n');
							outb1.write(Double.toString(pointY5).getBytes());

							outb1.write('\n');

						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				TextView layer = (TextView) findViewById(R.id.textView);
				// bitmap was changed directly, so the view is invalidated to make it repaint with
				// the new lines.
				imageView.invalidate();
			}
		}

		// Closes the ENTITIES section and the file with ENDSEC and EOF markers, then reports
		// success.
		if (radio11.isChecked() && saveDxf) {
			try {
				outb1.write("0".getBytes());

				outb1.write('\n');
				outb1.write("ENDSEC".getBytes());

				outb1.write('\n');

				outb1.write("0".getBytes());
				outb1.write('\n');
				outb1.write("EOF".getBytes());
				outb1.write('\n');

			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				outb1.close();
				Toast g=Toast.makeText(this, "Your DXF file Successfully Saved", Toast.LENGTH_SHORT);
				g.show();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/* Writing Parameters into .star file */

		if (radio11.isChecked() && saveProject) {
			// Produces the same nine colon-separated fields, in the order onCreate parses;
			// String.split drops the trailing empty field, so re-reading yields exactly nine.
			String string = Integer.toString(segments) + ":"
					+ Integer.toString(layers) + ":"
					+ Double.toString(radii[1]) + ":"
					+ Double.toString(radii[2]) + ":"
					+ Double.toString(radii[3]) + ":"
					+ Double.toString(radii[4]) + ":"
					+ Integer.toString(maxLevel) + ":"
					+ Double.toString(alpha) + ":"
					+ Double.toString(spiralRotation) + ":";
			now = Calendar.getInstance();
			year = now.get(Calendar.YEAR);
			month = now.get(Calendar.MONTH);
			day = now.get(Calendar.DAY_OF_MONTH);
			hour = now.get(Calendar.HOUR);
			min = now.get(Calendar.MINUTE);

			// The project file goes in the top app folder and is named after input.
			File file = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "/starking/" + input + ".star");

			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

			String[] saveText = new String[4];

			saveText[0] = "1";
			saveText[1] = "1";
			saveText[2] = "0";
			saveText[3] = "0";

			OutputStream outb = null;

			try {
				// FileOutputStream truncates the file, so a save with the same name replaces the
				// earlier project.
				outb = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			try {
				if (outb != null) {
					outb.write(string.getBytes());

				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				outb.close();
				Toast g=Toast.makeText(this, "Your  Project Successfully Saved",
						Toast.LENGTH_SHORT);
				g.show();
			} catch (IOException e) {
				e.printStackTrace();
			}

			System.out.println("file created: " + file);
		}

		/* Saving image of the created image */
		if (radio11.isChecked() && saveImage) {
			// JPEG export, which runs only while radio11 and saveImage are both set.
			imageView.setDrawingCacheEnabled(true);
			// The composite is screenWidth by screenHeight, matching the display size, with the
			// background image underneath.
			Bitmap overlayBitmap = Bitmap
					.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
			Canvas comboImage = new Canvas(overlayBitmap);
			
			comboImage.drawBitmap(background, 0, 0, null);
			// The pattern is drawn 30 pixels lower than it appears on screen.
			comboImage.drawBitmap(bitmap, 0, 30, null);
			FileOutputStream fos;

			try {
				fos = new FileOutputStream(Environment
						.getExternalStorageDirectory().getPath()
						+ "/starking/images/" + input + ".jpg");
				if (fos != null) {
					// Quality 100 is the highest JPEG setting; the stream is closed right after
					// writing.
					overlayBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.close();
				}
			} catch (Exception e) {
				Toast g=Toast.makeText(this, "Failed to save Image", Toast.LENGTH_SHORT);
				g.show();
			}
			Toast g=Toast.makeText(this, "Your Jpeg file Successfully Saved", Toast.LENGTH_SHORT);
			g.show();
			// Unchecking radio11 makes the image save happen once; only this branch unchecks it,
			// so the DXF and .star writers stay armed while the JPEG flag is off.
			radio11.setChecked(false);
		}

		}

	/**
	 * Opens the slider screen with a left slide animation; this activity stays on the back stack.
	 */
	public void newclick(View v) {
		
		
		Intent intent = new Intent(getApplicationContext(), slider.class);
		
		
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}



	/**
	 * Appends data to /sdcard/b.txt, and shows "Error" if
	 * an IOException occurs.
	 */
	public void writeToFile(String data)

	{

		Calendar today = Calendar.getInstance();

		today.get(Calendar.DATE);

		today.get(Calendar.HOUR);

		today.get(Calendar.MINUTE);

		try {

			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(

			new FileOutputStream("/sdcard/b.txt", true));

			outputStreamWriter.write(data);

			outputStreamWriter.close();

		}

		catch (IOException e) {

			Toast g=Toast.makeText(this,"Error", Toast.LENGTH_SHORT);
			g.show();

		}

	}


	

	/**
	 * Shows a notice only; nothing is shared.
	 */
	public void share(View v) {
		Toast g=Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT);
		g.show();
	}



	

	/**
	 * Shows a notice only; nothing is written.
	 */
	public void save(View v) {
		Toast g=Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT);
		g.show();
	}

	/**
	 * Shows a notice only; nothing is read.
	 */
	public void open(View v) {
		
		Toast g=Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT);
		g.show();
	}

	/**
	 * Button version of the menu New dialog; after confirmation it resets to the same defaults.
	 */
	public void New(View v) {
		LayoutInflater liw = LayoutInflater.from(samplec.this);
		View promptsView = liw.inflate(R.layout.prompts3, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				samplec.this);
		alertDialogBuilder.setView(promptsView);
		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								segments = 3;
								layers = 2;
								radii[1] = screenHeight * 0.1;
								radii[2] = screenHeight * 0.2;
								radii[3] = screenHeight * 0.3;
								radii[4] = screenHeight * 0.6;

								maxLevel = 5;
								spiralRotation = 68.2;
								alpha = 48.1;
								// Unlike the menu version, this path passes the defaults to
								// Singleton right away, before redrawing.
								Singleton.getInstance().setn(segments);
								Singleton.getInstance().sets(layers);
								Singleton.getInstance().setr1(radii[1]);
								Singleton.getInstance().setr2(radii[2]);
								Singleton.getInstance().setr3(radii[3]);
								Singleton.getInstance().setr4(radii[4]);
								Singleton.getInstance()
										.setsp(maxLevel);
								Singleton.getInstance().setspr(
										spiralRotation);
								Singleton.getInstance().setalpha(alpha);
								drawing();
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}

	/**
	 * Button version of the menu Thickness dialog, with the same preselection and the same rule
	 * that the last checked button wins.
	 */
	public void thick(View v) {
		LayoutInflater li1w = LayoutInflater.from(samplec.this);
		View promptsView1 = li1w.inflate(R.layout.prompts2, null);
		AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(
				samplec.this);
		alertDialogBuilder1.setView(promptsView1);

		final RadioButton rad1 = (RadioButton) promptsView1
				.findViewById(R.id.RadioButton);
		final RadioButton rad2 = (RadioButton) promptsView1
				.findViewById(R.id.RadioButton2);
		final RadioButton rad3 = (RadioButton) promptsView1
				.findViewById(R.id.RadioButton3);
		{
			if (thickness == 1)
				rad1.setChecked(true);
		}
		{
			if (thickness == 2)
				rad2.setChecked(true);
		}
		{
			if (thickness == 3)
				rad3.setChecked(true);
		}
		alertDialogBuilder1
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

								if (rad1.isChecked())
									thickness = 1;
								if (rad2.isChecked())
									thickness = 2;
								if (rad3.isChecked())
									thickness = 3;
								Singleton.getInstance().setThickness(thickness);
								drawing();
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alertDialog1 = alertDialogBuilder1.create();
		alertDialog1.show();

	}

	/**
	 * Restores the snapshot from load or the last ACTION_DOWN on the image; taps on this button do
	 * not go through onTouch, so repeated undos restore the same state.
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
		// Passes the restored values on at once, so they hold even if no touch follows.
		Singleton.getInstance().setn(segments);
		Singleton.getInstance().sets(layers);
		Singleton.getInstance().setr1(radii[1]);
		Singleton.getInstance().setr2(radii[2]);
		Singleton.getInstance().setr3(radii[3]);
		Singleton.getInstance().setr4(radii[4]);
		Singleton.getInstance().setsp(maxLevel);
		Singleton.getInstance().setspr(spiralRotation);
		Singleton.getInstance().setalpha(alpha);

		drawing();
	}

	/**
	 * Button version of the menu Auto dialog; the chosen value is passed on and takes effect at
	 * the next ACTION_UP.
	 */
	public void auto(View v) {
		LayoutInflater li2w = LayoutInflater.from(samplec.this);
		View promptsView2 = li2w.inflate(R.layout.prompt4, null);
		AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(
				samplec.this);
		alertDialogBuilder2.setView(promptsView2);

		final RadioButton rad11 = (RadioButton) promptsView2
				.findViewById(R.id.RadioButton);
		final RadioButton rad22 = (RadioButton) promptsView2
				.findViewById(R.id.RadioButton2);

		alertDialogBuilder2
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

								if (rad11.isChecked())
									auto = false;
								if (rad22.isChecked())
									auto = true;
								Singleton.getInstance().setAuto(auto);

								drawing();
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alertDialog2 = alertDialogBuilder2.create();
		alertDialog2.show();
	}

	/**
	 * Passes 1 to setc, so that when this screen is created again, onCreate skips parsing the
	 * sample string and reads the Singleton values instead.
	 */
	public void show(View v) {
		Singleton.getInstance().setc(1);
		LayoutInflater liwr = LayoutInflater.from(samplec.this);
		View promptsViewr = liwr.inflate(R.layout.selector, null);
		RadioButton rad1 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad2 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad3 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad4 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad5 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad6 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad7 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad8 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		RadioButton rad9 = (RadioButton) promptsViewr
				.findViewById(R.id.RadioButton);
		
			Intent intent_new = new Intent(getApplicationContext(),
					selector.class);
			Bundle bd = new Bundle();
			// Forwards the current count as the "radio" extra; any count outside 1 to 10 sends no
			// extra, which the receiving screen sees as absent.
			if (count == 1)
				bd.putInt("radio", 1);
			if (count == 2)
				bd.putInt("radio", 2);
			if (count == 3)
				bd.putInt("radio", 3);
			if (count == 4)
				bd.putInt("radio", 4);
			if (count == 5)
				bd.putInt("radio", 5);
			if (count == 6)
				bd.putInt("radio", 6);
			if (count == 7)
				bd.putInt("radio", 7);
			if (count == 8)
				bd.putInt("radio", 8);
			if (count == 9)
				bd.putInt("radio", 9);
			if (count == 10)
				bd.putInt("radio", 10);
			intent_new.putExtras(bd);

			startActivity(intent_new);
		
		// Finishing removes this screen, so returning from the selector screen creates a new
		// instance through onCreate.
		finish();

	}

}
