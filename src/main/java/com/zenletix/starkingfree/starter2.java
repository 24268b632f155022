/*
 * Second entry menu with the same shape as starter but routed to the other screens: newclick opens
 * MainActivity, sampleclick opens samples_list and hel opens help. Creation and newclick both set
 * the shared mode to 0, and openclick only shows a short toast.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class starter2 extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starter2);
		  AdView mAdView = (AdView) findViewById(R.id.adView);
	       AdRequest adRequest = new AdRequest.Builder().build();
	       mAdView.loadAd(adRequest);
	       Singleton.getInstance().setc(0);

	}

	public void newclick(View v) {
		Singleton.getInstance().setc(0);
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
	}

	public void openclick(View v) {

		Toast.makeText(
				this,
				"You are using free version of Starking.This feature is enabled only in paid version of this app",
				Toast.LENGTH_SHORT).show();
	}

	public void sampleclick(View v) {

		Intent i = new Intent(getApplicationContext(), samples_list.class);
		startActivity(i);

	}

	public void hel(View v) {

		Intent i = new Intent(getApplicationContext(), help.class);
		// This hel attaches a "radio" value of 1 to the help intent, whereas starter's hel sends
		// no extras.
		Bundle b = new Bundle();
		b.putInt("radio", 1);
		i.putExtras(b);
		startActivity(i);

	}

}
