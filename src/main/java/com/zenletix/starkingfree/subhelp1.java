/*
 * Displays the subhelp1 layout with no further logic; help's subhelp1 handler opens it.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.os.Bundle;

public class subhelp1 extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.subhelp1);
	}
}
