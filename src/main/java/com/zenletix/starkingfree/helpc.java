/*
 * A help screen with the same two image steps as help, but it uses the helpc layout and has no
 * links to detail screens.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class helpc extends Activity {
	String imageName;
	Integer page =0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpc);

	}
	public void next(View v){
		 ImageView imageView = (ImageView) findViewById(R.id.imageView);
		 Button b = (Button) findViewById(R.id.button);
		 // Two taps reach the last image: tap one shows help2, and tap two shows help3 and hides
		 // the button, which stops further advances.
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
      if(page==2){
    	  b.setVisibility(View.GONE);
      }
      
	}
}
