/*
 * A menu screen whose three handlers open MainActivity, samples_list and help; only the transition
 * to samples gets a custom animation.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class slider extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slider);
	
	}
	public void newclick(View v){

	      Intent i= new Intent(getApplicationContext(), MainActivity.class);
		
		 startActivity(i);
		
	}
	
	public void sampleclick(View v){
		
	      Intent i= new Intent(getApplicationContext(), samples_list.class);
		 startActivity(i);
	  // Called right after startActivity, it replaces the default transition with the slide-in and
	  // slide-out animations.
	  overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	
		
	}
	public void hel(View v){
		
		Intent i= new Intent(getApplicationContext(), help.class);
		 startActivity(i);

		
	}


}
