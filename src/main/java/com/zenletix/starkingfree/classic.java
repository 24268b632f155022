/*
 * Draws a layered star-like line figure onto an off-screen bitmap shown in an ImageView, and lets
 * the user change its parameters by dragging horizontally. onCreate takes the parameters either
 * from Singleton or from screen-based defaults, builds the bitmap and its Canvas, and calls
 * drawing(). onTouch saves an undo snapshot on ACTION_DOWN, changes the parameter picked by the
 * one checked hidden CheckBox on ACTION_MOVE, can rescale the figure to fit on ACTION_UP, redraws,
 * and copies every parameter back to Singleton. drawing() renders the figure and, while radio11 is
 * checked and a save flag is set, also writes it as DXF, a colon-separated project file or a JPEG.
 */
package com.zenletix.starkingfree;

import android.annotation.SuppressLint;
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

public class classic extends Activity  implements View.OnTouchListener {
	public RelativeLayout mContent;
	ImageView imageView;
	Canvas canvas;
	Bitmap bitmap;
	Bitmap background;
	Paint paint;
   Button btn;
   /**
    * Layer radii in pixels; only indices 1 to 4 are read or written, so index 0 stays null. Boxed
    * Doubles, so any arithmetic on an entry that was never set throws when it is unboxed.
    */
   Double[] radii = new Double[5];
	/**
	 * Points per layer. The drag code in onTouch steps only through values that divide 360 exactly
	 * (1 to 6, 8, 9, 10, 12, 15, 18), so the integer angle step in drawing() closes the circle.
	 */
	int segments;
	/**
	 * prev* holds the values saved at load and at the latest ACTION_DOWN, and undo restores
	 * those; prev2* receives the snapshot before that one.
	 */
	int prevSegments;
	int prev2Segments;
	
	/**
	 * Number of layers. drawing() computes angles for layers 1..layers and joins layer i to layer
	 * i+1 for i < layers; drags keep it between 2 and 4.
	 */
	int layers;
	int prevLayers;
	int prev2Layers;
	
	/**
	 * Layer index whose incoming spikes are drawn in the spiral form. drawing() compares it with
	 * i+1, so a value above layers (such as the default 5 with layers at most 4) means no spiral
	 * spikes at all.
	 */
	int maxLevel;
	int prevMaxLevel;
	int prev2MaxLevel;
	
	/**
	 * Angle in degrees by which the two spiral base points are turned either side of the spike
	 * tip.
	 */
	Double alpha;
	Double prevAlpha;
	Double prev2Alpha;

	Double prevRadius1;
	Double prevRadius2;
	Double prevRadius3;
	Double prevRadius4;
	Double prev2Radius1;
	Double prev2Radius2;
	Double prev2Radius3;
	Double prev2Radius4;

	/**
	 * Angle in degrees for each layer (first index) and point (second index), both starting at 1.
	 * The drag limits (layers at most 4, segments at most 18) keep indices inside 5 by 20.
	 */
	double [][] angle=new double[5][20];
	
	/**
	 * Scratch coordinates that drawing() refills for every spike and then uses for both the canvas
	 * lines and the DXF entities, so both always get the same values.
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
	
	/**
	 * Chosen parameter index taken from the "radio" intent extra. Each ACTION_MOVE checks the
	 * CheckBox with that number, and show() passes it on again.
	 */
	double count=1;
	
	/**
	 * onCreate sets cx1..cy3 to points on rings 1 to 3 at 0, 40 and 80 degrees around the center.
	 */
	float cx1;
	float cy1;
	float cx2;
	float cy2;
	float cx3;
	float cy3;
	float cx4;
	float cy4;
	float cx5;
	float cy5;
	float cx6;
	float cy6;
	float cx7;
	float cy7;
	float cx8;
	float cy8;
	float cx9;
	float cy9;
	
	/**
	 * Pixel size of the display; px and py hold the center, half of each. ACTION_UP also uses them
	 * as the largest radius allowed when fitting.
	 */
	int screenWidth;
	int screenHeight;
	float angleCursor;
	int degrees;
	int px;
	int py;
	int px1;
	int py1;
	int px2;
	int py2;
	
	/**
	 * Radial offset in pixels that drawing() subtracts from the outer radius to place the spiral
	 * base points; a negative value pushes them outward.
	 */
	Double spiralRotation;
	Double prevSpiralRotation;
	Double prev2SpiralRotation;
	/**
	 * Distance between the first two pointers, set on ACTION_POINTER_DOWN.
	 */
	float olddist;
	float newdist;
	float x,y;
	float x1,y1;
	float x2,y2;
	
	/**
	 * Stroke width; drawing() forces it into 1..3 before use, and the dialogs only offer 1, 2 or
	 * 3.
	 */
	int thickness;
	/**
	 * Base file name for the DXF, project and JPEG outputs in drawing().
	 */
	String input;
	int year,month,day,hour,min;
	/**
	 * Hidden CheckBoxes used as a one-of-eleven selector. radio1..radio10 pick which value
	 * ACTION_MOVE changes; radio11 turns on file output in drawing().
	 */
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
	 * When true, ACTION_UP scales radii and spiralRotation down so the figure fits around the
	 * center.
	 */
	Boolean auto;
	
	/**
	 * Step for radius and spiralRotation drags, 1 or 10; it also picks the alpha step (1 or 5).
	 */
	int inc=10;
	Boolean c1=false;
	Boolean c2=false;
	/**
	 * Output switches that drawing() acts on only while radio11 is checked as well.
	 */
	Boolean saveProject=false;
	Boolean saveImage=false;
	Boolean saveDxf=false;
	Boolean c6=false;
	Boolean c7=false;
	Boolean c8=false;
	Boolean c9=false;
	
	
	

