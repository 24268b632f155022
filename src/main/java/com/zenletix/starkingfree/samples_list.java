/*
 * Counterpart of sample_listc that sends the same four colon-separated sample strings to sample
 * instead of samplec. Creation loads a banner ad. Each handler sets the shared mode to 0, wraps
 * its string in a Bundle under the key "sample" and starts sample, leaving this list on the back
 * stack.
 */
package com.zenletix.starkingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class samples_list extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.samples_list);
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		       AdRequest adRequest = new AdRequest.Builder().build();
		       mAdView.loadAd(adRequest);
	}
	public void sample1(View v){
		// setc(0) runs before the launch so the singleton holds mode 0 when sample starts, even if
		// selector had set it to 1.
		Singleton.getInstance().setc(0);
		   Intent i=new Intent(getApplicationContext(),sample.class);
		   Bundle b =new Bundle();
			 b.putString("sample","9:3:47.0:67.0:180.0:360.0:3:48.1:-72.6:");
			 i.putExtras(b);
			 startActivity(i);
	  }
	public void sample2(View v){
		Singleton.getInstance().setc(0);
		   Intent i=new Intent(getApplicationContext(),sample.class);
		   Bundle b =new Bundle();
			 // Only the string changes between handlers, and all four carry nine colon-terminated
			 // values.
			 b.putString("sample","9:4:230.19028759831758:59.53052734662606:33.29954765187367:211.89012839734914:2:48.0:-24.828878170952056:");
			 i.putExtras(b);
			 startActivity(i);
	  }
	public void sample3(View v){
		Singleton.getInstance().setc(0);
		   Intent i=new Intent(getApplicationContext(),sample.class);
		   Bundle b =new Bundle();
			 b.putString("sample","5:4:133.20226352806318:77.6982237856567:300.0:263.26822093694227:3:238.6821746826172:35.981992949032765:");
			 i.putExtras(b);
			 startActivity(i);
	  }
	public void sample4(View v){
		Singleton.getInstance().setc(0);
		   Intent i=new Intent(getApplicationContext(),sample.class);
		   Bundle b =new Bundle();
			 b.putString("sample","10:4:-121.15619173248479:-163.90957723614076:-306.2117954413759:212.49743842542256:3:-3.746290588378912:-90.77597737067376:");
			 i.putExtras(b);
			 startActivity(i);
	  }
}
