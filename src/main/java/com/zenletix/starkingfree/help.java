/*
 * A help screen that steps through drawable images with next and opens the four detail screens,
 * subhelp1 to subhelp4, from matching handlers. page counts taps of next and is the only state
 * kept between calls.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class help extends Activity {
	String imageName;
	Integer page =0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

	}
	public void next(View v){
		 ImageView imageView = (ImageView) findViewById(R.id.imageView);
		 Button b = (Button) findViewById(R.id.button);
		 // page goes from 0 to 1 on the first tap, showing help2, then to 2 on the second, showing
		 // help3; getIdentifier finds each drawable by name at run time.
		 page=page+1;
		  if (page==1){
			  imageName="help2";
              int resourceId = this.getResources()
              .getIdentifier(imageName, "drawable", this.getPackageName());
              imageView.setImageResource(resourceId);
		  }
      if(page==2){
    	  imageName="help3";
          int resourceId = this.getResources()  
          .getIdentifier(imageName, "drawable", this.getPackageName());
          imageView.setImageResource(resourceId);
      }
      // The button is hidden once help3 shows, so it cannot advance past page 2.
      if(page==2){
    	  b.setVisibility(View.GONE);
      }
      
	}
	public void subhelp1(View v){
		Intent i= new Intent(getApplicationContext(), subhelp1.class);
		startActivity(i);
	}
	public void subhelp2(View v){
		Intent i= new Intent(getApplicationContext(), subhelp2.class);
		startActivity(i);
	}
	public void subhelp3(View v){
		Intent i= new Intent(getApplicationContext(), subhelp3.class);
		startActivity(i);
	}
	public void subhelp4(View v){
		Intent i= new Intent(getApplicationContext(), subhelp4.class);
		startActivity(i);
	}
}