	/**
	 * Drag anchor. Each step that changes a value moves the anchor to the current point, so the
	 * next step needs another full threshold of movement.
	 */
	int undo=0;
	float downx=0;
	float downy=0;
	float upx=0;
	float upy=0;

	
	
	
	/**
	 * Fills the options menu from the menu resource; returning true makes it show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	  getMenuInflater().inflate(R.layout.menu, menu);
	  return true;
	}

	/**
	 * Wires the view, makes the output folders, sets the starting parameters and does the first
	 * draw. The bitmap and paint must exist before drawing() runs.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window out of screenshots and non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
			
		setContentView(R.layout.classic);
	    TextView text = (TextView) findViewById(R.id.textView);

		// The value label stays hidden until the first drag.
		text.setVisibility(View.GONE);
		
		
		
	    // Output folders under external storage for projects, images and DXF files; mkdirs also
	    // creates any missing parent folders.
	    File starkingDir = new File(Environment.getExternalStorageDirectory()+"/starking");
   		//if directory doesn't exists, create it
   		if(!starkingDir.exists() || ! starkingDir.isDirectory())
   			starkingDir.mkdirs();
   		File imagesDir = new File(Environment.getExternalStorageDirectory()+"/starking/images/");
   		if(!imagesDir.exists() || ! imagesDir.isDirectory())
   			imagesDir.mkdirs();
   		File dxfDir = new File(Environment.getExternalStorageDirectory()+"/starking/DXF/");
   		if(!dxfDir.exists() || ! dxfDir.isDirectory())
   			dxfDir.mkdirs();
   		
   		
		   imageView = (ImageView) this.findViewById(R.id.imageView);

		        
		
		
		
		// The center comes from the system display metrics. For example, 1080 by 1920 pixels gives
		// px 540 and py 960.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        
		  px=width/2;
		  py=height/2;
		  screenWidth=width;
		  screenHeight=height;

		  
		        
		  // The starting intent must carry extras. Without them b is null and getInt throws; if
		  // the extras lack "radio", count becomes 0.
		  Bundle b = getIntent().getExtras();
		  count = b.getInt("radio");
		  // Mode 1 restores the design kept in Singleton, including thickness. Mode 0 builds
		  // defaults from screen height: a height of 1920 gives radii 192, 384, 576 and 614.4.
		  // With mode 0, thickness stays 0 here and drawing() raises it to 1.
		  int mode=Singleton.getInstance().getc();
		  if(mode==1)
		  	{
		  	radii[1]=Singleton.getInstance().getr1();
		    radii[2]=Singleton.getInstance().getr2();
		    radii[3]=Singleton.getInstance().getr3();
		    radii[4]=Singleton.getInstance().getr4();
		    segments=Singleton.getInstance().getn();
		    layers=Singleton.getInstance().gets();
		  	maxLevel=Singleton.getInstance().getsp();
		  	spiralRotation=Singleton.getInstance().getspr();
		    alpha=Singleton.getInstance().getalpha();
		  	thickness=Singleton.getInstance().getThickness();
		  	
		  	}
		  else if(mode==0)
		  	{segments=3;
		
		    layers=2;
			radii[1]=screenHeight*0.1;
			radii[2]=screenHeight*0.2;
			radii[3]=screenHeight*0.3;
			radii[4]=screenHeight*0.32;	
			maxLevel=5;	
		    alpha=48.0;	 
		    spiralRotation=-68.0;
		    // Mode 1 from now on, so a rebuilt classic takes the design kept in Singleton.
		    Singleton.getInstance().setc(++mode);
		    // Hands the start design on at once, as samplec does, so a trip through selector
		    // (mode 1) brings it back.
		    Singleton.getInstance().setn(segments);
		    Singleton.getInstance().sets(layers);
		    Singleton.getInstance().setr1(radii[1]);
		    Singleton.getInstance().setr2(radii[2]);
		    Singleton.getInstance().setr3(radii[3]);
		    Singleton.getInstance().setr4(radii[4]);
		    Singleton.getInstance().setsp(maxLevel);
		    Singleton.getInstance().setspr(spiralRotation);
		    Singleton.getInstance().setalpha(alpha);
		    
		  	}
		  	
		  auto=Singleton.getInstance().getAuto();
		  // Sample points on rings 1 to 3, at 0, 40 and 80 degrees from the center.
		  cx1=(float) (radii[1] * Math.cos(Math.toRadians(0.0)) + px);
		  cy1=(float) (radii[1] * Math.sin(Math.toRadians(0.0)) + py);
		  
		  cx2=(float) (radii[2] * Math.cos(Math.toRadians(40.0)) + px);
		  cy2=(float) (radii[2] * Math.sin(Math.toRadians(40.0)) + py);
		  
		  cx3=(float) (radii[3] * Math.cos(Math.toRadians(80.0)) + px);
		  cy3=(float) (radii[3] * Math.sin(Math.toRadians(80.0)) + py);
		  
      try {
    	  // The background resource is drawn only under the JPEG export. The drawing bitmap is
    	  // screen-sized ARGB_8888; a failure here is only printed, and bitmap stays unset.
    	  background = BitmapFactory.decodeResource(getResources(),R.drawable.bk2);  
          bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);  
      } catch (Exception e) {  
          e.printStackTrace();  
      }  

		// Every later draw goes through this canvas into the same bitmap that the ImageView shows.
		canvas = new Canvas(bitmap);  
		
		canvas.drawBitmap(bitmap, 0, 0, null);
	    paint = new Paint();  
	    paint.setStrokeMiter(3f);
	    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
	    paint.setColor(Color.BLACK);  
	    paint.setStrokeWidth(1f);  
	         
	        
	    // The ImageView shows this same bitmap object, so drawing() only needs to invalidate it
	    // after drawing.
	    imageView.setImageBitmap(bitmap);  		
		
	    imageView.setOnTouchListener(this); 
	    
	    // All CheckBoxes start hidden with radio1 checked; ACTION_MOVE re-checks one of them from
	    // count.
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
		prevSegments=segments;
		prevLayers=layers;
		prevRadius1=radii[1];
		prevRadius2=radii[2];
		prevRadius3=radii[3];
		prevRadius4=radii[4];
		prevMaxLevel=maxLevel;
		prevAlpha=alpha;
		prevSpiralRotation=spiralRotation;
		
		// First render with the starting parameters.
		drawing();
	}
	/**
	 * Menu actions. Each branch breaks out to the superclass call, so its return value is what the
	 * framework gets.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.New: {

			// Asks for confirmation. Yes resets to defaults that differ from onCreate's mode 0:
			// radius 4 is 0.6 of screen height and spiralRotation is +68.2. This path does not
			// copy the values into Singleton.
			LayoutInflater li = LayoutInflater.from(this);
			View promptsView = li.inflate(R.layout.prompts3, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			// use the inflated prompt layout as the dialog's content
			alertDialogBuilder.setView(promptsView);

			final EditText userInput = (EditText) promptsView
					.findViewById(R.id.editTextDialogUserInput);

			alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	segments=3;
						layers=2;
						radii[1]=screenHeight*0.1;
						radii[2]=screenHeight*0.2;
						radii[3]=screenHeight*0.3;
						radii[4]=screenHeight*0.6;	
						maxLevel=5;
						spiralRotation=68.2;
						alpha=48.1;
						drawing();
				    }
				  })
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	dialog.cancel();
				    }
				  });

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
			
			break;
		}
		
		// These menu items only show a toast.
		case R.id.open :{
			Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT).show();
			break;
		}


		case R.id.menu_bookmark:{
			Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT).show();
			break;
		}
		
		// Restores the snapshot from load or the latest ACTION_DOWN. The prev fields are left as
		// they are, so a second undo gives the same result.
		case R.id.undo :{
			
			segments=prevSegments;
			layers=prevLayers;
			radii[1]=prevRadius1;
			radii[2]=prevRadius2;
			radii[3]=prevRadius3;
			radii[4]=prevRadius4;
			maxLevel=prevMaxLevel;
			alpha=prevAlpha;
			spiralRotation=prevSpiralRotation;
			drawing();
			break;
		}
		// Thickness dialog: the radio button for the current width is checked first. OK stores the
		// choice in Singleton and redraws.
		case R.id.Thickness:{
			LayoutInflater li = LayoutInflater.from(this);
			View promptsView = li.inflate(R.layout.prompts2, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			// use the inflated prompt layout as the dialog's content
			alertDialogBuilder.setView(promptsView);

			RadioButton rad1=(RadioButton)promptsView.findViewById(R.id.RadioButton);
			RadioButton rad2=(RadioButton)promptsView.findViewById(R.id.RadioButton2);
			RadioButton rad3=(RadioButton)promptsView.findViewById(R.id.RadioButton3);
			if(thickness==1)
					rad1.setChecked(true);
			if(thickness==2)
			rad2.setChecked(true);
			if(thickness==3)
				rad3.setChecked(true);

			alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
					if(rad1.isChecked()) thickness=1;
					if(rad2.isChecked()) thickness=2;
					if(rad3.isChecked()) thickness=3;
					Singleton.getInstance().setThickness(thickness);
				    drawing();
				    }
				  })
				.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	dialog.cancel();
				    }
				  });

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			break;
		}
		// The first button sets auto to false and the second to true; with neither checked, auto
		// keeps its value. The result goes to Singleton.
		case R.id.Auto: {
			LayoutInflater li = LayoutInflater.from(this);
			View promptsView = li.inflate(R.layout.prompt4, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			// use the inflated prompt layout as the dialog's content
			alertDialogBuilder.setView(promptsView);

			RadioButton rad1=(RadioButton)promptsView.findViewById(R.id.RadioButton);
			RadioButton rad2=(RadioButton)promptsView.findViewById(R.id.RadioButton2);

			alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	if(rad1.isChecked()) auto=false;
						if(rad2.isChecked()) auto=true;
						Singleton.getInstance().setAuto(auto);
					    drawing();
				    }
				  })
				.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	dialog.cancel();
				    }
				  });

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			break;
		}
		// Picks the drag step: 1 for fine or 10 for coarse. inc itself is not stored; the auto
		// flag is written to Singleton again as it is.
		case R.id.incunit: {
			LayoutInflater li = LayoutInflater.from(this);
			View promptsView = li.inflate(R.layout.prompt5, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			// use the inflated prompt layout as the dialog's content
			alertDialogBuilder.setView(promptsView);

			RadioButton rad1=(RadioButton)promptsView.findViewById(R.id.RadioButton);
			RadioButton rad2=(RadioButton)promptsView.findViewById(R.id.RadioButton2);

			alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	if(rad1.isChecked()) inc=1;
						if(rad2.isChecked()) inc=10;
						Singleton.getInstance().setAuto(auto);
					    drawing();
				    }
				  })
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	dialog.cancel();
				    }
				  });

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			break;
			}
		
		
		// Only shows a toast.
		case R.id.share:{
			  Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT).show();
			break;
		}

		}
	  return super.onOptionsItemSelected(item);

	}
	/**
	 * Clears the canvas and shows the eleven CheckBoxes so the user can pick one. The figure
	 * reappears on the next drawing(), and the next ACTION_DOWN hides the boxes again.
	 */
	@SuppressWarnings("deprecation")
	public void saveView(View v) throws IOException
	{
		
		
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
	 * check1 to check11 each leave exactly one box checked. onTouch calls them on every move,
	 * based on count, so the ACTION_MOVE block that runs is the one for the box just checked.
	 */
	public void check1(View v)
	{
		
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
	 * Unchecks all boxes, so no parameter changes until a later move checks one again.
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
	 * Touch handler for the drawing. Every event, including ones the switch ignores, ends by
	 * copying the current parameters into Singleton.
	 */
	@SuppressLint("FloatMath")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Masking keeps only the action type, so second-finger ACTION_POINTER_DOWN and
		// ACTION_POINTER_UP events match their cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// A new gesture moves the undo snapshot back one slot (prev to prev2), saves the current
		// values as prev, sets the drag anchor and hides the label, the cancel button and the
		// selector boxes.
		case MotionEvent.ACTION_DOWN: {
			TextView text = (TextView) findViewById(R.id.textView);
			 ImageButton cancel=(ImageButton)findViewById(R.id.imageButton8);
			cancel.setVisibility(View.GONE);
			text.setVisibility(View.GONE);
			prev2Segments=prevSegments;
			prev2Layers=prevLayers;
			prev2Radius1=prevRadius1;
			prev2Radius2=prevRadius2;
			prev2Radius3=prevRadius3;
			prev2Radius4=prevRadius4;
			prev2MaxLevel=prevMaxLevel;
			prev2Alpha=prevAlpha;
			prev2SpiralRotation=prevSpiralRotation;
			
			prevSegments=segments;
			prevLayers=layers;
			prevRadius1=radii[1];
			prevRadius2=radii[2];
			prevRadius3=radii[3];
			prevRadius4=radii[4];
			prevMaxLevel=maxLevel;
			prevAlpha=alpha;
			prevSpiralRotation=spiralRotation;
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
			break;
		}
		// Each move checks the box for count and shows its label, then lets the checked block
		// change its value by at most one step. The step is decided by horizontal distance from
		// the anchor only; vertical movement is ignored.
		case MotionEvent.ACTION_MOVE: {
			
			  upx = event.getX();
		      upy = event.getY();
			TextView text = (TextView) findViewById(R.id.textView);
			
			
			if(count==1)
			{check1(imageView);
			text.setVisibility(View.VISIBLE);
		    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header1));
		    text.setText("Segment:"+Integer.toString(segments));
			}
		if(count==2)
			{check2(imageView);
			text.setVisibility(View.VISIBLE);
		    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header2));
		    text.setText("Layers:"+Integer.toString(layers));
			
			}
			
			if(count==3)
			{check3(imageView);	
			text.setVisibility(View.VISIBLE);
		    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header3));
		    text.setText("Radius1:"+Double.toString(Math.round(radii[1])));
			}
				if(count==4)
				{check4(imageView);
				text.setVisibility(View.VISIBLE);
			    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header4));
			    text.setText("Radius2 :"+Double.toString(Math.round(radii[2])));
				}
				if(count==5)
				{check5(imageView);	
				text.setVisibility(View.VISIBLE);
			    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header5));
			    text.setText("Radius3 :"+Double.toString(Math.round(radii[3])));
				}
				
				if(count==6)
				{check6(imageView);	
				text.setVisibility(View.VISIBLE);
			    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header6));
			    text.setText("Radius4 :"+Double.toString(Math.round(radii[4])));
				}
				
				if(count==7)
				{check7(imageView);
				text.setVisibility(View.VISIBLE);
			    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header7));
			    text.setText("SPC :"+Integer.toString(maxLevel));
				}
				if(count==8)
				{check8(imageView);
				text.setVisibility(View.VISIBLE);
			    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header8));
			    text.setText("Alpha :"+Double.toString(Math.round(alpha)));
				}
				if(count==9)
				{check9(imageView);
				text.setVisibility(View.VISIBLE);
			    text.setBackgroundDrawable(getResources().getDrawable(R.drawable.header9));
			    text.setText("SPR :"+Double.toString(Math.round(spiralRotation)));
				}
				
				// Count 10 selects scaling and does not update the label here.
				if(count==10)
					check10(imageView);
				
				

			
				// Segment count. The fix-ups after each step skip counts that do not divide 360:
				// going up, 6 goes to 8, 10 to 12, 12 to 15, 15 to 18, and 19 drops back to 18.
				// Going down, 8 goes to 6, 12 to 10, 15 to 12, 18 to 15, and 0 goes back up to 1.
				if (radio1.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					// One step needs more than 10 px from the anchor. A 35 px jump in a single
					// event still gives only one step, because the anchor moves to the new point.
					if (upx - downx > 10) {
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
					} else if (upx - downx < -10) {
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
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Segment :" + Integer.toString(segments));
				}

				// Layer count is held between 2 and 4.
				if (radio2.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if (upx - downx > 10) {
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

					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Layer :" + Integer.toString(layers));
				}

				// Radius steps of inc. There is no lower bound, so a radius can reach zero or
				// below, which puts its points on the opposite side of the center.
				if (radio3.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if (upx - downx > 10) {
						radii[1]=radii[1]+inc;
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[1] = (radii[1] - inc);
						downx = upx;
						downy = upy;
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Radius1 :"
							+ Double.toString(Math.round(radii[1])));
				}

				if (radio4.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if (upx - downx > 10) {
						radii[2] = (radii[2] + inc);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[2] = (radii[2] - inc);
						downx = upx;
						downy = upy;
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Radius2 :"
							+ Double.toString(Math.round(radii[2])));
				}

				if (radio5.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if (upx - downx > 10) {
						radii[3] = (radii[3] + inc);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[3] = (radii[3] - inc);
						downx = upx;
						downy = upy;
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Radius3 :"
							+ Double.toString(Math.round(radii[3])));
				}
				if (radio6.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if (upx - downx > 10) {
						radii[4] = (radii[4] + inc);
						downx = upx;
						downy = upy;
					} else if (upx - downx < -10) {
						radii[4] = (radii[4] - inc);
						downx = upx;
						downy = upy;
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Radius4 :"
							+ Double.toString(Math.round(radii[4])));
				}

				// Spiral layer index, with a wider 20 px threshold; the guards hold it between 2
				// and 5.
				if (radio7.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if (upx - downx > 20) {
						if(maxLevel<5)
						maxLevel = maxLevel + 1;
						downx = upx;
						downy = upy;
					} else if (upx - downx < -20) {
						if(maxLevel>2)
							maxLevel = maxLevel - 1;
						downx = upx;
						downy = upy;
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("SPC :" + Integer.toString(maxLevel));
				}
				
				// Alpha changes by 5 degrees in coarse mode (inc 10) and by 1 in fine mode.
				if (radio8.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if(upx - downx > 10)
					{
						if(inc==10) 	
						alpha = alpha + 5;
						else
						alpha = alpha + 1;
						downx = upx;
						downy = upy;
					}
					else if(upx - downx < -10){
						
						if(inc==10) 	
							alpha = alpha - 5;
							else
							alpha = alpha - 1;
							downx = upx;
							downy = upy;
						
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("Alpha :"
							+ Double.toString(Math.round(alpha)));
				}
				
				// spiralRotation moves by inc pixels per step.
				if (radio9.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if(upx - downx > 10)
					{
						 spiralRotation = spiralRotation+inc;
						downx = upx;
						downy = upy;
					}
					else if(upx - downx < -10)
					{	spiralRotation = spiralRotation-inc;
					downx = upx;
					downy = upy;
					}
					TextView text1 = (TextView) findViewById(R.id.textView);
					text1.setVisibility(View.VISIBLE);
					text1.setText("SPR :"
							+ Double.toString(Math.round(spiralRotation)));
				}
				
				// Uniform scaling: every radius and spiralRotation are multiplied by the same
				// factor, so the shape is kept. Each 20 px step multiplies by 1.05 or 0.95; two
				// steps up take 100 to 110.25.
				if (radio10.isChecked()) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					if(upx - downx > 20)
					{
						radii[1] = radii[1] * 1.05;
						radii[2] = radii[2] * 1.05;
						radii[3] = radii[3] * 1.05;
						radii[4] = radii[4] * 1.05;
						spiralRotation=spiralRotation*1.05;
						downx = upx;
						downy = upy;
					}
					else if(upx - downx < -20)
					{	
						radii[1] = radii[1] * .95;
						radii[2] = radii[2] * .95;
						radii[3] = radii[3] * .95;
						radii[4] = radii[4] * .95;
						spiralRotation=spiralRotation*0.95;
						downx = upx;
						downy = upy;
					}
				}
				// Redraws on every move event, even when nothing changed.
				drawing();
			break;
		}
		// Stores the distance between the first two pointers and selects scaling.
		case MotionEvent.ACTION_POINTER_DOWN:

			x1 = event.getX(0) - event.getX(1);
			y1 = event.getY(0) - event.getY(1);
			olddist = FloatMath.sqrt(x1 * x1 + y1 * y1);
			check10(imageView);
			break;
		// Lifting the second finger hides the label and clears the selection.
		case MotionEvent.ACTION_POINTER_UP: {
			TextView text = (TextView) findViewById(R.id.textView);
			text.setVisibility(View.GONE);
			check_reset(imageView);
			break;
		}
		// End of gesture: shows the cancel button again and, if auto is on, fits the figure before
		// the final redraw.
		case MotionEvent.ACTION_UP: {
			
			TextView text = (TextView) findViewById(R.id.textView);
			 ImageButton cancel=(ImageButton)findViewById(R.id.imageButton8);
			text.setVisibility(View.GONE);
			cancel.setVisibility(View.VISIBLE);
			upx = event.getX();
		      upy = event.getY();
		      
		// For each layer that is drawn (layers >= i), a radius that exceeds the half-width or
		// half-height scales everything by limit / radius. For example, px 540 and radius 600 give
		// a factor of 0.9, which makes that radius exactly 540. The same check then applies to the
		// spiral base radius, radius minus spiralRotation. Later checks use the values already
		// scaled.
		if(auto){
		for (int i=1; i<=4; i++){
			if (Math.abs(radii[i]) > px && layers >= i){
				Double autoAdjust= px / radii[i];
				radii[1] = radii[1] * autoAdjust;
				radii[2] = radii[2] * autoAdjust;
				radii[3] = radii[3] * autoAdjust;
				radii[4] = radii[4] * autoAdjust;
				spiralRotation = spiralRotation * autoAdjust;
			}
			if (Math.abs(radii[i]) > py && layers >= i){
				Double autoAdjust = py / radii[i];
				radii[1] = radii[1] * autoAdjust;
				radii[2] = radii[2] * autoAdjust;
				radii[3] = radii[3] * autoAdjust;
				radii[4] = radii[4] * autoAdjust;
				spiralRotation = spiralRotation * autoAdjust;
			}
			if (Math.abs(radii[i] - spiralRotation) > px && layers >= i){
				Double autoAdjust = px / (radii[i] - spiralRotation);
				radii[1] = radii[1] * autoAdjust;
				radii[2] = radii[2] * autoAdjust;
				radii[3] = radii[3] * autoAdjust;
				radii[4] = radii[4] * autoAdjust;
				spiralRotation = spiralRotation * autoAdjust;
			}
			if (Math.abs(radii[i] - spiralRotation) > py && layers >= i){
				Double autoAdjust= py / (radii[i] - spiralRotation);
				radii[1] = radii[1] * autoAdjust;
				radii[2] = radii[2] * autoAdjust;
				radii[3] = radii[3] * autoAdjust;
				radii[4] = radii[4] * autoAdjust;
				spiralRotation = spiralRotation * autoAdjust;
			}
		}
		}
		drawing();
		break;
		}

		
		}
		// Copies all parameters into Singleton so that another instance started in mode 1 rebuilds
		// this design.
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
	
	/**
	 * Renders the whole figure into the shared bitmap, then carries out any file output that is
	 * switched on. It relies on paint, canvas, radio11 and every radius up to radii[layers] being
	 * set.
	 */
	public void drawing( ) {
		
		if(Math.abs(thickness)>3) thickness=3;  // Clamp thickness to 1..3.
        	if(Math.abs(thickness)<1) thickness=1; 
		// Thickness 0, as left by the mode 0 start, becomes 1 here.
		paint.setStrokeWidth(thickness);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Calendar now = Calendar.getInstance();
 	    year=now.get(Calendar.YEAR);
 	    month=now.get(Calendar.MONTH);
 	    day=now.get(Calendar.DAY_OF_MONTH);
 	    hour=now.get(Calendar.HOUR);
 	    min=now.get(Calendar.MINUTE);
 	    // The DXF path is built from input. The file is created and opened only when radio11 is
 	    // checked and saveDxf is set.
 	    File file = new File(Environment.getExternalStorageDirectory()+ File.separator + "/starking/DXF/"+input+".dxf"); 
 	    try {
 			 if(radio11.isChecked() && saveDxf){
 					 file.createNewFile(); 
 					 }
 		 } catch (IOException e) {
 			 e.printStackTrace();
 		 }
 		 OutputStream fo = null; 
 	     

 		  // DXF text is pairs of lines: a group code, then its value. Code 0 "SECTION" with 2
 		  // "ENTITIES" opens the entities section.
 		  if(radio11.isChecked()&& saveDxf){
 		 try {
 			 fo = new FileOutputStream(file); 
 		 } catch (FileNotFoundException e) {
 			 e.printStackTrace();
 		 }
 		 if (fo != null) {
 		    try {

 			fo.write("0".getBytes()); fo.write("\n".getBytes());
 			fo.write("SECTION".getBytes()); fo.write("\n".getBytes());
 			fo.write("2".getBytes()); fo.write("\n".getBytes());
 			fo.write("ENTITIES".getBytes()); fo.write("\n".getBytes());
 		} catch (IOException e) {
 			e.printStackTrace();
 		}
 	    }
 		  }
 	
		// Each layer gets segments angles spaced 360 / segments degrees apart (integer
		// division). Between layers the cursor moves half a step further, so each layer's points
		// sit midway between those of the layer inside it. For segments 3 and layers 2: layer 1
		// gets 0, 120 and 240; layer 2 gets 420, 540 and 660, the same as 60, 180 and 300.
		angleCursor = 0;
		for(int i=1; i<=layers; i++)
		  {
			
			for (int j = 1; j <= segments; j++) 
		  	{
			angle[i][j] = angleCursor;
			angleCursor += 360 / segments;
		  	}
			angleCursor += 180f / segments;
		  	
		  }
  
		// For each pair of adjacent layers, each inner point j and its neighbour j+1 (wrapping to
		// 1 after the last) are joined to outer point j, forming a spike. With three points, inner
		// 0 and 120 both join outer 60.
		for (int i=1; i<layers; i++){
		
			for(int j=1; j<=segments; j++){
			
				// Straight spike, used for every layer pair except the one whose outer layer is
				// maxLevel.
				if((i+1)!=maxLevel){
				
					pointX1 = (radii[i] * Math.cos(Math.toRadians(angle[i][j])) + px);
					pointY1 = (radii[i] * Math.sin(Math.toRadians(angle[i][j])) + py);

					if(j!=segments){
						
						pointX2=(radii[i] * Math.cos(Math.toRadians(angle[i][j+1])) + px);
						pointY2=(radii[i] * Math.sin(Math.toRadians(angle[i][j+1])) + py);
					}
					else {
						pointX2=(radii[i] * Math.cos(Math.toRadians(angle[i][1])) + px);
						pointY2=(radii[i] * Math.sin(Math.toRadians(angle[i][1])) + py);
					}
					
					pointX3 = (radii[(i+1)] * Math.cos(Math.toRadians((angle[i+1][j]))) + px);
					pointY3 = (radii[(i+1)] * Math.sin(Math.toRadians((angle[i+1][j]))) + py);
					// Coordinates are cut to whole pixels for the canvas; the DXF gets the full
					// double values.
					canvas.drawLine((int)pointX1, (int)pointY1, (int)pointX3, (int)pointY3, paint);
					canvas.drawLine((int)pointX2, (int)pointY2, (int)pointX3, (int)pointY3, paint);
					  // Two DXF LINE entities on layer "Polygon". Codes 10 and 20 are the start x
					  // and y, and 11 and 21 the end x and y. Values are screen pixels with y
					  // growing downward.
					  if(radio11.isChecked()&& saveDxf){
					      try {
					    	  fo.write("0".getBytes()); fo.write("\n".getBytes());
								fo.write("LINE".getBytes()); fo.write("\n".getBytes());
								fo.write("8".getBytes()); fo.write("\n".getBytes());
								fo.write("Polygon".getBytes()); fo.write("\n".getBytes());
								fo.write("10".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX1).getBytes()); fo.write("\n".getBytes());
								fo.write("20".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY1).getBytes()); fo.write("\n".getBytes());
								fo.write("11".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX3).getBytes()); fo.write("\n".getBytes());
								fo.write("21".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY3).getBytes()); fo.write("\n".getBytes());
								fo.write("0".getBytes()); fo.write("\n".getBytes());
								fo.write("LINE".getBytes()); fo.write("\n".getBytes());
								fo.write("8".getBytes()); fo.write("\n".getBytes());
								fo.write("Polygon".getBytes()); fo.write("\n".getBytes());
								fo.write("10".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX2).getBytes()); fo.write("\n".getBytes());
								fo.write("20".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY2).getBytes()); fo.write("\n".getBytes());
								fo.write("11".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX3).getBytes()); fo.write("\n".getBytes());
								fo.write("21".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY3).getBytes()); fo.write("\n".getBytes());
								
					      } catch (IOException e) {
								e.printStackTrace();
							}		
				      }
				}
				else {
				
					// Spiral spike. Two base points at radius radii[i+1] - spiralRotation, turned
					// alpha degrees either side of the tip angle, join the two inner points and
					// the tip. For example, tip 60°, alpha 48 and spiralRotation -68 with radius
					// 384 give base points at radius 452, at 12° and 108°.
					pointX1 = (radii[i] * Math.cos(Math.toRadians(angle[i][j])) + px);
					pointY1 = (radii[i] * Math.sin(Math.toRadians(angle[i][j])) + py);
					if(j!=segments)
					{
					pointX2=(radii[i] * Math.cos(Math.toRadians(angle[i][j+1])) + px);
					pointY2=(radii[i] * Math.sin(Math.toRadians(angle[i][j+1])) + py);
					}
					else {
					pointX2=(radii[i] * Math.cos(Math.toRadians(angle[i][1])) + px);
					pointY2=(radii[i] * Math.sin(Math.toRadians(angle[i][1])) + py);					
					}
					pointX3 = ((radii[(i+1)]-spiralRotation) * Math.cos(Math.toRadians((angle[i+1][j]-alpha))) + px);
					pointY3 = ((radii[(i+1)]-spiralRotation ) * Math.sin(Math.toRadians((angle[i+1][j])-alpha)) + py);
					pointX4 = ((radii[(i+1)]-spiralRotation) * Math.cos(Math.toRadians((angle[i+1][j]+alpha))) + px);
					pointY4 = ((radii[(i+1)]-spiralRotation ) * Math.sin(Math.toRadians((angle[i+1][j])+alpha)) + py);
					pointX5 = (radii[(i+1)] * Math.cos(Math.toRadians((angle[i+1][j]))) + px);
					pointY5 = (radii[(i+1)] * Math.sin(Math.toRadians((angle[i+1][j]))) + py);
			        paint.setStyle(Paint.Style.STROKE);
                     canvas.drawColor(android.R.color.white);
                    paint.setColor(Color.BLACK);
					canvas.drawLine((int)pointX1, (int)pointY1, (int)pointX3, (int)pointY3, paint);
					canvas.drawLine((int)pointX2, (int)pointY2, (int)pointX4, (int)pointY4, paint);
					canvas.drawLine((int)pointX3, (int)pointY3, (int)pointX5, (int)pointY5, paint);
					canvas.drawLine((int)pointX4, (int)pointY4, (int)pointX5, (int)pointY5, paint);
					// Four LINE entities for the spiral spike, in the same order as the canvas
					// lines above.
					if(radio11.isChecked()&& saveDxf){
					      try {
								fo.write("0".getBytes()); fo.write("\n".getBytes());
								fo.write("LINE".getBytes()); fo.write("\n".getBytes());
								fo.write("8".getBytes()); fo.write("\n".getBytes());
								fo.write("Polygon".getBytes()); fo.write("\n".getBytes());
								fo.write("10".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX1).getBytes()); fo.write("\n".getBytes());
								fo.write("20".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY1).getBytes()); fo.write("\n".getBytes());
								fo.write("11".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX3).getBytes()); fo.write("\n".getBytes());
								fo.write("21".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY3).getBytes()); fo.write("\n".getBytes());
								fo.write("0".getBytes()); fo.write("\n".getBytes());
								fo.write("LINE".getBytes()); fo.write("\n".getBytes());
								fo.write("8".getBytes()); fo.write("\n".getBytes());
								fo.write("Polygon".getBytes()); fo.write("\n".getBytes());
								fo.write("10".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX2).getBytes()); fo.write("\n".getBytes());
								fo.write("20".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY2).getBytes()); fo.write("\n".getBytes());
								fo.write("11".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX4).getBytes()); fo.write("\n".getBytes());
								fo.write("21".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY4).getBytes()); fo.write("\n".getBytes());

								fo.write("0".getBytes()); fo.write("\n".getBytes());
								fo.write("LINE".getBytes()); fo.write("\n".getBytes());
								fo.write("8".getBytes()); fo.write("\n".getBytes());
								fo.write("Polygon".getBytes()); fo.write("\n".getBytes());
								fo.write("10".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX3).getBytes()); fo.write("\n".getBytes());
								fo.write("20".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY3).getBytes()); fo.write("\n".getBytes());
								fo.write("11".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX5).getBytes()); fo.write("\n".getBytes());
								fo.write("21".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY5).getBytes()); fo.write("\n".getBytes());

								fo.write("0".getBytes()); fo.write("\n".getBytes());
								fo.write("LINE".getBytes()); fo.write("\n".getBytes());
								fo.write("8".getBytes()); fo.write("\n".getBytes());
								fo.write("Polygon".getBytes()); fo.write("\n".getBytes());
								fo.write("10".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX4).getBytes()); fo.write("\n".getBytes());
								fo.write("20".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY4).getBytes()); fo.write("\n".getBytes());
								fo.write("11".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointX5).getBytes()); fo.write("\n".getBytes());
								fo.write("21".getBytes()); fo.write("\n".getBytes());
								fo.write(Double.toString(pointY5).getBytes()); fo.write("\n".getBytes());
								
								
							} catch (IOException e) {
								e.printStackTrace();
							}					
						}
				}	
				TextView view=(TextView)findViewById(R.id.textView);
				
				// Makes the ImageView show the bitmap again after new lines have been drawn.
				imageView.invalidate();
			}}
		
		// Closes the ENTITIES section, marks the end of the file and closes the stream. This runs
		// on every drawing() while radio11 and saveDxf are on, so each redraw rewrites the whole
		// file.
		if(radio11.isChecked()&& saveDxf){
			try {
				fo.write("0".getBytes()); fo.write("\n".getBytes());
				fo.write("ENDSEC".getBytes());  fo.write("\n".getBytes());
				fo.write("0".getBytes());  fo.write("\n".getBytes());
				fo.write("EOF".getBytes());  fo.write("\n".getBytes());
				} catch (IOException e) {
							e.printStackTrace();
				}
			try {
				fo.close();
				Toast.makeText(classic.this, "Your DXF file Successfully Saved", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
					}	
			}

		// Project format, colon-separated with a trailing colon: segments, layers, the four radii,
		// maxLevel, alpha, spiralRotation. The mode 0 defaults at height 1920 give
		// 3:2:192.0:384.0:576.0:614.4:5:48.0:-68.0: and the file input.star is overwritten each
		// time.
		if(radio11.isChecked()&& saveProject)
		 {  String saveString =Integer.toString(segments)  
					+":"+Integer.toString(layers) 
					+":"+Double.toString(radii[1])
					+":"+Double.toString(radii[2])
					+":"+Double.toString(radii[3])
					+":"+Double.toString(radii[4])
					+":"+Integer.toString(maxLevel)
					+":"+Double.toString(alpha)
					+":"+Double.toString(spiralRotation)
					+":";

			  Calendar now1 = Calendar.getInstance();
		      year=   now1.get(Calendar.YEAR);
		      month=  now1.get(Calendar.MONTH);
		      day=    now1.get(Calendar.DAY_OF_MONTH);
		      hour=   now1.get(Calendar.HOUR);
		      min= now1.get(Calendar.MINUTE);
			    File projectFile = new File(Environment.getExternalStorageDirectory()+ File.separator + "/starking/"+input+".star");  
				   	    try {  
				   	    	    projectFile.createNewFile(); 
			 				   	     } catch (IOException e) {   
			 				   	    	 e.printStackTrace(); 
			 				   	         }
			 				   	    String[] list = null;
			 				   	        list =new String[4];
			 				   	       list[0] = "1"; list[1] = "1";  list[2] = "0";
			 				   	       list[3] = "0";
			 				   	       OutputStream  projectOut=null;
			 				   	         try {
			 				   	        	 projectOut = new FileOutputStream(projectFile);
			 				   	          } catch (FileNotFoundException e) {
			 				   	        	 e.printStackTrace();
			 				   	            }
			 				   	    if (projectOut != null) {   
			 				   	    	try { 
			 		   	    	         projectOut.write(saveString.getBytes()); 						   	    	                   	    
			 		   	    		  
			 				   	    	}catch (IOException e){
			 				   	                   e.printStackTrace();
			 				   	                }
			 				   	                
			 				   	              } 
			 				   	    try {
			 				   	    	 projectOut.close();
			 				   	    	Toast.makeText(classic.this, "Your  Project Successfully Saved", Toast.LENGTH_SHORT).show();
			 				   	    }catch (IOException e) {   
			 				   	    	e.printStackTrace(); 
			 				   	    }
			 				   	                 
			 				   	                System.out.println("file created: "+projectFile); 
		 }
		
		
		// Builds a screen-sized image with the background at the origin and the drawing 30 px
		// lower, then saves it as JPEG at quality 100. Unchecking radio11 at the end means a
		// single redraw saves the image only once.
		if(radio11.isChecked()&& saveImage)
		{
		imageView.setDrawingCacheEnabled(true);  
		Bitmap b=Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas comboImage=new Canvas(b);
        comboImage.drawBitmap(background, 0f, 0f,null);
        comboImage.drawBitmap(bitmap, 0f,30f, null); 
        try { FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/starking/images/"+input+".jpg");    
        if(fos != null) { 
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);  fos.close();    
           
            } 
        } 
        catch(Exception e) { 
            Toast.makeText(classic.this, "Failed to save Image", Toast.LENGTH_SHORT).show();  
        }
        Toast.makeText(classic.this, "Your Jpeg file Successfully Saved", Toast.LENGTH_SHORT).show();  
       radio11.setChecked(false);
		}
		
		
	
	
	}
		/**
		 * Opens the slider screen with a slide animation; this activity is not finished.
		 */
		public void newclick(View v) {
		Intent i = new Intent(getApplicationContext(),slider.class);
		startActivity(i);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left );
		
		}
		
		/**
		 * Appends data to /sdcard/b.txt; an IOException only shows
		 * a toast.
		 */
		public void writeToFile(String data) { 
			
			Calendar now = Calendar.getInstance();
		    now.get(Calendar.DAY_OF_MONTH);
			now.get(Calendar.HOUR);
			    now.get(Calendar.MINUTE);
			try {
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream("/sdcard/b.txt", true));
				outputStreamWriter.write(data);
				outputStreamWriter.close();
				}
				catch (IOException e) {
					Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
				}
				} 
		/**
		 * Only shows a toast.
		 */
		public void share(View view)
		 {
			  Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT).show();
		 }

		/**
		 * Only shows a toast.
		 */
		public void save(View view)
		 {
			  Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT).show();
		 }

		/**
		 * Only shows a toast.
		 */
		public void open(View view)
		 {
			  Toast.makeText(this, "You are using free version of Starking.This feature is enabled only in paid version of this app", Toast.LENGTH_SHORT).show();
		 }

		/**
		 * Same reset as the New menu item, but it also copies the defaults into Singleton, so a
		 * restart in mode 1 shows the reset design.
		 */
		public void New(View view)
		 {
			  LayoutInflater li = LayoutInflater.from(this);
				View promptsView = li.inflate(R.layout.prompts3, null);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

				// use the inflated prompt layout as the dialog's content
				alertDialogBuilder.setView(promptsView);

				final EditText userInput = (EditText) promptsView
						.findViewById(R.id.editTextDialogUserInput);

				alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
					    	segments=3;
							layers=2;
							radii[1]=screenHeight*0.1;
							radii[2]=screenHeight*0.2;
							radii[3]=screenHeight*0.3;
							radii[4]=screenHeight*0.6;	
							maxLevel=5;
							spiralRotation=68.2;
							alpha=48.1;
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
					  })
					.setNegativeButton("No",new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
					    	dialog.cancel();
					    }
					  });

					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();
		 }

		/**
		 * Button version of the thickness dialog, with the same flow as the menu item.
		 */
		public void thick(View view)
		 {	LayoutInflater li = LayoutInflater.from(this);
				View promptsView = li.inflate(R.layout.prompts2, null);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

				// use the inflated prompt layout as the dialog's content
				alertDialogBuilder.setView(promptsView);

				RadioButton rad1=(RadioButton)promptsView.findViewById(R.id.RadioButton);
				RadioButton rad2=(RadioButton)promptsView.findViewById(R.id.RadioButton2);
				RadioButton rad3=(RadioButton)promptsView.findViewById(R.id.RadioButton3);
				if(thickness==1)
						rad1.setChecked(true);
				if(thickness==2)
				rad2.setChecked(true);
				if(thickness==3)
					rad3.setChecked(true);

				alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
						if(rad1.isChecked()) thickness=1;
						if(rad2.isChecked()) thickness=2;
						if(rad3.isChecked()) thickness=3;
						Singleton.getInstance().setThickness(thickness);
					    drawing();
					    }
					  })
					.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
					    	dialog.cancel();
					    }
					  });

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}

		/**
		 * Button undo: restores the latest ACTION_DOWN snapshot and copies it into Singleton,
		 * unlike the menu undo.
		 */
		public void undo(View view)
		 {
			segments=prevSegments;
			layers=prevLayers;
			radii[1]=prevRadius1;
			radii[2]=prevRadius2;
			radii[3]=prevRadius3;
			radii[4]=prevRadius4;
			maxLevel=prevMaxLevel;
			alpha=prevAlpha;
			spiralRotation=prevSpiralRotation;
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
		 * Button version of the auto-fit dialog.
		 */
		public void auto(View view)
		 {
			  LayoutInflater li = LayoutInflater.from(this);
				View promptsView = li.inflate(R.layout.prompt4, null);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

				// use the inflated prompt layout as the dialog's content
				alertDialogBuilder.setView(promptsView);

				RadioButton rad1=(RadioButton)promptsView.findViewById(R.id.RadioButton);
				RadioButton rad2=(RadioButton)promptsView.findViewById(R.id.RadioButton2);

				alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
					    	if(rad1.isChecked()) auto=false;
							if(rad2.isChecked()) auto=true;
							Singleton.getInstance().setAuto(auto);
							drawing();
					    }
					  })
					.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog,int id) {
					    	dialog.cancel();
					    }
					  });

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
		 }

		/**
		 * Opens the selector screen with the current count as the "radio" extra, then finishes
		 * this activity. A count outside 1..10 puts no extra, so the next onCreate reads 0.
		 */
		public void show(View view)
		 {
			 View promptsView = LayoutInflater.from(classic.this).inflate(R.layout.selector, null);
				
				RadioButton radio1=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio2=(RadioButton)promptsView.findViewById(R.id.RadioButton);
				RadioButton radio3=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio4=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio5=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio6=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio7=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio8=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				RadioButton radio9=(RadioButton)promptsView.findViewById(R.id.RadioButton); 
				
				
				
				Intent i = new Intent(getApplicationContext(),selector.class);
				Bundle b = new Bundle();
				if(count==1)
				b.putInt("radio", 1);
				if(count==2)
					b.putInt("radio", 2);
				if(count==3)
					b.putInt("radio", 3);
				if(count==4)
					b.putInt("radio", 4);
				if(count==5)
					b.putInt("radio", 5);
				if(count==6)
					b.putInt("radio", 6);
				if(count==7)
					b.putInt("radio", 7);
				if(count==8)
					b.putInt("radio", 8);
				if(count==9)
					b.putInt("radio", 9);
				if(count==10)
					b.putInt("radio", 10);
				
				i.putExtras(b);
				startActivity(i);
				finish();
		 }	
		 
		

		  
		    
		    
}
