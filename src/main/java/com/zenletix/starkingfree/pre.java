package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class pre extends Activity {
	Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pre);
		handler.postDelayed(new Runnable() {
			 
            // Using handler with postDelayed called runnable run method
 
            @Override
            public void run() {
            Intent i = new Intent(pre.this, prestarter.class);
                startActivity(i);
 
                // close this activity
                finish();
            }
        }, 5*1000); // wait for 5 seconds
		

	}

	@Override
	protected void onDestroy() {
		// A splash left early no longer opens prestarter.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
