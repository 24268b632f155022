/*
 * Shows the prestarter layout and starts one of two home screens from its click handlers:
 * starterclick opens starter and starter2click opens starter2. It never finishes itself, so it
 * stays beneath the home it started.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class prestarter extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prestarter);
	}

	public void starterclick(View v) {
		Intent i = new Intent(getApplicationContext(), starter.class);
		startActivity(i);
	}

	public void starter2click(View v) {
		Intent i = new Intent(getApplicationContext(), starter2.class);
		startActivity(i);
	}

}
