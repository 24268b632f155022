/*
 * Stand-in for the ads library's AdRequest (com.google.android.gms.ads), which no registry here
 * serves: an empty request, made by its Builder, that AdView.loadAd takes.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
