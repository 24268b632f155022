/*
 * Stand-in for the ads library's AdView (com.google.android.gms.ads), which no registry here
 * serves. It is a plain banner placeholder that a layout can hold; no ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	/** Marks the banner as loaded; the stand-in has no ad service to ask. */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
