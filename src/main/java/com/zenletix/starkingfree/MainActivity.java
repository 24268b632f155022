package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

/*
 * A new design: hands the gesture editor sample the design that classic's mode 0 starts with
 * (radii from the screen height), as samples_list hands on a sample string, and finishes.
 */
public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double height = Resources.getSystem().getDisplayMetrics().heightPixels;
		Singleton.getInstance().setc(0);
		Intent i = new Intent(getApplicationContext(), sample.class);
		Bundle b = new Bundle();
		b.putString("sample", "3:2:" + height * 0.1 + ":" + height * 0.2 + ":" + height * 0.3
				+ ":" + height * 0.32 + ":5:48.0:-68.0:");
		i.putExtras(b);
		startActivity(i);
		finish();
	}
}
