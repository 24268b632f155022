/*
 * A choice screen of ten radio buttons. onCreate sets the shared mode to 1, checks the button
 * numbered by the incoming "radio" extra and disables buttons according to the singleton's layers
 * and maxLevel values. Each of radio1click to radio10click starts classic with its own number as
 * "radio" and then finishes this screen, so classic receives the chosen number and Back does not
 * return here.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

public class selector extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selector);
		// Mode 1 stays in the singleton after this screen closes; the starter screens and both
		// sample lists set it back to 0.
		Singleton.getInstance().setc(1);
		RadioButton radio1,radio2,radio3,radio4,radio5,radio6,radio7,radio8,radio9,radio10;
		 radio1=(RadioButton)findViewById(R.id.RadioButton);
		 radio2=(RadioButton)findViewById(R.id.RadioButton2);
		 radio3=(RadioButton)findViewById(R.id.RadioButton3);
		 radio4=(RadioButton)findViewById(R.id.RadioButton4);
		 radio5=(RadioButton)findViewById(R.id.RadioButton5);
		 radio6=(RadioButton)findViewById(R.id.RadioButton6);
		 radio7=(RadioButton)findViewById(R.id.RadioButton7);
		 radio8=(RadioButton)findViewById(R.id.RadioButton8);
		 radio9=(RadioButton)findViewById(R.id.RadioButton9);
		 radio10=(RadioButton)findViewById(R.id.RadioButton10);
		// radio1 is checked first as a default. getInt returns 0 for an absent "radio" key, and a
		// value outside 1 to 10 matches no branch, so in those cases radio1 stays the checked one.
		radio1.setChecked(true);
		int count = getIntent().getExtras().getInt("radio");
		 if(count==1){
			radio1.setChecked(true); 
		 } 
		 if(count==2){
				radio2.setChecked(true); 
			 } 
		 if(count==3){
				radio3.setChecked(true); 
			 } 
		 if(count==4){
				radio4.setChecked(true); 
			 } 
		 if(count==5){
				radio5.setChecked(true); 
			 } 
		 if(count==6){
				radio6.setChecked(true); 
			 } 
		 if(count==7){
				radio7.setChecked(true); 
			 } 
		 if(count==8){
				radio8.setChecked(true); 
			 } 
		 if(count==9){
				radio9.setChecked(true); 
			 } 
		 if(count==10){
				radio10.setChecked(true); 
			 } 
		// Checking happens before these enable rules, so a button picked by count stays checked
		// even if it is disabled here. layers 2 disables radio5 and radio6, layers 3 disables
		// radio6 only, layers 4 enables radio3 to radio6, and any other value leaves the layout's
		// states.
		int layers = Singleton.getInstance().gets();
		if(layers==2){
			radio5.setEnabled(false);
			radio6.setEnabled(false);
		}
		if(layers==3){
		
			radio6.setEnabled(false);
		}
		if(layers==4){
			radio3.setEnabled(true);
			radio4.setEnabled(true);
			radio5.setEnabled(true);
			radio6.setEnabled(true);
		}
		// With the singleton defaults of layers 2 and maxLevel 5, radio5 and radio6 are disabled
		// above, and because 5 > 2, radio8 and radio9 are disabled here too; maxLevel 2 with
		// layers 2 would keep them enabled.
		int level = Singleton.getInstance().getsp();
		if(level>layers){
			radio8.setEnabled(false);
			radio9.setEnabled(false);
		}
	}
	 /**
	  * finish() follows startActivity so selector leaves the back stack; classic gets the button
	  * number under "radio", the same key this screen reads in onCreate.
	  */
	 public void radio1click(View v){
     Intent i= new Intent(getApplicationContext(), classic.class);
	   Bundle b =new Bundle();
		 b.putInt("radio",1);
		 i.putExtras(b);
		 startActivity(i);
		 finish();
	 }
	 public void radio2click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",2);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio3click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",3);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio4click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",4);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio5click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",5);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio6click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",6);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio7click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",7);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio8click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",8);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio9click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",9);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
	 public void radio10click(View v){
	      Intent i= new Intent(getApplicationContext(), classic.class);
		   Bundle b =new Bundle();
			 b.putInt("radio",10);
			 i.putExtras(b);
			 startActivity(i);
			 finish();
		 }
}
